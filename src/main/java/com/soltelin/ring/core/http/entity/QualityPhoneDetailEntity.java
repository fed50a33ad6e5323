/*
 * Holds the answer for a scanned phone: its id, price, IMEI and order type, the merchant, and the
 * pickup and delivery details. The phone, pickup and address types extend OrderDetailEntity's
 * types without adding members, so they carry the same fields as on the order detail page. Only
 * getters are declared, so every value comes from parsing.
 */
package com.soltelin.ring.core.http.entity;

/**
 * The order of a scanned phone (/api/port/quality/scanImei).
 */
public class QualityPhoneDetailEntity {
    private int mobile_id;
    /**
     * Null when the server sends none; the page then leaves the phone block empty.
     */
    private MobileInfoEntity mobile_info;
    /**
     * Starts as an empty object, as does address_json. mobile_info and pick_json have no
     * initializer, so on a fresh object they are null.
     */
    private MerInfoEntity mer_info = new MerInfoEntity();
    /**
     * The price is kept as text, not a number, so any arithmetic on it needs parsing first.
     */
    private String pay_price;
    private String imei;
    /**
     * "1" for pickup, "2" for delivery.
     */
    private String order_type = "";
    private PickJsonEntity pick_json;
    private AddressJsonEntity address_json = new AddressJsonEntity();

    public int getMobile_id() {
        return mobile_id;
    }

    public MobileInfoEntity getMobile_info() {
        return mobile_info;
    }

    public MerInfoEntity getMer_info() {
        return mer_info;
    }

    public String getPay_price() {
        return pay_price;
    }

    public String getImei() {
        return imei;
    }

    public String getOrder_type() {
        return order_type;
    }

    public PickJsonEntity getPick_json() {
        return pick_json;
    }

    public AddressJsonEntity getAddress_json() {
        return address_json;
    }

    public static class MobileInfoEntity extends OrderDetailEntity.MobileInfoEntity {
    }

    public static class MerInfoEntity {
        private String merchant_name;

        public String getMerchant_name() {
            return merchant_name;
        }
    }

    public static class PickJsonEntity extends OrderDetailEntity.PickJsonEntity {
    }

    public static class AddressJsonEntity extends OrderDetailEntity.AddressJsonEntity {
    }
}
