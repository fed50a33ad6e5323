// Stand-in for XPage's PageOption (XPage is not served by any registry): only the members this app calls.
package com.xuexiang.xpage.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.enums.CoreAnim;

/**
 * Describes one page to open: its class, arguments, where it opens and who gets its result.
 * A page opens inside the current XPageActivity's page container, or in a new XPageActivity when
 * setNewActivity(true) is asked or the current activity has no page container.
 */
public class PageOption {
    private final Class<? extends XPageFragment> mPageClass;
    private Bundle mBundle = new Bundle();
    private boolean mNewActivity;
    private int mRequestCode = -1;
    private CoreAnim mAnim;

    public <T extends XPageFragment> PageOption(Class<T> pageClass) {
        mPageClass = pageClass;
    }

    public PageOption setBundle(Bundle bundle) {
        mBundle = bundle != null ? bundle : new Bundle();
        return this;
    }

    public PageOption setNewActivity(boolean newActivity) {
        mNewActivity = newActivity;
        return this;
    }

    /**
     * A code >= 0 makes the opener's onFragmentResult receive the page's result.
     */
    public PageOption setRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public PageOption setAnim(CoreAnim anim) {
        mAnim = anim;
        return this;
    }

    /**
     * Opens the page from a page. Returns the new page, or null when it opens in a new activity.
     */
    public Fragment open(XPageFragment opener) {
        Activity activity = opener.requireActivity();
        if (!mNewActivity && isContainer(activity)) {
            XPageFragment page = XPageActivity.newPage(activity, mPageClass.getName(), mBundle);
            if (mRequestCode >= 0) {
                page.setResultTarget(opener, mRequestCode);
            }
            ((XPageActivity) activity).pushPage(page);
            return page;
        }
        Intent intent = XPageActivity.pageIntent(activity, mPageClass, mBundle);
        if (mRequestCode >= 0) {
            opener.startPageForResult(intent, mRequestCode);
        } else {
            opener.startActivity(intent);
        }
        animate(activity);
        return null;
    }

    /**
     * Opens the page from an activity. A result comes back through the activity's onActivityResult.
     */
    public Fragment open(Activity activity) {
        if (!mNewActivity && mRequestCode < 0 && isContainer(activity)) {
            XPageFragment page = XPageActivity.newPage(activity, mPageClass.getName(), mBundle);
            ((XPageActivity) activity).pushPage(page);
            return page;
        }
        Intent intent = XPageActivity.pageIntent(activity, mPageClass, mBundle);
        if (mRequestCode >= 0) {
            activity.startActivityForResult(intent, mRequestCode);
        } else {
            activity.startActivity(intent);
        }
        animate(activity);
        return null;
    }

    private static boolean isContainer(Activity activity) {
        return activity instanceof XPageActivity && ((XPageActivity) activity).hasPageContainer();
    }

    private void animate(Activity activity) {
        CoreAnim anim = mAnim;
        if (anim == null) {
            Page page = mPageClass.getAnnotation(Page.class);
            anim = page != null ? page.anim() : CoreAnim.slide;
        }
        if (anim == CoreAnim.none) {
            activity.overridePendingTransition(0, 0);
        } else {
            activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }
}
