/*
 * Holds a station's name, its mobile, and an address split into province, city, district and
 * detail; with getters only, it is filled by parsing alone.
 */
package com.soltelin.ring.core.http.entity;

/**
 * The inspector's station (/api/port/quality/stationInfo).
 */
public class QualityStationEntity {
    private String station_name;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String detail;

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
