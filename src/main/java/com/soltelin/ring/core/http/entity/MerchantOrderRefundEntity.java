/*
 * Holds the data a merchant refund form needs. The single return address is created at
 * construction, so it is not null on a fresh instance. The list of reason strings starts empty.
 * Only getters are exposed.
 */
package com.soltelin.ring.core.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * What a merchant refund needs (/api/port/ordermer/refundData): the return address and the reasons
 * to choose from.
 */
public class MerchantOrderRefundEntity {
    private MerAddressEntity mer_address = new MerAddressEntity();
    private List<String> cause = new ArrayList<>();

    public MerAddressEntity getMer_address() {
        return mer_address;
    }

    public List<String> getCause() {
        return cause;
    }

    /**
     * The return address is split into province, city, district and detail, with the shop name and
     * phone number to show beside it. All of these fields stay null until filled.
     */
    public static class MerAddressEntity {
        private String province;
        private String city;
        private String district;
        private String address_detail;
        private String merchant_name;
        private String mobile;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddress_detail() {
            return address_detail;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
