// Stand-in for XUpdate's UpdateEntity (XUpdate is not served by any registry): only the members this app calls.
package com.xuexiang.xupdate.entity;

/**
 * What a version check found: whether there is a newer version, and that version's details.
 */
public class UpdateEntity {

    private boolean mHasUpdate;
    private int mVersionCode;
    private String mVersionName;
    private String mUpdateContent;
    private String mDownloadUrl;

    public boolean hasUpdate() {
        return mHasUpdate;
    }

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        mHasUpdate = hasUpdate;
        return this;
    }

    /**
     * Whether the version may be skipped; kept for the parsers, the dialog always offers "取消".
     */
    public UpdateEntity setIsIgnorable(boolean isIgnorable) {
        return this;
    }

    public int getVersionCode() {
        return mVersionCode;
    }

    public UpdateEntity setVersionCode(int versionCode) {
        mVersionCode = versionCode;
        return this;
    }

    public String getVersionName() {
        return mVersionName;
    }

    public UpdateEntity setVersionName(String versionName) {
        mVersionName = versionName;
        return this;
    }

    public String getUpdateContent() {
        return mUpdateContent;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        mUpdateContent = updateContent;
        return this;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
        return this;
    }

    /** Not shown: the dialog tells the version and its changes only. */
    public UpdateEntity setSize(long size) {
        return this;
    }
}
