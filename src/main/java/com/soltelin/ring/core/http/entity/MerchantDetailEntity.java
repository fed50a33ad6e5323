package com.soltelin.ring.core.http.entity;

/**
 * A store (/api/port/homepage/merInfo). is_collect is 1 when the user follows the store.
 */
public class MerchantDetailEntity {
    private int is_collect;
    private String merchant_name;
    private String mobile;
    private String merchant_image;

    public int getIs_collect() {
        return is_collect;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMerchant_image() {
        return merchant_image;
    }
}
