package com.soltelin.ring.core.http.entity;

/**
 * A region (/api/port/common/getRegion): provinces without a code, the children of a code
 * otherwise.
 */
public class RegionEntity {
    private int code;
    /**
     * Name of the region.
     */
    private String address;
    /**
     * Whether the region is chosen; set by the page.
     */
    private boolean item_check;

    public int getCode() {
        return code;
    }

    public String getAddress() {
        return address;
    }

    public boolean isItem_check() {
        return item_check;
    }

    public void setItem_check(boolean item_check) {
        this.item_check = item_check;
    }
}
