/*
 * Holds coupons under data. The list starts empty, so getData on a fresh instance returns an empty
 * list, not null.
 */
package com.soltelin.ring.core.http.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's coupons (/api/port/order/couponLst).
 */
public class CouponListEntity {
    private List<CouponHomeListEntity> data = new ArrayList<>();

    public List<CouponHomeListEntity> getData() {
        return data;
    }
}
