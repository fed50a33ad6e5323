/*
 * Holds one user delivery address, with the place split into province, city, district and detail;
 * it offers getters only.
 */
package com.soltelin.ring.core.http.entity;

/**
 * A delivery address of the user (/api/port/address/addressList).
 */
public class AddressListEntity {
    private int id;
    private String username;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String detail;
    /**
     * "1" for the default address, otherwise "0".
     */
    private String is_default = "0";

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getDetail() {
        return detail;
    }

    public String getIs_default() {
        return is_default;
    }
}
