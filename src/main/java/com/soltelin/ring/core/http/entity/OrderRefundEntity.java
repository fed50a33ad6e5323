/*
 * Collects what a user refund form shows. The station to return to is created at construction. The
 * list of reason strings and the list of return methods both start empty. Each method pairs a
 * display name with an int type_id.
 */
package com.soltelin.ring.core.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * What a user refund needs (/api/port/order/refundData): the station, the reasons and the ways to
 * return the phone.
 */
public class OrderRefundEntity {
    private StationEntity station = new StationEntity();
    private List<String> cause = new ArrayList<>();
    private List<RefundTypeEntity> refund_type = new ArrayList<>();

    public StationEntity getStation() {
        return station;
    }

    public List<String> getCause() {
        return cause;
    }

    public List<RefundTypeEntity> getRefund_type() {
        return refund_type;
    }

    /**
     * The station address is split into province, city and detail, with the station's name and
     * phone. All of these fields stay null until filled.
     */
    public static class StationEntity {
        private String station_name;
        private String province;
        private String city;
        private String detail;
        private String mobile;

        public String getStation_name() {
            return station_name;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDetail() {
            return detail;
        }

        public String getMobile() {
            return mobile;
        }
    }

    /**
     * Pairs display text with an int id. The id defaults to 0 until filled.
     */
    public static class RefundTypeEntity {
        private String name;
        private int type_id;

        public String getName() {
            return name;
        }

        public int getType_id() {
            return type_id;
        }
    }
}
