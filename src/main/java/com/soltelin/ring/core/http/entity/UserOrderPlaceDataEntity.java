/*
 * Holds what the order form needs from one reply: the phone being bought, the pickup station and
 * the user's address. mobile and station_data start as empty objects, so their getters return
 * non-null on a fresh object. address has no initializer, so it starts null and must be checked
 * before use.
 */
package com.soltelin.ring.core.http.entity;

/**
 * What the order form shows (/api/port/order/placeOrderData): the phone, the pickup station and the
 * default address.
 */
public class UserOrderPlaceDataEntity {
    private MobileEntity mobile = new MobileEntity();
    private StationDataEntity station_data = new StationDataEntity();
    private AddressEntity address;

    public MobileEntity getMobile() {
        return mobile;
    }

    public StationDataEntity getStation_data() {
        return station_data;
    }

    public AddressEntity getAddress() {
        return address;
    }

    public static class MobileEntity {
        private int id;
        /**
         * Starts as empty text, so an equals check on it is false on a fresh object rather than
         * failing on null.
         */
        private String type = "";
        private String full_name;
        private String mobile_fineness;
        private String merchant_name;
        private String back_image;
        private String timelong;
        /**
         * Price as numeric text.
         */
        private String user_price = "0";
        /**
         * Has no default, unlike user_price, which starts at "0". On a fresh object only
         * user_price is non-null.
         */
        private String mer_price;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getFull_name() {
            return full_name;
        }

        public String getMobile_fineness() {
            return mobile_fineness;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getBack_image() {
            return back_image;
        }

        public String getTimelong() {
            return timelong;
        }

        /**
         * This is the only setter in this file, so timelong is the one value a page can replace
         * after parsing.
         */
        public void setTimelong(String timelong) {
            this.timelong = timelong;
        }

        public String getUser_price() {
            return user_price;
        }

        public String getMer_price() {
            return mer_price;
        }
    }

    /**
     * Has the same fields as QualityStationEntity, plus id.
     */
    public static class StationDataEntity {
        private int id;
        private String station_name;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String detail;

        public int getId() {
            return id;
        }

        public String getStation_name() {
            return station_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getDetail() {
            return detail;
        }
    }

    public static class AddressEntity {
        /**
         * Unlike the station, an address can be absent: the outer address field itself starts
         * null.
         */
        private int id;
        private String username;
        /**
         * Null when the user has no address.
         */
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String detail;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getDetail() {
            return detail;
        }
    }
}
