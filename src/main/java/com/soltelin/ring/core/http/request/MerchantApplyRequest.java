/*
 * Collects the merchant application form's values, all as text, and is serialized as the request
 * body. Province, city, district and the license, front and back images have getters as well as
 * setters, so the form can read back what is already chosen. The remaining fields are write-only
 * here. Its keys are those of UserApplyDetailEntity minus id, status and address_detail.
 */
package com.soltelin.ring.core.http.request;

/**
 * Body of /api/port/merchant_apply/createApply. The field names are the JSON keys.
 */
public class MerchantApplyRequest {
    private String province;
    private String city;
    private String district;
    private String license_image;
    private String front_image;
    private String back_image;
    /**
     * merchant_image has a setter only, unlike the three document images above.
     */
    private String merchant_image;
    private String merchant_name;
    private String username;
    private String mobile;
    /**
     * No format or length check is done on idcard, mobile or card_no here, so the text is sent as
     * set.
     */
    private String idcard;
    private String card_no;
    /**
     * Dates as yyyyMMdd; an end of "0" means the ID card does not expire.
     */
    private String idcard_start;
    private String idcard_end;
    /**
     * prov_id and area_id are kept apart from the province, city and district names. Nothing here
     * checks that the ids and names agree, so both must be set together.
     */
    private String prov_id;
    private String area_id;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getLicense_image() {
        return license_image;
    }

    public void setLicense_image(String license_image) {
        this.license_image = license_image;
    }

    public String getFront_image() {
        return front_image;
    }

    public void setFront_image(String front_image) {
        this.front_image = front_image;
    }

    public String getBack_image() {
        return back_image;
    }

    public void setBack_image(String back_image) {
        this.back_image = back_image;
    }

    public void setMerchant_image(String merchant_image) {
        this.merchant_image = merchant_image;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setIdcard_start(String idcard_start) {
        this.idcard_start = idcard_start;
    }

    public void setIdcard_end(String idcard_end) {
        this.idcard_end = idcard_end;
    }

    public void setProv_id(String prov_id) {
        this.prov_id = prov_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }
}
