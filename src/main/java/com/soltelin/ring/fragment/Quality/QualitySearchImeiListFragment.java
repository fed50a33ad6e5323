/*
 * Result page for an IMEI search. It posts the keyword from its arguments to searchMobileLst,
 * asking for page 1 with up to 1000 rows, and shows the rows in a list or an empty state.
 * Pull-to-refresh repeats the same request; load-more is turned off, so only that single page is
 * fetched. Tapping the search bar returns the keyword to the caller as a result under
 * REQUEST_CODE. Tapping a row opens that device's record list by its id.
 */
package com.soltelin.ring.fragment.Quality;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltelin.ring.R;
import com.soltelin.ring.adapter.QualitySearchListAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.QualitySearchListEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentSearchPhoneListBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
* <p>
* 质检设备搜索列表
* </p>
*/
@Page(anim = CoreAnim.none, name = "搜索质检设备imei列表")
public class QualitySearchImeiListFragment extends BaseFragment<FragmentSearchPhoneListBinding> implements View.OnClickListener, RecyclerViewHolder.OnItemClickListener {

    /**
     * Same value the search page checks in its onFragmentResult.
     */
    private static final int REQUEST_CODE=3;
    private QualitySearchListAdapter mAdapter;
    /**
     * With page fixed at 1 and load-more off, at most 1000 matches are shown.
     */
    private int limit = 1000;
    private int page = 1;
    /**
     * Stays null when no arguments were passed; then no imei filter is sent.
     */
    private String search_name = null;

    @Override
    protected FragmentSearchPhoneListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentSearchPhoneListBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if(bundle != null){
            search_name = bundle.getString("search_name");
            binding.tvSearch.setText(search_name);
        }
        // The search text is tappable but not editable; a tap sends the user back to the search
        // page to edit the keyword.
        binding.tvSearch.setFocusable(false);
        binding.tvSearch.setClickable(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(binding.recycler.getContext()));
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new QualitySearchListAdapter();
        mAdapter.setOnItemClickListener(this);
        binding.recycler.setAdapter(mAdapter);
        binding.refreshLayout.setEnableLoadMore(false);
        load_list();
    }

    private void load_list() {
        Map<String, Object> data = new HashMap<>();
        data.put("limit",limit);
        data.put("page",page);
        // A null or empty keyword leaves the imei key out, so the request carries only limit and
        // page.
        if(!TextUtils.isEmpty(search_name))
            data.put("imei",search_name);
        new CustomPostRequest("/api/port/quality/searchMobileLst")
                .upJson(JsonUtil.toJson(data))
                .execute(new TipCallBack<QualitySearchListEntity>() {
                    @Override
                    public void onSuccess(QualitySearchListEntity response) {
                        // The list is replaced before the refresh animation ends, and the state is
                        // chosen by row count: zero rows show the empty state.
                        mAdapter.refresh(response.getData());
                        binding.refreshLayout.finishRefresh();
                        if (response.getData().size() > 0) {
                            binding.stateLayout.showContent();
                        }else{
                            binding.stateLayout.showEmpty();
                        }
                    }
                });
    }

    @Override
    protected void initListeners() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> load_list());
        binding.tvSearch.setOnClickListener(this);
        binding.layoutHomeSearch.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back || id == R.id.et_search) {
            popToBack();
        } else if (id == R.id.layout_home_search || id == R.id.tv_search) {
            Intent intent = new Intent();
            intent.putExtra("search_name", search_name);
            setFragmentResult(REQUEST_CODE, intent);
            popToBack();
        }
    }

    @Override
    public void onItemClick(View itemView, Object item, int position) {
        // The row's id is read by position from the adapter's data and passed as a string under
        // mobile_id.
        openNewPage(QualityPhoneRecordListFragment.class, "mobile_id", String.valueOf(mAdapter.getData().get(position).getId()));
    }
}
