/*
 * Models one order and defines the nested shapes that the merchant, inspector and listed-phone
 * order classes in this package extend or reuse: address, pickup, phone summary, refund logistics,
 * quality report and logistics step. Every nested object and list field is created at
 * construction, and both code strings default to empty. A fresh instance therefore gets no null
 * from those getters.
 */
package com.soltelin.ring.core.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * An order (/api/port/order/orderDetail, /api/port/ordermer/orderDetail). ExpressEntity is the
 * logistics entry used by every order shape.
 */
public class OrderDetailEntity {
    /**
     * "0" to "3": the stage of the quality check.
     */
    private String quality_status = "";
    /**
     * The delivery address and the pickup details both start non-null. On a fresh instance a null
     * check therefore cannot tell delivery from pickup, so order_type has to carry that.
     */
    private AddressJsonEntity address_json = new AddressJsonEntity();
    private PickJsonEntity pick_json = new PickJsonEntity();
    /**
     * Station name, address and phone number stay null until filled. No nested object groups them.
     */
    private String station_name;
    private String station_address;
    private String station_mobile;
    private MobileInfoEntity mobile_info = new MobileInfoEntity();
    private String pay_price;
    /**
     * "1" for pickup, "2" for delivery.
     */
    private String order_type = "";
    private int send_type;
    private List<ExpressEntity> express_list = new ArrayList<>();
    private RefundJsonEntity refund_json = new RefundJsonEntity();
    private QualityEntity quality = new QualityEntity();

    public String getQuality_status() {
        return quality_status;
    }

    public AddressJsonEntity getAddress_json() {
        return address_json;
    }

    public PickJsonEntity getPick_json() {
        return pick_json;
    }

    public String getStation_name() {
        return station_name;
    }

    public String getStation_address() {
        return station_address;
    }

    public String getStation_mobile() {
        return station_mobile;
    }

    public MobileInfoEntity getMobile_info() {
        return mobile_info;
    }

    public String getPay_price() {
        return pay_price;
    }

    public String getOrder_type() {
        return order_type;
    }

    public int getSend_type() {
        return send_type;
    }

    public List<ExpressEntity> getExpress_list() {
        return express_list;
    }

    public RefundJsonEntity getRefund_json() {
        return refund_json;
    }

    public QualityEntity getQuality() {
        return quality;
    }

    /**
     * Delivery address with the recipient name, phone and detail text. The address types of
     * MerchantListDetailEntity and MerchantOrderDetailEntity extend it without additions.
     */
    public static class AddressJsonEntity {
        private String username;
        private String mobile;
        private String address_detail;

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress_detail() {
            return address_detail;
        }
    }

    /**
     * Pickup details with the name, phone, date and time as separate strings. The listed-phone
     * order extends it unchanged.
     */
    public static class PickJsonEntity {
        private String username;
        private String mobile;
        private String pick_date;
        private String pick_time;

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPick_date() {
            return pick_date;
        }

        public String getPick_time() {
            return pick_time;
        }
    }

    /**
     * Phone summary holding only the name and back image. The inspector order extends it
     * unchanged.
     */
    public static class MobileInfoEntity {
        private String full_name;
        private String back_image;

        public String getFull_name() {
            return full_name;
        }

        public String getBack_image() {
            return back_image;
        }
    }

    /**
     * The refund part holds only the return logistics list, which is empty at start. Both
     * subclasses add cause and desc.
     */
    public static class RefundJsonEntity {
        private List<ExpressEntity> refund_express_list = new ArrayList<>();

        public List<ExpressEntity> getRefund_express_list() {
            return refund_express_list;
        }
    }

    /**
     * Quality report of the phone. type 1 means the phone passed.
     */
    public static class QualityEntity {
        /**
         * quality_video and quality_remark stay null until filled. type is an int, so a fresh
         * instance reads 0, not the passing value 1.
         */
        private String quality_video;
        private int type;
        private String quality_remark;

        public String getQuality_video() {
            return quality_video;
        }

        public int getType() {
            return type;
        }

        public String getQuality_remark() {
            return quality_remark;
        }
    }

    /**
     * One logistics step: its text and its time.
     */
    public static class ExpressEntity {
        /**
         * context defaults to an empty string rather than null, while time stays null until
         * filled.
         */
        private String context = "";
        private String time;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }
    }
}
