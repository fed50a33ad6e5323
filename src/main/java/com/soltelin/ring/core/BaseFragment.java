/*
 * Builds every page's view as a vertical LinearLayout that holds the subclass's binding root.
 * initTitle adds a default TitleBar at index 0 above that root. Because initTitle writes into
 * mPageLayout, which onCreateContentView sets, the content view has to be built before
 * initTitleBar runs. Pages are opened with PageOption either in place or in a new activity, with
 * single key/value arguments packed by bundle. A ProgressDialogLoader is created on first use for
 * request progress.
 */
package com.soltelin.ring.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xhttp2.subsciber.ProgressDialogLoader;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.io.Serializable;

/**
 * Base of every page: inflates the page's view binding, puts the title bar that initTitle() gives above it, and
 * opens other pages with their arguments.
 */
public abstract class BaseFragment<Binding extends ViewBinding> extends XPageFragment {

    protected Binding binding;

    private LinearLayout mPageLayout;

    private IProgressLoader mIProgressLoader;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // attachToRoot is passed as false whatever the caller gave, because the root is added to
        // mPageLayout below rather than to the container.
        binding = viewBindingInflate(inflater, container, false);
        mPageLayout = new LinearLayout(inflater.getContext());
        mPageLayout.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 lets the content take all the height left after the title bar.
        mPageLayout.addView(binding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return mPageLayout;
    }

    /**
     * 构建ViewBinding
     */
    protected abstract Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot);

    @Override
    protected void initTitleBar() {
        // The returned bar is not used here; whether a bar appears depends only on what initTitle
        // adds to the layout.
        initTitle();
    }

    /**
     * 初始化标题栏：默认是以页面名为标题、点返回退出本页的标题栏；返回null表示不要标题栏
     */
    protected TitleBar initTitle() {
        TitleBar titleBar = new TitleBar(getContext());
        titleBar.setTitle(getPageName());
        titleBar.setLeftClickListener(v -> popToBack());
        // Index 0 places the bar above the binding root, which was added first.
        mPageLayout.addView(titleBar, 0);
        return titleBar;
    }

    @Override
    protected void initListeners() {

    }

    public IProgressLoader getProgressLoader() {
        // Made once and reused, so every request on this page shares one progress dialog.
        if (mIProgressLoader == null) {
            mIProgressLoader = new ProgressDialogLoader(getContext());
        }
        return mIProgressLoader;
    }

    /**
     * 在新的Activity中打开页面
     */
    public <T extends XPageFragment> Fragment openNewPage(Class<T> clazz) {
        return new PageOption(clazz).setNewActivity(true).open(this);
    }

    public <T extends XPageFragment> Fragment openNewPage(Class<T> clazz, String key, Object value) {
        return new PageOption(clazz).setBundle(bundle(key, value)).setNewActivity(true).open(this);
    }

    public <T extends XPageFragment> Fragment openPage(Class<T> clazz, String key, Object value) {
        return new PageOption(clazz).setBundle(bundle(key, value)).open(this);
    }

    public <T extends XPageFragment> Fragment openPageForResult(Class<T> clazz, int requestCode) {
        // An empty Bundle is passed instead of null.
        return openPageForResult(clazz, new Bundle(), requestCode);
    }

    public <T extends XPageFragment> Fragment openPageForResult(Class<T> clazz, String key, Object value, int requestCode) {
        return openPageForResult(clazz, bundle(key, value), requestCode);
    }

    /**
     * The value goes into the Bundle under its own type, so the page reads it back with the matching getter.
     */
    private static Bundle bundle(String key, Object value) {
        Bundle bundle = new Bundle();
        // The checks run in order, so a String is stored with putString even though it is also
        // Serializable. A null value, or one matching none of the types, leaves the Bundle empty
        // and the key absent.
        if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        }
        return bundle;
    }
}
