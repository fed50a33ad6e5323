package com.soltelin.ring.core.http.entity;

/**
 * Version information read by the update check. Unlike the other entities its keys are camelCase.
 */
public class AppVersionInfo {
    private int versionCode;
    private String versionName;
    private String modifyContent;
    private String downloadUrl;
    private long apkSize;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getModifyContent() {
        return modifyContent;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public long getApkSize() {
        return apkSize;
    }
}
