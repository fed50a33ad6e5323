// Stand-in for XPage's XPageActivity (XPage is not served by any registry): only the members this app calls.
package com.xuexiang.xpage.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Activity that hosts pages. Without a custom root view its content frame is the page container:
 * the page named in the starting Intent becomes the first page, and later pages are stacked on top
 * (the page below is hidden, not destroyed, so it keeps its views and input). With a custom root
 * view (getCustomRootView) it has no page container, and pages opened from it start a new
 * XPageActivity. The app's manifest must declare this class for pages opened in a new activity.
 */
public class XPageActivity extends AppCompatActivity {
    private static final String KEY_PAGE_CLASS = "xpage_page_class";
    private static final String KEY_PAGE_BUNDLE = "xpage_page_bundle";

    private boolean mHasPageContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getCustomRootView();
        if (root != null) {
            setContentView(root);
            return;
        }
        mHasPageContainer = true;
        String pageClass = getIntent().getStringExtra(KEY_PAGE_CLASS);
        if (savedInstanceState == null && pageClass != null) {
            pushPage(newPage(this, pageClass, getIntent().getBundleExtra(KEY_PAGE_BUNDLE)));
        }
    }

    /**
     * Subclasses return their own content view here; null keeps the page container.
     */
    protected View getCustomRootView() {
        return null;
    }

    public boolean hasPageContainer() {
        return mHasPageContainer;
    }

    /**
     * Shows the page on top of the current one; the first page is not put on the back stack, so
     * popping it finishes the activity.
     */
    public void pushPage(XPageFragment page) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment top = manager.findFragmentById(android.R.id.content);
        String tag = page.getClass().getName();
        if (top == null) {
            manager.beginTransaction().add(android.R.id.content, page, tag).commit();
        } else {
            manager.beginTransaction()
                    .hide(top)
                    .add(android.R.id.content, page, tag)
                    .addToBackStack(tag)
                    .commit();
        }
    }

    /**
     * Back pops the top page the same way its popToBack does, so its result is delivered.
     */
    @Override
    public void onBackPressed() {
        if (mHasPageContainer) {
            Fragment top = getSupportFragmentManager().findFragmentById(android.R.id.content);
            if (top instanceof XPageFragment) {
                ((XPageFragment) top).popToBack();
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * Intent that starts an XPageActivity showing the page with the given arguments.
     */
    public static Intent pageIntent(Context context, Class<? extends XPageFragment> pageClass, Bundle bundle) {
        Intent intent = new Intent(context, XPageActivity.class);
        intent.putExtra(KEY_PAGE_CLASS, pageClass.getName());
        intent.putExtra(KEY_PAGE_BUNDLE, bundle != null ? bundle : new Bundle());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Creates a page by class name with a copy of the arguments (never null arguments).
     */
    public static XPageFragment newPage(Context context, String pageClass, Bundle bundle) {
        XPageFragment page = (XPageFragment) Fragment.instantiate(context, pageClass);
        page.setArguments(bundle != null ? new Bundle(bundle) : new Bundle());
        return page;
    }
}
