/*
 * Holds one page of orders: total, and the rows as DataBean entries. Each row carries the phone's
 * model, condition, colour and memory, the order number and time, two prices and three status
 * fields. data starts as an empty list, so a fresh object yields an empty list, not null.
 */
package com.soltelin.ring.core.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of orders (/api/port/order/orderList, /api/port/ordermer/orderList).
 */
public class UserOrderListEntity {
    /**
     * total is parsed separately from data; nothing here ties it to data.size().
     */
    private int total;
    private List<DataBean> data = new ArrayList<>();

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * "1" for a new phone, "2" for a used one.
         */
        private String mobile_type = "";
        private String full_name;
        private String mobile_fineness;
        private String back_image;
        private String create_time;
        private String order_sn;
        private String mobile_color;
        private String mobile_ram;
        private String mobile_storage;
        /**
         * Both prices are text as received, with no numeric parsing here.
         */
        private String user_price;
        private String mer_price;
        /**
         * "1" for pickup, "2" for delivery.
         */
        private String order_type = "";
        /**
         * quality_status is text while status and refund_status are ints, so each must be compared
         * in its own type.
         */
        private String quality_status;
        /**
         * 1 to 7: the stage of the order.
         */
        private int status;
        private int refund_status;

        public int getId() {
            return id;
        }

        public String getMobile_type() {
            return mobile_type;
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

        public String getCreate_time() {
            return create_time;
        }

        public String getOrder_sn() {
            return order_sn;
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

        public String getUser_price() {
            return user_price;
        }

        public String getMer_price() {
            return mer_price;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getQuality_status() {
            return quality_status;
        }

        public int getStatus() {
            return status;
        }

        public int getRefund_status() {
            return refund_status;
        }
    }
}
