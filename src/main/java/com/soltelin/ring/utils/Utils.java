/*
 * Shared UI helpers, all static: opening an address in an outside app, a full-screen swipeable
 * image preview, and the privacy consent dialog. The preview builds a Dialog whose only content is
 * a ViewPager fed by the private adapter. Each page's click listener dismisses that dialog, so a
 * tap on any image closes the preview. The privacy dialog either hands the agreement to the
 * caller's callback or exits the app, and cannot be closed any other way.
 */
package com.soltelin.ring.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.XUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 界面上的常用操作
 */
public final class Utils {

    /**
     * Throws even when reached through reflection, so no instance can exist.
     */
    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 打开网页
     */
    public static void goWeb(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed because the context may be an application context, which cannot start an activity
        // outside a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 预览一张图片
     */
    public static void previewPicture(Fragment fragment, String url) {
        // Wraps the single address in a mutable ArrayList, the type the list variant takes, and
        // starts at index 0.
        previewPictureList(fragment, new ArrayList<>(Collections.singletonList(url)), 0);
    }

    /**
     * 预览多张图片，从position那张开始，左右滑动切换，点击关闭
     */
    public static void previewPictureList(Fragment fragment, ArrayList<String> urls, int position) {
        // requireContext throws if the fragment is not attached; the fullscreen theme drops the
        // title bar.
        Dialog dialog = new Dialog(fragment.requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(fragment.requireContext());
        pager.setAdapter(new PicturePagerAdapter(urls, v -> dialog.dismiss()));
        // ViewPager clamps a position outside the list to its first or last page, since the
        // adapter is already set.
        pager.setCurrentItem(position);
        dialog.setContentView(pager);
        dialog.show();
    }

    /**
     * 隐私政策弹窗：同意时回调submitListener，不同意则退出应用
     */
    public static Dialog showPrivacyDialog(Context context, MaterialDialog.SingleButtonCallback submitListener) {
        // Back presses and outside taps are disabled (cancelable false), so only 同意 or 不同意 closes
        // it.
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title("温馨提示")
                .content("欢迎使用本应用！我们依据最新的法律法规、监管政策要求，更新了《用户协议》和《隐私政策》，"
                        + "请您务必仔细阅读并充分理解相关条款。点击“同意”即表示您已阅读并同意全部条款。")
                .positiveText("同意")
                .onPositive(submitListener)
                .negativeText("不同意")
                .onNegative((d, which) -> {
                    d.dismiss();
                    // Refusing ends the app rather than going on without consent.
                    XUtil.exitApp();
                })
                .cancelable(false)
                .build();
        dialog.show();
        return dialog;
    }

    /**
     * Creates one ImageView per page on demand; the view itself is the page's key object, which
     * isViewFromObject checks by identity and destroyItem removes.
     */
    private static class PicturePagerAdapter extends PagerAdapter {

        private final List<String> mUrls;

        private final View.OnClickListener mOnClickListener;

        PicturePagerAdapter(List<String> urls, View.OnClickListener onClickListener) {
            mUrls = urls;
            mOnClickListener = onClickListener;
        }

        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(mOnClickListener);
            ImageLoader.get().loadImage(imageView, mUrls.get(position));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
