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

    public static class RefundJsonEntity {
        private String cause;
        private String desc;
        private List<OrderDetailEntity.ExpressEntity> refund_express_list = new ArrayList<>();

        public String getCause() {
            return cause;
        }

        public String getDesc() {
            return desc;
        }

        public List<OrderDetailEntity.ExpressEntity> getRefund_express_list() {
            return refund_express_list;
        }
    }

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
     * Quality report of the phone. type 1 means the phone passed.
     */
    public static class QualityEntity {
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
}
