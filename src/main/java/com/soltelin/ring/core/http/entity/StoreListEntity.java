package com.soltelin.ring.core.http.entity;

/**
 * A store in the store lists (/api/port/homepage/merLst, getCollectList type 3).
 */
public class StoreListEntity {
    private int id;
    private String merchant_name;
    private String merchant_image;

    public int getId() {
        return id;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public String getMerchant_image() {
        return merchant_image;
    }
}
