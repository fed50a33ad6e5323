/*
 * Describes one phone for sale: its name, spec sheet, fineness and type, two prices, and photos
 * from six sides. Every value is a string read through a getter, except the int is_collect. Of the
 * strings, only type starts non-null, as empty.
 */
package com.soltelin.ring.core.http.entity;

/**
 * A phone for sale (/api/port/common/getMobileDetail) with its six photo URLs.
 */
public class PhoneDetailEntity {
    /**
     * 1 when the user has collected the phone.
     */
    private int is_collect;
    /**
     * The shop selling the phone.
     */
    private String mer_id;
    private String full_name;
    private String fact_sheet;
    private String mobile_fineness;
    /**
     * "1" for a new phone, "2" for a used one.
     */
    private String type = "";
    /**
     * Both prices stay text, in whatever format they arrive. No arithmetic is done on them here.
     */
    private String user_price;
    private String mer_price;
    /**
     * Holds one image URL per side: back, top, bottom, front, right and left. Each stays null
     * until filled.
     */
    private String back_image;
    private String top_image;
    private String bottom_image;
    private String front_image;
    private String right_image;
    private String left_image;

    public int getIs_collect() {
        return is_collect;
    }

    public String getMer_id() {
        return mer_id;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getFact_sheet() {
        return fact_sheet;
    }

    public String getMobile_fineness() {
        return mobile_fineness;
    }

    public String getType() {
        return type;
    }

    public String getUser_price() {
        return user_price;
    }

    public String getMer_price() {
        return mer_price;
    }

    public String getBack_image() {
        return back_image;
    }

    public String getTop_image() {
        return top_image;
    }

    public String getBottom_image() {
        return bottom_image;
    }

    public String getFront_image() {
        return front_image;
    }

    public String getRight_image() {
        return right_image;
    }

    public String getLeft_image() {
        return left_image;
    }
}
