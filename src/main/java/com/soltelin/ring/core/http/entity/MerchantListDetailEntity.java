/*
 * Pairs a listed phone's summary with the state of its order. Both are held in nested objects
 * created at construction, so neither getter of a fresh instance returns null. The nested order
 * type reuses the address, pickup, refund, logistics and quality shapes of the top-level
 * OrderDetailEntity by extending them, and adds only a refund reason and description. Its own name
 * shadows that top-level class inside this file, so every reference to the shared types spells out
 * the full package path.
 */
package com.soltelin.ring.core.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A listed phone with its order (/api/port/mobile/mobileOrder). The nested OrderDetailEntity hides
 * the top-level class of that name, so the express lists name it in full.
 */
public class MerchantListDetailEntity {
    private MobileDetailEntity mobile_detail = new MobileDetailEntity();
    private OrderDetailEntity order_detail = new OrderDetailEntity();

    public MobileDetailEntity getMobile_detail() {
        return mobile_detail;
    }

    public OrderDetailEntity getOrder_detail() {
        return order_detail;
    }

    public static class MobileDetailEntity {
        private int buy_type;
        private String full_name;
        private String back_image;

        public int getBuy_type() {
            return buy_type;
        }

        public String getFull_name() {
            return full_name;
        }

        public String getBack_image() {
            return back_image;
        }
    }

    /**
     * The status codes here are ints. quality_status and order_type are strings that default to
     * empty, so string comparisons on a fresh instance see an empty string rather than null.
     */
    public static class OrderDetailEntity {
        /**
         * "0" to "3": the stage of the quality check.
         */
        private String quality_status = "";
        private int status;
        private int refund_status;
        private String order_sn;
        private String create_time;
        private String pay_price;
        /**
         * "1" for pickup, "2" for delivery.
         */
        private String order_type = "";
        private int send_type;
        private AddressJsonEntity address_json = new AddressJsonEntity();
        private PickJsonEntity pick_json = new PickJsonEntity();
        private RefundJsonEntity refund_json = new RefundJsonEntity();
        /**
         * The full path is needed because the short name would resolve to this nested class, which
         * has no ExpressEntity. The list starts empty.
         */
        private List<com.soltelin.ring.core.http.entity.OrderDetailEntity.ExpressEntity> express_list = new ArrayList<>();
        private QualityEntity quality = new QualityEntity();

        public String getQuality_status() {
            return quality_status;
        }

        public int getStatus() {
            return status;
        }

        public int getRefund_status() {
            return refund_status;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getCreate_time() {
            return create_time;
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

        public AddressJsonEntity getAddress_json() {
            return address_json;
        }

        public PickJsonEntity getPick_json() {
            return pick_json;
        }

        public RefundJsonEntity getRefund_json() {
            return refund_json;
        }

        public List<com.soltelin.ring.core.http.entity.OrderDetailEntity.ExpressEntity> getExpress_list() {
            return express_list;
        }

        public QualityEntity getQuality() {
            return quality;
        }

        /**
         * These empty subclasses keep the shared fields and getters under local names, so this
         * order's address, pickup and quality read the same way as the top-level order's.
         */
        public static class AddressJsonEntity extends com.soltelin.ring.core.http.entity.OrderDetailEntity.AddressJsonEntity {
        }

        public static class PickJsonEntity extends com.soltelin.ring.core.http.entity.OrderDetailEntity.PickJsonEntity {
        }

        /**
         * Adds cause and desc to the shared refund shape, whose inherited refund_express_list
         * still starts empty. The two strings stay null until filled.
         */
        public static class RefundJsonEntity extends com.soltelin.ring.core.http.entity.OrderDetailEntity.RefundJsonEntity {
            private String cause;
            private String desc;

            public String getCause() {
                return cause;
            }

            public String getDesc() {
                return desc;
            }
        }

        public static class QualityEntity extends com.soltelin.ring.core.http.entity.OrderDetailEntity.QualityEntity {
        }
    }
}
