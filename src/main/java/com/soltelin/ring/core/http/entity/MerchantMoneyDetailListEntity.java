/*
 * Holds one page of money log rows in data, which starts empty, so a fresh instance yields no
 * rows. Each row pairs a memo and a creation time, both text, with the amount as a double.
 */
package com.soltelin.ring.core.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the merchant's money log (/api/port/merchant_apply/merMoneyLog).
 */
public class MerchantMoneyDetailListEntity {
    private List<DataEntity> data = new ArrayList<>();

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String memo;
        private String createtime;
        private double money;

        public String getMemo() {
            return memo;
        }

        public String getCreatetime() {
            return createtime;
        }

        public double getMoney() {
            return money;
        }
    }
}
