/*
 * Pairs a listed phone's details with barcode_url, the barcode for its quality check as a URL
 * string. The phone part is created at construction, while barcode_url stays null until filled.
 */
package com.soltelin.ring.core.http.entity;

/**
 * A listed phone with the barcode for its quality check (/api/port/merchant_apply/buildBarcode).
 */
public class MerchantZhiJianDetailEntity {
    private MobileDetailEntity mobile_detail = new MobileDetailEntity();
    private String barcode_url;

    public MobileDetailEntity getMobile_detail() {
        return mobile_detail;
    }

    public String getBarcode_url() {
        return barcode_url;
    }

    /**
     * type is a string that defaults to empty rather than null. Name, fineness, back image and
     * IMEI default to null.
     */
    public static class MobileDetailEntity {
        /**
         * "1" for a new phone, "2" for a used one.
         */
        private String type = "";
        private String full_name;
        private String mobile_fineness;
        private String back_image;
        private String imei;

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

        public String getImei() {
            return imei;
        }
    }
}
