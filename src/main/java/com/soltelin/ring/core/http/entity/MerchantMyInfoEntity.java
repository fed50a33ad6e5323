package com.soltelin.ring.core.http.entity;

/**
 * The merchant's shop, balance and income today, this month and in all (/api/port/merchant_apply/merInfo).
 */
public class MerchantMyInfoEntity {
    private String merchant_name;
    /**
     * Balance as the server formats it.
     */
    private String money;
    private String mobile;
    private String address;
    private String today_money;
    private String month_money;
    private String all_money;

    public String getMerchant_name() {
        return merchant_name;
    }

    public String getMoney() {
        return money;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getToday_money() {
        return today_money;
    }

    public String getMonth_money() {
        return month_money;
    }

    public String getAll_money() {
        return all_money;
    }
}
