/*
 * Builds the favourites screen as three tabs (used phones, new phones and shops) over a view
 * pager, each backed by a list fragment created with a numeric type. The tabs and the pager pages
 * are added in the same order, so the tab labels line up with the pages.
 */
package com.soltelin.ring.fragment.other;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.databinding.FragmentPhoneBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.tabbar.TabSegment;

@Page(name = "收藏列表")
public class CollectFragment extends BaseFragment<FragmentPhoneBinding> {

    @Override
    protected FragmentPhoneBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentPhoneBinding.inflate(inflater, container, attachToRoot);
    }



    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        // Makes the title bar immersive, to match the status bar style set in initArgs and
        // initViews.
        titleBar.setImmersive(true);
        return titleBar;
    }@Override
    protected void initArgs() {
        StatusBarUtils.initStatusBarStyle(getActivity(), true);

    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBarLightMode(getActivity());

        FragmentAdapter<BaseFragment> adapter = new FragmentAdapter<>(getChildFragmentManager());

        binding.tabLayout.addTab(new TabSegment.Tab("二手手机"));
        binding.tabLayout.addTab(new TabSegment.Tab("全新手机"));
        binding.tabLayout.addTab(new TabSegment.Tab("商家店铺"));

        // Types 2, 1 and 3 are what the child lists send to the server as their type; their order
        // here has to match the order of the tabs above.
        adapter.addFragment(CollectListFragment.newInstance(2), "二手手机");
        adapter.addFragment(CollectListFragment.newInstance(1), "全新手机");
        adapter.addFragment(CollectStoreListFragment.newInstance(3), "商家店铺");

        // With three pages, a limit of 3 keeps every tab alive, so each list loads once rather
        // than each time it is swiped back into view.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

}
