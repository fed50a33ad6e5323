/*
 * Holds one page of phones: total, last_page, and the rows in data, which starts empty. Each row
 * carries an id, type, name, fineness, shop, elapsed-time text, two prices and a back image.
 */
package com.soltelin.ring.core.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of phones for sale (usrMobileLst, merMobileLst, getCollectList).
 */
public class PhoneListEntity {
    /**
     * total and last_page are ints that default to 0 until filled.
     */
    private int total;
    private int last_page;
    private List<DataEntity> data = new ArrayList<>();

    public int getTotal() {
        return total;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private int id;
        /**
         * "1" for a new phone, "2" for a used one.
         */
        private String type = "";
        private String full_name;
        private String mobile_fineness;
        private String merchant_name;
        /**
         * timelong is the only row field with a setter, so it is the one value outside code can
         * rewrite after a row is read.
         */
        private String timelong;
        /**
         * Both prices are kept as strings and stay null until filled.
         */
        private String user_price;
        private String mer_price;
        private String back_image;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getFull_name() {
            return full_name;
        }

        public String getMobile_fineness() {
            return mobile_fineness;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getTimelong() {
            return timelong;
        }

        public void setTimelong(String timelong) {
            this.timelong = timelong;
        }

        public String getUser_price() {
            return user_price;
        }

        public String getMer_price() {
            return mer_price;
        }

        public String getBack_image() {
            return back_image;
        }
    }
}
