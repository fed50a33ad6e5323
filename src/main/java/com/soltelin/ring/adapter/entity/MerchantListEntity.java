package com.soltelin.ring.adapter.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the merchant's own listings (/api/port/mobile/mobileLst).
 */
public class MerchantListEntity {
    private int total;
    private List<DataBean> data = new ArrayList<>();

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One listed phone. mer_price and user_price are numbers; 0 means that price is not offered.
     * status runs from 1 (off the shelf) to 7 (shipped); buy_type is 1 for pickup and 2 for
     * delivery.
     */
    public static class DataBean {
        private int id;
        /**
         * Id of the order placed on this phone; empty while nobody has bought it.
         */
        private String oid;
        /**
         * "1" for a new phone, "2" for a used one.
         */
        private String type = "";
        private String full_name;
        private String mobile_fineness;
        private String back_image;
        private double mer_price;
        private double user_price;
        private String mobile_color;
        private String mobile_ram;
        private String mobile_storage;
        private int status;
        private int buy_type;
        private int refund_status;

        public int getId() {
            return id;
        }

        public String getOid() {
            return oid;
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

        public String getBack_image() {
            return back_image;
        }

        public double getMer_price() {
            return mer_price;
        }

        public double getUser_price() {
            return user_price;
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

        public int getStatus() {
            return status;
        }

        public int getBuy_type() {
            return buy_type;
        }

        public int getRefund_status() {
            return refund_status;
        }
    }
}
