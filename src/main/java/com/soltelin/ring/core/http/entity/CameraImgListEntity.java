package com.soltelin.ring.core.http.entity;

/**
 * One photo slot of a listing (back, top, bottom, front, right, left). It never comes from the
 * server; pages pass the list between them as JSON.
 */
public class CameraImgListEntity {
    private String title = "";
    /**
     * Empty until the photo is taken.
     */
    private String img_url = "";
    /**
     * Whether the slot is the selected one.
     */
    private boolean check;

    public CameraImgListEntity() {
    }

    public CameraImgListEntity(String title, String img_url) {
        this.title = title;
        this.img_url = img_url;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
