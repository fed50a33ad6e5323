/*
 * Hosts the user's order list as tabs: initViews builds one OrderItemListFragment per title, each
 * with the matching status code, and links them to a ViewPager and TabSegment. The starting tab
 * comes from the "position" argument. Selecting a tab asks that tab's fragment to reload if it is
 * Refreshable. The search bar opens OrderSearchListFragment on click, and the back icon closes the
 * page.
 */
package com.soltelin.ring.fragment.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.soltelin.ring.R;
import com.soltelin.ring.adapter.ContentPagerAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.databinding.FragmentOrderBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.tabbar.TabSegment;

import java.util.ArrayList;

@Page(name = "用户-我的订单")
public class OrderFragment extends BaseFragment<FragmentOrderBinding> implements View.OnClickListener {

    @Override
    protected TitleBar initTitle() {
        // Switches the status bar to light mode and returns no TitleBar; back and search come from
        // the layout's own views instead.
        StatusBarUtils.setStatusBarLightMode(getActivity());
        return null;
    }

    /**
     * Parallel to titles: status[i] is the code given to the tab titled titles[i], so tab 2
     * ("质检中") loads with status 2. Both arrays must keep the same length, because the loop indexes
     * status by the length of titles.
     */
    private int[] status = new int[]{0, 1, 2, 3, 4};

    private String[] titles = new String[]{"全部", "待付款", "质检中", "已完成", "售后/退款"};
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ArrayList<String> arrayList_str = new ArrayList<>();

    @Override
    protected FragmentOrderBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentOrderBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initViews() {
        //初始显示的页签
        Bundle arguments = getArguments();
        // Defaults to the first tab; the value is passed to setCurrentItem without a range check.
        int position = 0;
        if (arguments != null) {
            position = arguments.getInt("position", 0);
        }

        // Not focusable, so a tap goes to the click listener and opens the search page rather than
        // giving the view focus.
        binding.tvSearch.setFocusable(false);
        binding.tvSearch.setClickable(true);

        // The lists are fields, so filling them only when empty keeps a second initViews call from
        // adding a duplicate set of tabs.
        if (fragmentList.isEmpty()) {
            for (int i = 0; i < titles.length; i++) {
                fragmentList.add(new OrderItemListFragment(status[i], this));
                arrayList_str.add(titles[i]);
            }
        }

        ContentPagerAdapter adpter_content = new ContentPagerAdapter(getChildFragmentManager(), fragmentList, arrayList_str);
        binding.contentViewPager.setAdapter(adpter_content);
        binding.tabSegment.setupWithViewPager(binding.contentViewPager);
        binding.contentViewPager.setCurrentItem(position);

        binding.tabSegment.addOnTabSelectedListener(new TabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Looks up the fragment through the adapter by index and reloads it from page 1
                // via refresh(); tabs that are not Refreshable are left as they are.
                Fragment item = adpter_content.getItem(index);
                if (item instanceof ContentPagerAdapter.Refreshable) {
                    ((ContentPagerAdapter.Refreshable) item).refresh();
                }
            }

            @Override
            public void onTabUnselected(int index) {
            }

            @Override
            public void onTabReselected(int index) {
            }

            @Override
            public void onDoubleTap(int index) {
            }
        });
    }

    @Override
    protected void initListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.layoutHomeSearch.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                popToBack();
                break;
            case R.id.tv_search:
            case R.id.layout_home_search:
                openPage(OrderSearchListFragment.class);
                break;
        }
    }
}
