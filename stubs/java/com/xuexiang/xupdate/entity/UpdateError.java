// Stand-in for XUpdate's UpdateError (XUpdate is not served by any registry): only the members this app calls.
package com.xuexiang.xupdate.entity;

/**
 * Why an update did not happen; handed to the failure listener.
 */
public class UpdateError extends Throwable {

    /**
     * The version check request failed.
     */
    public static final int CHECK_NET_REQUEST = 2000;
    /**
     * The check found no newer version.
     */
    public static final int CHECK_NO_NEW_VERSION = 2004;
    /**
     * The check's answer could not be parsed.
     */
    public static final int CHECK_PARSE = 2006;
    /**
     * The package download failed.
     */
    public static final int DOWNLOAD_FAILED = 4000;

    private final int mCode;

    public UpdateError(int code, String detailMsg) {
        super(detailMsg);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    public String getDetailMsg() {
        return getMessage();
    }
}
