package com.soltelin.ring.core.http.entity;

/**
 * The merchant's name and balance (/api/port/merchant_apply/merInfo).
 */
public class MerchantMyInfoEntity {
    private String merchant_name;
    /**
     * Balance as the server formats it.
     */
    private String money;

    public String getMerchant_name() {
        return merchant_name;
    }

    public String getMoney() {
        return money;
    }
}
