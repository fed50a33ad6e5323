/*
 * Shows phones in two tabs, one for used phones and one for new phones, each backed by a
 * PhoneListFragment. The title bar is immersive and carries a search action that opens
 * SearchFragment. The type_title argument chooses which tab is shown first.
 */
package com.soltelin.ring.fragment.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.databinding.FragmentPhoneBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.tabbar.TabSegment;

@Page(name = "手机列表")
public class PhoneFragment extends BaseFragment<FragmentPhoneBinding> {

    private String[] titles = {"二手手机", "全新手机"};

    @Override
    protected FragmentPhoneBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentPhoneBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setImmersive(true);
        titleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_hone_search) {
            @Override
            public void performAction(View view) {
                openNewPage(SearchFragment.class);
            }
        });

        return titleBar;
    }

    @Override
    protected void initArgs() {
        StatusBarUtils.initStatusBarStyle(getActivity(), true);
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        String type_title = null;
        Bundle bundle = getArguments();
        // With no bundle the title defaults to "全新手机"; a bundle without type_title gives null.
        if (bundle != null) type_title = bundle.getString("type_title");
        else type_title = "全新手机";
        //数据初始化
        FragmentAdapter adapter = new FragmentAdapter<>(getChildFragmentManager());
        for (String title : titles) {
            // "二手手机" maps to list type "2" and every other title to "1". Tabs and pages are added
            // in the same order as titles, so tab positions match the pages.
            String type=title.equals("二手手机")?"2":"1";
            binding.tabLayout.addTab(new TabSegment.Tab(title));
            adapter.addFragment(PhoneListFragment.newInstance(type), title);
        }
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Only "二手手机" selects tab 0. Any other value, including null or the "全新手机" default,
        // selects tab 1.
        binding.viewPager.setCurrentItem("二手手机".equals(type_title) ? 0 : 1);
    }
}
