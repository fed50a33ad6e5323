/*
 * Bill-detail screen that puts two tabs over a ViewPager. The transaction tab and the withdrawal
 * tab are each a MearchantMoneyListDetailFragment, created with type 1 and type 2. The title bar
 * is immersive and the status bar is switched to light mode.
 */
package com.soltelin.ring.fragment.Mearchant;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.databinding.FragmentPhoneBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.tabbar.TabSegment;

@Page(name="账单明细")
public class MearchantMoneyListFragment extends BaseFragment<FragmentPhoneBinding> {

    @Override
    protected FragmentPhoneBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentPhoneBinding.inflate(inflater,container,attachToRoot);
    }
    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setImmersive(true);
        return titleBar;
    }
    @Override
    protected void initArgs() {
        StatusBarUtils.initStatusBarStyle(getActivity(), true);
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        // Uses the child fragment manager because the tab pages are nested inside this fragment.
        FragmentAdapter<Fragment> adapter = new FragmentAdapter<>(getChildFragmentManager());
        binding.tabLayout.addTab(new TabSegment.Tab("交易明细"));
        binding.tabLayout.addTab(new TabSegment.Tab("提现明细"));
        // Fragments are added in the same order as the tabs, so setupWithViewPager lines tab 0 up
        // with type 1 and tab 1 with type 2.
        adapter.addFragment(MearchantMoneyListDetailFragment.newInstance(1), "交易明细");
        adapter.addFragment(MearchantMoneyListDetailFragment.newInstance(2), "提现明细");
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }



}
