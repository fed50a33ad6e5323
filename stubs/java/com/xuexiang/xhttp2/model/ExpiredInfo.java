// Stand-in for XHttp2's ExpiredInfo (XHttp2 is not served by any registry): only the members this app calls.
package com.xuexiang.xhttp2.model;

/**
 * What {@link com.xuexiang.xhttp2.interceptor.BaseExpiredInterceptor#isResponseExpired} found in an answer: the
 * envelope code and, when the answer counts as expired, an expired type chosen by the interceptor.
 */
public class ExpiredInfo {

    /**
     * The expired type of an answer that is not expired.
     */
    public static final int NOT_EXPIRED = -1;

    private final int code;
    private int expiredType = NOT_EXPIRED;

    public ExpiredInfo(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public int getExpiredType() {
        return expiredType;
    }

    public ExpiredInfo setExpiredType(int expiredType) {
        this.expiredType = expiredType;
        return this;
    }

    /** Nothing reads the body back here; the interceptor hands on the answer itself. */
    public ExpiredInfo setBodyString(String bodyString) {
        return this;
    }

    public boolean isExpired() {
        return expiredType != NOT_EXPIRED;
    }
}
