/*
 * Carries a chosen province and city as id and name pairs: prov_id with prov_name, and area_id
 * with area_name. Unlike most entities here it has setters, so code can fill it before passing it
 * on. The ids default to 0 and the names to null until set.
 */
package com.soltelin.ring.core.http.entity;

/**
 * Province and city chosen for a merchant application; handed back from the city page as JSON.
 */
public class MerchantChooseCityEntity {
    private int prov_id;
    private String prov_name;
    private int area_id;
    private String area_name;

    public int getProv_id() {
        return prov_id;
    }

    public void setProv_id(int prov_id) {
        this.prov_id = prov_id;
    }

    public String getProv_name() {
        return prov_name;
    }

    public void setProv_name(String prov_name) {
        this.prov_name = prov_name;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }
}
