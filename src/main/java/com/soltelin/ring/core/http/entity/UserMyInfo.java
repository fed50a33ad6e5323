/*
 * Holds the profile's nickname and avatar. MearchantMyFragment shows the avatar and keeps the
 * whole object as JSON.
 */
package com.soltelin.ring.core.http.entity;

/**
 * The user's profile (/api/user/getUserInfo).
 */
public class UserMyInfo {
    private String nickname;
    /**
     * Image URL.
     */
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
