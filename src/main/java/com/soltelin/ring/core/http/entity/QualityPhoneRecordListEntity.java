package com.soltelin.ring.core.http.entity;

/**
 * One entry of a phone's quality history (/api/port/quality/qualityList).
 */
public class QualityPhoneRecordListEntity {
    private String memo;
    private String create_time;

    public String getMemo() {
        return memo;
    }

    public String getCreate_time() {
        return create_time;
    }
}
