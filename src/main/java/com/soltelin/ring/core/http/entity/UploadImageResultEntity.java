package com.soltelin.ring.core.http.entity;

/**
 * Result of an upload (api/common/upload): url is the path to send back to the server, fullurl the
 * address to show.
 */
public class UploadImageResultEntity {
    private String url;
    private String fullurl;

    public String getUrl() {
        return url;
    }

    public String getFullurl() {
        return fullurl;
    }
}
