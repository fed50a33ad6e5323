// Stand-in for XUI's BannerItem (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.banner.widget.banner;

/**
 * One page of an image banner: the image address and an optional title.
 */
public class BannerItem {
    public String imgUrl;
    public String title;

    public BannerItem(String imgUrl, String title) {
        this.imgUrl = imgUrl;
        this.title = title;
    }
}
