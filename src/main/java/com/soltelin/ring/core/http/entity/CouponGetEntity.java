package com.soltelin.ring.core.http.entity;

/**
 * How many registration coupons the user has already received.
 */
public class CouponGetEntity {
    private int count;

    public int getCount() {
        return count;
    }
}
