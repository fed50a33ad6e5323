/*
 * Holds one page of orders for the inspector: a total and a list of rows that starts empty. Unlike
 * the order detail classes in this package, each row keeps quality_status and order_type as ints.
 * They therefore default to 0 and are compared as numbers, not strings.
 */
package com.soltelin.ring.core.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of orders to check (/api/port/quality/orderList). Here order_type is a number.
 */
public class QualityOrderListEntity {
    /**
     * Unlike the phone list page, this page has only total and no last_page.
     */
    private int total;
    private List<DataEntity> data = new ArrayList<>();

    public int getTotal() {
        return total;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * A row joins the order (id, order_sn, time, price and status codes) with the phone
     * (mobile_id, name, back image, color, RAM, storage) and the shop name. All of its fields are
     * read-only.
     */
    public static class DataEntity {
        private int id;
        private int mobile_id;
        private String back_image;
        private String merchant_name;
        private String order_sn;
        private String full_name;
        private String create_time;
        private String pay_price;
        private String mobile_color;
        private String mobile_ram;
        private String mobile_storage;
        /**
         * 0 to 3: the stage of the quality check.
         */
        private int quality_status;
        /**
         * refund_status, send_type and status are ints that default to 0 until filled.
         */
        private int refund_status;
        /**
         * 1 for pickup, 2 for delivery.
         */
        private int order_type;
        private int send_type;
        private int status;

        public int getId() {
            return id;
        }

        public int getMobile_id() {
            return mobile_id;
        }

        public String getBack_image() {
            return back_image;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getFull_name() {
            return full_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPay_price() {
            return pay_price;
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

        public int getQuality_status() {
            return quality_status;
        }

        public int getRefund_status() {
            return refund_status;
        }

        public int getOrder_type() {
            return order_type;
        }

        public int getSend_type() {
            return send_type;
        }

        public int getStatus() {
            return status;
        }
    }
}
