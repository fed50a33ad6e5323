package com.soltelin.ring.core.http.entity;

/**
 * A coupon. coupon_money is its value as text, exceed_money the order amount it needs.
 */
public class CouponHomeListEntity {
    private int id;
    private String coupon_name;
    private String coupon_money;
    private double exceed_money;
    /**
     * End of validity, formatted yyyy-MM-dd HH:mm:ss.
     */
    private String indate;
    /**
     * Whether the coupon is chosen; set by the page.
     */
    private boolean check;
    /**
     * Whether the coupon can be chosen for the current order; set by the page.
     */
    private boolean click;

    public int getId() {
        return id;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public double getExceed_money() {
        return exceed_money;
    }

    public String getIndate() {
        return indate;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
