/*
 * Holds the user's saved merchant application: its id, review status, shop and owner names,
 * mobile, ID card number and dates, address, card_no, region ids and four image paths. Its keys
 * are those of MerchantApplyRequest plus id, status and address_detail. Only getters are declared,
 * so every value comes from parsing.
 */
package com.soltelin.ring.core.http.entity;

/**
 * The user's merchant application (/api/port/merchant_apply/merchantApplyParams). id 0 means there
 * is none yet.
 */
public class UserApplyDetailEntity {
    private int id;
    /**
     * "0" under review, "1" approved, "2" rejected.
     */
    private String status = "";
    private String merchant_name;
    private String username;
    private String mobile;
    private String idcard;
    private String idcard_start;
    private String idcard_end;
    private String province;
    private String city;
    private String district;
    private String address_detail;
    private String card_no;
    /**
     * prov_id and area_id are text here, not ints, the same as in MerchantApplyRequest.
     */
    private String prov_id;
    private String area_id;
    private String merchant_image;
    private String license_image;
    private String front_image;
    private String back_image;

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIdcard_start() {
        return idcard_start;
    }

    public String getIdcard_end() {
        return idcard_end;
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

    public String getAddress_detail() {
        return address_detail;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getProv_id() {
        return prov_id;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getMerchant_image() {
        return merchant_image;
    }

    public String getLicense_image() {
        return license_image;
    }

    public String getFront_image() {
        return front_image;
    }

    public String getBack_image() {
        return back_image;
    }
}
