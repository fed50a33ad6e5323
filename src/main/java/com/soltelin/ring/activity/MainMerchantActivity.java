/*
 * Builds the merchant's tabbed main screen: onCreate lays out the tab bar and pager, then runs the
 * update check. The three int arrays feed the tab bar by index, and the fragment array in
 * initViews must keep the same order, because setContainer ties tab i to pager page i. Back
 * presses go to ClickUtils' two-press exit, which answers through onRetry and onExit.
 */
package com.soltelin.ring.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseActivity;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.databinding.ActivityMainMerchantBinding;
import com.soltelin.ring.fragment.Mearchant.AddPhoneFragment;
import com.soltelin.ring.fragment.Mearchant.MearchantHomeFragment;
import com.soltelin.ring.fragment.Mearchant.MearchantMyFragment;
import com.soltelin.ring.fragment.Mearchant.SupplyHomeFragment;
import com.soltelin.ring.utils.sdkinit.XUpdateInit;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.common.ClickUtils;

/**
 * Main screen of the merchant (ident 2): 首页 (my phones by status), 供应链 (supply-chain market) and
 * 我的 on a JPTabBar, with "publish a phone" on the tab bar's middle view. Pressing back twice
 * within 2000 ms exits the app.
 */
public class MainMerchantActivity extends BaseActivity<ActivityMainMerchantBinding> implements ClickUtils.OnClick2ExitListener {

    /**
     * Tab titles by tab index; the same index picks the icons in the two arrays below and the
     * fragment in initViews, so all four must stay the same length and order.
     */
    private int[] mTitles = new int[]{
            R.string.main_menu_01, R.string.main_menu_03, R.string.main_menu_04
    };

    /**
     * Icons of the chosen tab. The middle entry is the same drawable as in mNormalIcons, so tab 1
     * keeps one icon whether chosen or not.
     */
    private int[] mSelectIcons = new int[]{
            R.drawable.ic_main_menu_01_yes,
            R.drawable.ic_store_search,
            R.drawable.ic_main_menu_02_yes
    };
    private int[] mNormalIcons = new int[]{
            R.drawable.ic_main_menu_01_no,
            R.drawable.ic_store_search,
            R.drawable.ic_main_menu_02_no
    };

    @Override
    protected ActivityMainMerchantBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMainMerchantBinding.inflate(inflater);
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
        binding.tabbar.setTitles(mTitles);
        binding.tabbar.setNormalIcons(mNormalIcons);
        binding.tabbar.setSelectedIcons(mSelectIcons);
        // The titles and icons are set before generate(), which builds the tabs from them.
        binding.tabbar.generate();
        binding.tabbar.setGradientEnable(true);
        binding.tabbar.setPageAnimateEnable(true);
        binding.tabbar.setTabTypeFace(XUI.getDefaultTypeface());

        BaseFragment[] fragments = new BaseFragment[]{
                new MearchantHomeFragment(),
                new SupplyHomeFragment(),
                new MearchantMyFragment()
        };
        FragmentAdapter adapter = new FragmentAdapter<>(getSupportFragmentManager(), fragments);
        // With 3 titles the limit is 2, so from any page both other fragments stay alive and none
        // is rebuilt when the tab changes.
        binding.viewPager.setOffscreenPageLimit(mTitles.length - 1);
        binding.viewPager.setAdapter(adapter);
        // Links the tab bar to the pager so that a tapped tab and the shown page follow each
        // other.
        binding.tabbar.setContainer(binding.viewPager);
        // The publish action is attached only when the tab bar has a middle view.
        if (binding.tabbar.getMiddleView() != null) {
            // The publish page opens with an empty Bundle, as a new phone with no arguments.
            binding.tabbar.getMiddleView().setOnClickListener(v -> openNewPage(AddPhoneFragment.class, new Bundle()));
        }
    }

    private void initData() {
        // The same update check the user's main screen runs.
        XUpdateInit.checkUpdate(this, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Every back press is consumed, so the activity never finishes on its own; only a
            // second press within 2000 ms leaves, through onExit.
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

    @Override
    protected boolean isSupportSlideBack() {
        // Swipe-back is off so this root screen cannot be closed by a swipe.
        return false;
    }
}
