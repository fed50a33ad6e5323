/*
 * Describes one order for the inspector view. It has int codes for status, refund status and send
 * type, a string order_type that defaults to empty, and the price, number and time. It also has
 * four nested parts and a logistics list, all created at construction. The nested parts extend the
 * shared types of OrderDetailEntity, so they carry the same fields and getters, and only the
 * refund part adds fields. No nested class here shadows OrderDetailEntity, so the shared types go
 * by their short names, and this order has no pickup part.
 */
package com.soltelin.ring.core.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * An order seen by a quality inspector (/api/port/quality/orderDetail).
 */
public class MerchantOrderDetailEntity {
    private int mobile_id;
    private int status;
    private int refund_status;
    /**
     * "1" for pickup, "2" for delivery.
     */
    private String order_type = "";
    private int send_type;
    private String pay_price;
    private String order_sn;
    private String create_time;
    private AddressJsonEntity address_json = new AddressJsonEntity();
    private RefundJsonEntity refund_json = new RefundJsonEntity();
    private MobileInfoEntity mobile_info = new MobileInfoEntity();
    private QualityEntity quality = new QualityEntity();
    /**
     * Reuses the shared logistics step type and starts empty.
     */
    private List<OrderDetailEntity.ExpressEntity> express_list = new ArrayList<>();

    public int getMobile_id() {
        return mobile_id;
    }

    public int getStatus() {
        return status;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public String getOrder_type() {
        return order_type;
    }

    public int getSend_type() {
        return send_type;
    }

    public String getPay_price() {
        return pay_price;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getCreate_time() {
        return create_time;
    }

    public AddressJsonEntity getAddress_json() {
        return address_json;
    }

    public RefundJsonEntity getRefund_json() {
        return refund_json;
    }

    public MobileInfoEntity getMobile_info() {
        return mobile_info;
    }

    public QualityEntity getQuality() {
        return quality;
    }

    public List<OrderDetailEntity.ExpressEntity> getExpress_list() {
        return express_list;
    }

    public static class AddressJsonEntity extends OrderDetailEntity.AddressJsonEntity {
    }

    /**
     * Extends the shared refund shape with a cause and a description. Its inherited list of return
     * logistics steps starts empty.
     */
    public static class RefundJsonEntity extends OrderDetailEntity.RefundJsonEntity {
        private String cause;
        private String desc;

        public String getCause() {
            return cause;
        }

        public String getDesc() {
            return desc;
        }
    }

    public static class MobileInfoEntity extends OrderDetailEntity.MobileInfoEntity {
    }

    public static class QualityEntity extends OrderDetailEntity.QualityEntity {
    }
}
