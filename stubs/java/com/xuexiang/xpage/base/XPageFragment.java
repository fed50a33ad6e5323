// Stand-in for XPage's XPageFragment (XPage is not served by any registry): only the members this app calls.
package com.xuexiang.xpage.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;

import java.util.HashSet;
import java.util.Set;

/**
 * A page. onCreateView builds the content (onCreateContentView), then runs initArgs() and
 * initPage(), which by default runs initTitleBar(), initViews() and initListeners().
 * Results: a page opened with openPageForResult calls setFragmentResult and then popToBack; the
 * opener's onFragmentResult(requestCode, resultCode, data) receives it, whether the page was in
 * the same activity or in a new one.
 */
public abstract class XPageFragment extends Fragment {
    private View mRootView;
    private String mPageName;

    /** The opener in the same activity that waits for this page's result, and its request code. */
    private XPageFragment mResultTarget;
    private int mRequestCode;
    private boolean mHasResult;
    private int mResultCode = Activity.RESULT_CANCELED;
    private Intent mResultData;

    /** Request codes of pages this page started in a new activity. */
    private final Set<Integer> mPageRequests = new HashSet<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = onCreateContentView(inflater, container, false);
        initArgs();
        initPage();
        return mRootView;
    }

    /**
     * Builds the page's content view.
     */
    protected abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot);

    protected void initArgs() {
    }

    protected void initPage() {
        initTitleBar();
        initViews();
        initListeners();
    }

    protected void initTitleBar() {
    }

    protected abstract void initViews();

    protected abstract void initListeners();

    public View getRootView() {
        return mRootView;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return mRootView == null ? null : (T) mRootView.findViewById(id);
    }

    /**
     * The page's title: what setPageName set, else @Page's name, else the class's simple name.
     */
    public String getPageName() {
        if (mPageName != null) {
            return mPageName;
        }
        Page page = getClass().getAnnotation(Page.class);
        return page != null && !TextUtils.isEmpty(page.name()) ? page.name() : getClass().getSimpleName();
    }

    public void setPageName(String pageName) {
        mPageName = pageName;
    }

    /**
     * Opens the page on top of this one (in a new activity when this activity has no page container).
     */
    public <T extends XPageFragment> Fragment openPage(Class<T> clazz) {
        return new PageOption(clazz).open(this);
    }

    public final <T extends XPageFragment> Fragment openPageForResult(Class<T> clazz, Bundle bundle, int requestCode) {
        return new PageOption(clazz).setBundle(bundle).setRequestCode(requestCode).open(this);
    }

    /**
     * Leaves this page: pops it off its activity's page stack, or finishes the activity when it is
     * the last page there. A result set with setFragmentResult goes to the opener.
     */
    public void popToBack() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        Fragment page = this;
        while (page.getParentFragment() != null) {
            page = page.getParentFragment();
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        boolean stacked = page.isAdded() && page.getParentFragmentManager() == manager
                && page.getId() == android.R.id.content && manager.getBackStackEntryCount() > 0;
        if (stacked) {
            manager.popBackStack();
            if (mResultTarget != null && mHasResult) {
                XPageFragment target = mResultTarget;
                mResultTarget = null;
                target.onFragmentResult(mRequestCode, mResultCode, mResultData);
            }
        } else {
            if (mHasResult) {
                activity.setResult(mResultCode, mResultData);
            }
            activity.finish();
        }
    }

    /**
     * Sets the result the opener receives when this page is popped.
     */
    public void setFragmentResult(int resultCode, Intent data) {
        mHasResult = true;
        mResultCode = resultCode;
        mResultData = data;
    }

    /**
     * Receives the result of a page opened with openPageForResult.
     */
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Makes the opener in the same activity receive this page's result (used by PageOption).
     */
    public void setResultTarget(XPageFragment opener, int requestCode) {
        mResultTarget = opener;
        mRequestCode = requestCode;
    }

    /**
     * Starts a page in a new activity; its result comes back as onFragmentResult (used by PageOption).
     */
    public void startPageForResult(Intent intent, int requestCode) {
        mPageRequests.add(requestCode);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mPageRequests.remove(requestCode) && (resultCode != Activity.RESULT_CANCELED || data != null)) {
            onFragmentResult(requestCode, resultCode, data);
        }
    }
}
