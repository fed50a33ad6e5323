/*
 * Builds the quality station's home screen. It starts an asynchronous request for station info and
 * fills the header with name, phone and address when the request succeeds. It then creates four
 * QualityListFragment pages, one per status code, and binds them to a view pager. The tab segment
 * is bound to that pager, and selecting a tab refreshes its page when the page supports
 * refreshing. Tapping the search area opens QualitySearchFragment.
 */
package com.soltelin.ring.fragment.Quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.soltelin.ring.R;
import com.soltelin.ring.adapter.ContentPagerAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.QualityStationEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentQualityHomeBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.xuexiang.xutil.display.ViewUtils;

import java.util.ArrayList;

@Page(anim = CoreAnim.none)
public class QualityHomeFragment extends BaseFragment<FragmentQualityHomeBinding> implements View.OnClickListener {

    /**
     * status and titles are parallel arrays: the same index pairs a status code with its tab
     * title. The loop in initViews runs over titles.length, so status needs at least as many
     * entries.
     */
    private int[] status = {0, 1, 2, 3};
    private String[] titles = {"全部", "配送中", "待取货", "已完成"};
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ArrayList<String> arrayList_str = new ArrayList<>();

    @Override
    protected FragmentQualityHomeBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        return FragmentQualityHomeBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected TitleBar initTitle() {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        return null;
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {

        // The station request is fired before the tabs are built; the header fields are filled
        // later, when the response arrives.
        load_station();

        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getActivity());
        // A top margin equal to the status bar height keeps the title below the status bar.
        ViewUtils.setViewMargin(binding.tvMearchantTitle, 0, statusBarHeight, 0, 0);

        for (int x = 0; x < titles.length; x++) {
            // Each list page gets its status code and a reference to this fragment; for example,
            // index 1 pairs status 1 with "配送中".
            fragmentList.add(new QualityListFragment(status[x], this));
            arrayList_str.add(titles[x]);
        }

        ContentPagerAdapter pageradapter = new ContentPagerAdapter(getChildFragmentManager(), fragmentList, arrayList_str);
        binding.contentViewPager.setAdapter(pageradapter);
        binding.tabSegment.setupWithViewPager(binding.contentViewPager);
        // The first tab, status 0 ("全部"), is selected at start.
        binding.contentViewPager.setCurrentItem(0);
        binding.tabSegment.addOnTabSelectedListener(new TabSegment.OnTabSelectedListener() {

            @Override
            public void onTabSelected(int index) {
                // Only pages implementing Refreshable reload when their tab is selected; any other
                // page is left as it is.
                Fragment fragment = pageradapter.getItem(index);
                if (fragment instanceof ContentPagerAdapter.Refreshable) {
                    ((ContentPagerAdapter.Refreshable) fragment).refresh();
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

    private void load_station() {
        new CustomPostRequest("/api/port/quality/stationInfo").execute(new TipCallBack<QualityStationEntity>() {
            @Override
            public void onSuccess(QualityStationEntity qualityStationEntity) {
                binding.tvActionName.setText(qualityStationEntity.getStation_name());
                binding.tvActionPhone.setText(qualityStationEntity.getMobile());
                // The address is joined as province, city, district and detail with no separators
                // between them.
                binding.tvActionAddress.setText(qualityStationEntity.getProvince() + qualityStationEntity.getCity() + qualityStationEntity.getDistrict() + qualityStationEntity.getDetail());
            }
        });
    }

    /**
     * 初始化监听
     */
    @Override
    protected void initListeners() {
        binding.layoutHomeSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_home_search) {
            openNewPage(QualitySearchFragment.class);
        }
    }

}
