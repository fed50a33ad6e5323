// Stand-in for XUI's SimpleImageBanner (XUI is not served by any registry): only the members this app calls.
package com.xuexiang.xui.widget.banner.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.xuexiang.xui.widget.banner.widget.banner.base.BaseBanner;
import com.xuexiang.xui.widget.imageview.ImageLoader;

/**
 * A banner whose pages show the images of its BannerItems.
 */
public class SimpleImageBanner extends BaseBanner<BannerItem, SimpleImageBanner> {

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View onCreateItemView(int position) {
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        BannerItem item = getItem(position);
        if (item != null && item.imgUrl != null) {
            ImageLoader.get().loadImage(image, item.imgUrl);
        }
        if (item != null && item.title != null) {
            image.setContentDescription(item.title);
        }
        return image;
    }
}
