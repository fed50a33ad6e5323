package com.soltelin.ring.core.http.entity;

/**
 * A phone brand in the classify lists (/api/port/homepage/getMobileBrandAll).
 */
public class ClassifyListEntity {
    private int brand_id;
    private String brand_name;
    /**
     * Whether the brand is the selected one; set by the page, not by the server.
     */
    private boolean classify_check;

    public int getBrand_id() {
        return brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public boolean isClassify_check() {
        return classify_check;
    }

    public void setClassify_check(boolean classify_check) {
        this.classify_check = classify_check;
    }
}
