/*
 * Holds the about-us texts as strings: details, phone, guanwang and email. With getters only, it
 * is filled by parsing.
 */
package com.soltelin.ring.core.http.entity;

/**
 * The "about us" texts (/api/port/usercenter/aboutUs).
 */
public class UserAboutEntity {
    private String details;
    private String phone;
    private String guanwang;
    private String email;

    public String getDetails() {
        return details;
    }

    public String getPhone() {
        return phone;
    }

    public String getGuanwang() {
        return guanwang;
    }

    public String getEmail() {
        return email;
    }
}
