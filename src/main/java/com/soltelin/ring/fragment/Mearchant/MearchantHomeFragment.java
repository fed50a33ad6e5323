/*
 * Builds the merchant home screen, where a pager of six list pages is tied to a tab bar and each
 * page is created with a status code and a tab title. Choosing a tab asks that page to reload if
 * it supports refreshing. On start the screen also requests the merchant's own info and writes the
 * returned name into the header. The search view opens the search page.
 */
package com.soltelin.ring.fragment.Mearchant;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.soltelin.ring.R;
import com.soltelin.ring.adapter.ContentPagerAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.MerchantMyInfoEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentMearchantHomeBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.xuexiang.xutil.display.ViewUtils;

import java.util.ArrayList;

@Page(anim = CoreAnim.none)
public class MearchantHomeFragment extends BaseFragment<FragmentMearchantHomeBinding> implements View.OnClickListener {
    /**
     * Paired with titles by index; the setup loop runs over titles, so this array needs at least
     * as many entries.
     */
    private int[] status = new int[]{1, 2, 3, 4, 5, 6};
    private String[] titles = new String[]{"已下架", "售卖中", "已售出", "质检中", "退款", "已完成"};
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ArrayList<String> arrayList_str = new ArrayList<>();

    @Override
    protected FragmentMearchantHomeBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        return FragmentMearchantHomeBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected TitleBar initTitle() {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        // Returning null means the base class supplies no title bar; tvMearchantTitle is used as
        // the header instead.
        return null;
    }


    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getActivity());
        // Pushes the header down by the status bar height so it is not drawn under the status bar.
        ViewUtils.setViewMargin(binding.tvMearchantTitle, 0, statusBarHeight, 0, 0);

        for (int i = 0; i < titles.length; i++) {
            // Page i gets status i+1, so the second tab, titled for items on sale, lists status 2.
            fragmentList.add(new MerchantListFragment(status[i], this));
            arrayList_str.add(titles[i]);
        }

        ContentPagerAdapter pageradapter = new ContentPagerAdapter(getChildFragmentManager(), fragmentList, arrayList_str);
        binding.contentViewPager.setAdapter(pageradapter);
        binding.tabSegment.setupWithViewPager(binding.contentViewPager);
        binding.contentViewPager.setCurrentItem(0);
        binding.tabSegment.addOnTabSelectedListener(new TabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {

                // Looks up the page at the chosen index; only pages implementing Refreshable
                // reload, and others keep their content.
                Fragment item = pageradapter.getItem(index);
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
        CustomPostRequest customPostRequest = new CustomPostRequest("/api/port/merchant_apply/merInfo");
        // The name arrives asynchronously, so the header keeps its earlier text until the request
        // succeeds.
        customPostRequest.execute(new TipCallBack<MerchantMyInfoEntity>() {

            @Override
            public void onSuccess(MerchantMyInfoEntity postEntity) {
                binding.tvMearchantTitle.setText(postEntity.getMerchant_name());
            }
        });
    }

    /**
     * 初始化监听
     */
    @Override
    protected void initListeners() {
        binding.tvSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the search view is registered with this listener, so it is the only click handled
        // here.
        if (v.getId() == R.id.tv_search) {
            openNewPage(MerchantSearchListFragment.class);
        }
    }
}
