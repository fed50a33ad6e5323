/*
 * Holds the result of an update check: three flags, a version code and name, update text, a
 * download address and a size, each with a plain getter and setter. The class only stores values
 * and applies no rule between them, so a forced update with the update flag left false is not
 * rejected here.
 */
package com.soltelin.ring.core.http.entity;

public class AppVersionEntity {

    /**
     * 是否有更新
     */
    private boolean mHasUpdate;

    /**
     * 是否是强制更新
     */
    private boolean mIsForce;

    /**
     * 是否是可忽略的更新
     */
    private boolean mIsIgnorable;

    /**
     * 版本code
     */
    private Integer mVersionCode;

    /**
     * 版本名
     */
    private String mVersionName;

    /**
     *  更新内容
     */
    private String mUpdateContent;

    /**
     * 下载地址
     */
    private String mDownloadUrl;

    /**
     * 下载大小
     */
    private Long mSize;

    /**
     * Accessor names keep the field's m prefix, as in ismHasUpdate; the three boolean flags read
     * false until set.
     */
    public boolean ismHasUpdate() {
        return mHasUpdate;
    }

    public void setmHasUpdate(boolean mHasUpdate) {
        this.mHasUpdate = mHasUpdate;
    }

    public boolean ismIsForce() {
        return mIsForce;
    }

    public void setmIsForce(boolean mIsForce) {
        this.mIsForce = mIsForce;
    }

    public boolean ismIsIgnorable() {
        return mIsIgnorable;
    }

    public void setmIsIgnorable(boolean mIsIgnorable) {
        this.mIsIgnorable = mIsIgnorable;
    }

    public Integer getmVersionCode() {
        return mVersionCode;
    }

    public void setmVersionCode(Integer mVersionCode) {
        this.mVersionCode = mVersionCode;
    }

    public String getmVersionName() {
        return mVersionName;
    }

    public void setmVersionName(String mVersionName) {
        this.mVersionName = mVersionName;
    }

    public String getmUpdateContent() {
        return mUpdateContent;
    }

    public void setmUpdateContent(String mUpdateContent) {
        this.mUpdateContent = mUpdateContent;
    }

    public String getmDownloadUrl() {
        return mDownloadUrl;
    }

    public void setmDownloadUrl(String mDownloadUrl) {
        this.mDownloadUrl = mDownloadUrl;
    }

    public Long getmSize() {
        return mSize;
    }

    public void setmSize(Long mSize) {
        this.mSize = mSize;
    }
}
