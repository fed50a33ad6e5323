/*
 * Holds one page of phone search results as DataEntity rows, each with the phone's id, buy_type,
 * two prices, image, merchant and model details. data starts as an empty list, so a freshly built
 * object yields an empty list from getData() rather than null.
 */
package com.soltelin.ring.core.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of phones found by IMEI (/api/port/quality/searchMobileLst).
 */
public class QualitySearchListEntity {
    private List<DataEntity> data = new ArrayList<>();

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private int id;
        private int buy_type;
        /**
         * user_price and mer_price are text as received, with no numeric parsing here.
         */
        private String user_price;
        private String mer_price;
        private String back_image;
        private String merchant_name;
        private String full_name;
        private String mobile_color;
        private String mobile_ram;
        private String mobile_storage;

        public int getId() {
            return id;
        }

        public int getBuy_type() {
            return buy_type;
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

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getFull_name() {
            return full_name;
        }

        public String getMobile_color() {
            return mobile_color;
        }

        public String getMobile_ram() {
            return mobile_ram;
        }

        public String getMobile_storage() {
            return mobile_storage;
        }
    }
}
