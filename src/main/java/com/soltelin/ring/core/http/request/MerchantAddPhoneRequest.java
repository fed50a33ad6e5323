/*
 * Collects a phone listing as the add-phone form fills it and is serialized as the request body.
 * The selection fields are ints with getters and setters, so the form can read back what is set.
 * imei, mobile_version, the prices, fact_sheet and the photo paths have setters only, so nothing
 * here reads them back once set. No field is checked or converted here, so whatever is set is sent
 * as it stands.
 */
package com.soltelin.ring.core.http.request;

/**
 * Body of /api/port/mobile/createMobile. Id fields stay 0 until chosen, which the form treats as
 * "not chosen". The field names are the JSON keys.
 */
public class MerchantAddPhoneRequest {
    /**
     * 1 for a new phone, 2 for a used one.
     */
    private int type;
    /**
     * mobile_version is free text, set through its setter alone.
     */
    private String mobile_version;
    /**
     * brand_id through storage_id each hold the id of one chosen option, and all of them keep the
     * 0 default until their setter runs.
     */
    private int brand_id;
    private int model_id;
    private int fineness_id;
    private int color_id;
    private int ram_id;
    private int storage_id;
    /**
     * 1 for the original battery, 0 for a replaced one.
     */
    private int battery_is_new;
    /**
     * battery_id is independent of battery_is_new; nothing in this class links the two, so each
     * must be set on its own.
     */
    private int battery_id;
    /**
     * user_switch and mer_switch are plain int flags. No range is enforced here, so any int that
     * is set is sent.
     */
    private int user_switch;
    private int mer_switch;
    private String imei;
    /**
     * Prices are text with no parsing or range check here, so the exact string set is what the
     * server receives.
     */
    private String user_price;
    private String mer_price;
    /**
     * fact_sheet has a setter only, like the photo paths below.
     */
    private String fact_sheet;
    /**
     * Upload paths of the six photos.
     */
    private String back_image;
    private String top_image;
    private String bottom_image;
    private String front_image;
    private String right_image;
    private String left_image;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMobile_version(String mobile_version) {
        this.mobile_version = mobile_version;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public int getModel_id() {
        return model_id;
    }

    public void setModel_id(int model_id) {
        this.model_id = model_id;
    }

    public int getFineness_id() {
        return fineness_id;
    }

    public void setFineness_id(int fineness_id) {
        this.fineness_id = fineness_id;
    }

    public int getColor_id() {
        return color_id;
    }

    public void setColor_id(int color_id) {
        this.color_id = color_id;
    }

    public int getRam_id() {
        return ram_id;
    }

    public void setRam_id(int ram_id) {
        this.ram_id = ram_id;
    }

    public int getStorage_id() {
        return storage_id;
    }

    public void setStorage_id(int storage_id) {
        this.storage_id = storage_id;
    }

    public int getBattery_is_new() {
        return battery_is_new;
    }

    public void setBattery_is_new(int battery_is_new) {
        this.battery_is_new = battery_is_new;
    }

    public int getBattery_id() {
        return battery_id;
    }

    public void setBattery_id(int battery_id) {
        this.battery_id = battery_id;
    }

    public int getUser_switch() {
        return user_switch;
    }

    public void setUser_switch(int user_switch) {
        this.user_switch = user_switch;
    }

    public int getMer_switch() {
        return mer_switch;
    }

    public void setMer_switch(int mer_switch) {
        this.mer_switch = mer_switch;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setUser_price(String user_price) {
        this.user_price = user_price;
    }

    public void setMer_price(String mer_price) {
        this.mer_price = mer_price;
    }

    public void setFact_sheet(String fact_sheet) {
        this.fact_sheet = fact_sheet;
    }

    public void setBack_image(String back_image) {
        this.back_image = back_image;
    }

    public void setTop_image(String top_image) {
        this.top_image = top_image;
    }

    public void setBottom_image(String bottom_image) {
        this.bottom_image = bottom_image;
    }

    public void setFront_image(String front_image) {
        this.front_image = front_image;
    }

    public void setRight_image(String right_image) {
        this.right_image = right_image;
    }

    public void setLeft_image(String left_image) {
        this.left_image = left_image;
    }
}
