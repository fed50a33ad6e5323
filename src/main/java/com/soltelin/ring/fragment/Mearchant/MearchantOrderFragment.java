/*
 * Hosts the merchant order list as five tabs over a view pager, with one child list per order
 * status. initViews builds the children once, binds them to a fresh pager adapter and tab bar, and
 * jumps to the tab given by the "position" argument. Selecting a tab and each onStart ask the
 * shown child to reload if it can refresh. The back view pops the page, and the search views open
 * the order search page.
 */
package com.soltelin.ring.fragment.Mearchant;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.soltelin.ring.R;
import com.soltelin.ring.adapter.ContentPagerAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.databinding.FragmentOrderBinding;
import com.soltelin.ring.fragment.other.OrderSearchListFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.tabbar.TabSegment;

import java.util.ArrayList;

import me.samlss.broccoli.util.LogUtil;

@Page(name = "商家订单")
public class MearchantOrderFragment extends BaseFragment<FragmentOrderBinding> implements View.OnClickListener {

    /**
     * Parallel to titles: child i is built with status[i], so the two arrays must keep the same
     * length and order; e.g. the tab at index 2 ("待发货") lists status 2.
     */
    private  int[] status={0,1,2,3,4};//订单状态
    private  String[] titles={"全部","待付款","待发货","已发货","售后/退款"};
    ContentPagerAdapter pageradapter=null;
    /**
     * Kept across view rebuilds so the child instances survive; arrayList_str holds their tab
     * titles in the same order.
     */
    private  ArrayList<Fragment> fragmentList= new ArrayList<>();
    private  ArrayList<String> arrayList_str= new ArrayList<>();


    /**
     * Only sets a light status bar; returning null builds no TitleBar here, and the layout's own
     * back and search views are wired in initListeners.
     */
    @Override
    protected TitleBar initTitle() {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        return null;
    }
 
    @Override
    protected FragmentOrderBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentOrderBinding.inflate(inflater,container,attachToRoot);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.logE("打开了");
        // Needs initViews to have set pageradapter first; reloads the selected tab each time this
        // page starts again, e.g. after returning from an order page.
        Fragment item = pageradapter.getItem(binding.tabSegment.getSelectedIndex());
        if (item instanceof ContentPagerAdapter.Refreshable) {
            ((ContentPagerAdapter.Refreshable) item).refresh();
        }


    }
    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logE("打开了onResume");
    }


    @Override
    protected void initViews() {
        int position=0;
        Bundle bundle=getArguments();
        if (bundle!=null){
            // Index of the tab shown first; it defaults to 0, the "全部" tab.
            position=bundle.getInt("position",0);
        }
        // Not focusable but clickable, so a tap goes to onClick and opens the search page instead
        // of starting text input.
        binding.tvSearch.setFocusable(false);
        binding.tvSearch.setClickable(true);
        // Stops a second initViews from adding another five children and five titles to the kept
        // lists.
        if (fragmentList.isEmpty()) {
            for (int i=0;i< titles.length;i++){
                fragmentList.add(new MearchantOrderItemListFragment(status[i],this));
                arrayList_str.add(titles[i]);
            }
        }
         // A new adapter is made on every call, always with the child fragment manager, so the
         // tabs belong to this page.
         pageradapter=new ContentPagerAdapter(getChildFragmentManager(),fragmentList,arrayList_str );
        binding.contentViewPager.setAdapter(pageradapter);
        binding.tabSegment.setupWithViewPager(binding.contentViewPager);
        // Set after setupWithViewPager so the tab bar follows to the chosen position.
        binding.contentViewPager.setCurrentItem(position);

        binding.tabSegment.addOnTabSelectedListener(new TabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Switching tabs reloads the newly shown list from page 1 when that child supports
                // refresh.
                Fragment item= pageradapter.getItem(index);

                if (item instanceof ContentPagerAdapter.Refreshable){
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
    public void onClick(View v) {
        int id=v.getId();
        if (id== R.id.layout_home_search||id==R.id.tv_search){
            openPage(OrderSearchListFragment.class);
        }else if (id==R.id.iv_back){
            popToBack();
        }
    }
}
