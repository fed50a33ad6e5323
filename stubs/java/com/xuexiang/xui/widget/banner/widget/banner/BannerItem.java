// Stand-in for XUI's BannerItem (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.banner.widget.banner;

/**
 * One page of an image banner: the image address and an optional title.
 */
public class BannerItem {
    public String imgUrl;
    public String title;

    public BannerItem() {
    }

    public BannerItem(String imgUrl, String title) {
        this.imgUrl = imgUrl;
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public BannerItem setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public BannerItem setTitle(String title) {
        this.title = title;
        return this;
    }
}
