/*
 * Gives the main activities a view-binding content view. getCustomRootView inflates the subclass's
 * binding, keeps it in the binding field and returns its root. The class also applies the
 * status-bar style and opens pages in new activities.
 */
package com.soltelin.ring.core;

import android.os.Bundle;
import android.view.View;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.StatusBarUtils;

/**
 * Base of the main activities: its content is the view binding's root.
 */
public abstract class BaseActivity<Binding extends ViewBinding> extends XPageActivity {

    protected Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so an override of initStatusBarStyle must not rely on
        // binding, which getCustomRootView fills.
        initStatusBarStyle();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View getCustomRootView() {
        binding = viewBindingInflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * 构建ViewBinding
     */
    protected abstract Binding viewBindingInflate(LayoutInflater inflater);

    /**
     * 初始化状态栏的样式
     */
    protected void initStatusBarStyle() {
        StatusBarUtils.initStatusBarStyle(this, false);
    }

    /**
     * 是否支持侧滑返回
     */
    protected boolean isSupportSlideBack() {
        return true;
    }

    /**
     * 在新的Activity中打开页面
     */
    public <T extends XPageFragment> void openNewPage(Class<T> clazz, Bundle bundle) {
        // setNewActivity(true) makes the page open in a new activity instead of inside this one,
        // with the given bundle attached.
        new PageOption(clazz).setBundle(bundle).setNewActivity(true).open(this);
    }
}
