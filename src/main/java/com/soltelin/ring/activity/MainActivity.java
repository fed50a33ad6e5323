package com.soltelin.ring.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;

import androidx.viewpager.widget.ViewPager;

import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseActivity;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.databinding.ActivityMainBinding;
import com.soltelin.ring.fragment.Main.ClassifyFragment;
import com.soltelin.ring.fragment.Main.HomeFragment;
import com.soltelin.ring.fragment.Main.MyFragment;
import com.soltelin.ring.utils.sdkinit.XUpdateInit;
import com.soltelin.ring.widget.CouponDialog;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.common.ClickUtils;

/**
 * Main screen of the user (ident 1): 首页, 分类 and 我的 on a bottom navigation bar over a ViewPager.
 * Pressing back twice within 2000 ms exits the app.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements ClickUtils.OnClick2ExitListener {

    @Override
    protected ActivityMainBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initData();
    }

    @Override
    protected void initStatusBarStyle() {
        StatusBarUtils.setStatusBarLightMode(this);
        StatusBarUtils.initStatusBarStyle(this, false, -1);
    }

    private void initViews() {
        // Fragment order must match the item order of menu_main_navigation. HomeFragment gets the
        // pager so a brand tile without an id can switch to the classify tab (index 1).
        BaseFragment[] fragments = new BaseFragment[]{
                new HomeFragment(binding.viewPager),
                new ClassifyFragment(),
                new MyFragment()
        };
        FragmentAdapter adapter = new FragmentAdapter<>(getSupportFragmentManager(), fragments);
        binding.viewPager.setOffscreenPageLimit(fragments.length - 1);
        binding.viewPager.setAdapter(adapter);

        binding.bottomNavigation.inflateMenu(R.menu.menu_main_navigation);
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            Menu menu = binding.bottomNavigation.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i) == item) {
                    binding.viewPager.setCurrentItem(i, false);
                    return true;
                }
            }
            return false;
        });
        // Keeps the checked item in step when the page changes by a swipe or from code.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.bottomNavigation.getMenu().getItem(position).setChecked(true);
            }
        });
    }

    private void initData() {
        XUpdateInit.checkUpdate(this, false);
        // A buyer who has not taken the registration coupons is offered them.
        CouponDialog.showTips(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press calls onRetry; a second one within 2000 ms calls onExit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ClickUtils.exitBy2Click(2000, this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRetry() {
        XToastUtils.toast("再按一次退出程序");
    }

    @Override
    public void onExit() {
        XUtil.exitApp();
    }

    /**
     * Slide-back is off for this screen, so leaving it goes through the back key.
     */
    @Override
    protected boolean isSupportSlideBack() {
        return false;
    }
}
