package com.soltelin.ring.core.http.entity;

/**
 * Result of a login: the token and the identity (1 user, 2 merchant, 3 quality inspector).
 */
public class UserLoginInfo {
    private UserinfoEntity userinfo = new UserinfoEntity();

    public UserinfoEntity getUserinfo() {
        return userinfo;
    }

    public static class UserinfoEntity {
        private String token;
        private int ident;

        public String getToken() {
            return token;
        }

        public int getIdent() {
            return ident;
        }
    }
}
