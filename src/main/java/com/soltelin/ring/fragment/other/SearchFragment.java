/*
 * Search page with a local history of keywords shown as tags. The search button, the keyboard
 * search action and tapping a history tag all lead to go_searchList. It rejects blank keys, saves
 * the key through SearchHistoryUtil, reloads the tags and posts the key to topSearch. A
 * search_type of "1" opens the phone list and "2" opens the store list, both for a result under
 * REQUEST_CODE. When that page returns a name, onFragmentResult puts it back in the search box.
 * load_list rebuilds recordList and the tag adapter from stored history, and it runs in onStart
 * and after each save or clear.
 */
package com.soltelin.ring.fragment.other;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.HomeSearchInfo;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentSearchBinding;
import com.soltelin.ring.utils.SearchHistoryUtil;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.tip.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *首页搜索
 */
@Page(name = "首页搜索")
public class SearchFragment extends BaseFragment<FragmentSearchBinding> implements View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Result request code for the pages opened from go_searchList; SearchStoreListFragment sets
     * its result with the same value 3.
     */
    private static final int REQUEST_CODE = 3;

    private TagAdapter mHistoryAdapter = null;
    /**
     * Replaced by a fresh list on every load_list, so tag clicks and tag deletes index into the
     * list the current adapter was built from.
     */
    List<String> recordList = new ArrayList<>();

    @Override
    protected FragmentSearchBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        return FragmentSearchBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // The returned intent carries the "search_name" extra that SearchStoreListFragment puts in
        // before popping back.
        if (requestCode == REQUEST_CODE) {
            // 搜索名称
            String searchKey = data.getStringExtra("search_name");
            // 返回显示搜索的结果
            binding.etSearch.setText(searchKey);
            // Focus, keyboard and cursor are deferred by 500 ms; setSelection puts the cursor
            // after the restored text.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.etSearch.requestFocus();
                    KeyboardUtils.showSoftInput(binding.etSearch);
                    binding.etSearch.setSelection(binding.etSearch.length());
                }
            },500);

        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.ivBack.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        binding.ivAllDel.setOnClickListener(this);
        binding.etSearch.setOnEditorActionListener(this);

        // 搜索历史标签的点击
        binding.flowlayoutSearchHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tag position matches the recordList index because the adapter is built
                // directly on that list.
                go_searchList(recordList.get(position));
                return false;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading on every start keeps the tags in step with what is stored whenever this page
        // becomes visible again.
        load_list();
    }


    @Override
    protected void initViews() {
        // Opens the keyboard on the search box 500 ms after the views are set up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.etSearch.requestFocus();
                KeyboardUtils.showSoftInput(binding.etSearch);
            }
        },500);
    }

    private void load_list() {
        // 获取搜索记录
        recordList = SearchHistoryUtil.getSearchHistory();

        mHistoryAdapter = new TagAdapter<String>(recordList) {

            @Override
            public View getView(FlowLayout parent, int position, String str) {
                View mTagView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_item_search_tag, binding.flowlayoutSearchHistory, false);
                // 标签标题
                TextView mTvTilte = mTagView.findViewById(R.id.tv_tag_title);
                // 标签删除按钮
                ImageView mTagDel = mTagView.findViewById(R.id.iv_tag_del);

                // 标签删除按钮的点击监听
                mTagDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 移除此位置的内容
                        recordList.remove(position);
                        // 更新布局
                        mHistoryAdapter.notifyDataChanged();
                    }
                });
                // 设置标签内容
                mTvTilte.setText(str);
                return mTagView;
            }
        };
        // 设置flowlayout的adapter
        binding.flowlayoutSearchHistory.setAdapter(mHistoryAdapter);

        // Shows the empty state when no history exists, otherwise the tags.
        if (recordList.isEmpty()) {
            binding.stateLayout.showEmpty("暂无搜索记录");
        } else {
            binding.stateLayout.showContent();
        }
    }


    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.btn_search) {
            go_searchList(binding.etSearch.getEditValue());

        } else if (id == R.id.iv_all_del) {
            // Yes clears stored history, dismisses the dialog and reloads so the empty state
            // appears; No only dismisses.
            DialogLoader.getInstance().showConfirmDialog(
                    getContext(),
                    "是否确认删除全部历史记录?",
                    getString(R.string.lab_yes), (dialog, which) -> {
                        SearchHistoryUtil.ClearnAllSearchHistory();
                        dialog.dismiss();
                        load_list();
                    },
                    getString(R.string.lab_no), (dialog, which) -> {
                        dialog.dismiss();
                    });
        } else if (id == R.id.iv_back) {
            popToBack();
        }

    }

    /**
     * 软键盘搜索键监听
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Returns false so the event is not reported as consumed.
            go_searchList(v.getText().toString());
        }
        return false;
    }

    /**
     * 跳转搜索列表
     */
    private void go_searchList(String key) {


        // Trimming makes a key of only spaces count as empty, and the box is cleared before the
        // toast.
        if (TextUtils.isEmpty(key.trim())) {
            // 先把EditText置空，再Toast显示
            binding.etSearch.setText("");
            ToastUtils.toast("请输入搜索的内容");
            return;
        }
        //-----------------------跳转搜索列表---------------------
        // 保存搜索记录
        SearchHistoryUtil.saveSearchHistory(key);
        KeyboardUtils.hideSoftInput(binding.etSearch);
        // 加载列表
        load_list();


        Map<String, String> data = new HashMap<>();
        data.put("search_word", key);

        new CustomPostRequest("/api/port/homepage/topSearch")
                .upJson(JsonUtil.toJson(data))
                .execute(new TipCallBack<HomeSearchInfo>() {
                    @Override
                    public void onSuccess(HomeSearchInfo response) {
                        String search_type = response.getSearch_type();
                        // Only the strings "1" and "2" open a list; any other type shows the
                        // not-found toast.
                        if (search_type.equals("1")) {
                            //类型跳手机门店列表
                            Bundle bundle = new Bundle();
                            bundle.putString("search_name", key);
                            // Passes the key as "search_name", which the opened page shows and can
                            // send back here.
                            openPageForResult(SearchPhoneListFragment.class, bundle, REQUEST_CODE);
                        } else if (search_type.equals("2")) {
                            //类型跳转对应门店列表
                            Bundle bundle = new Bundle();
                            bundle.putString("search_name", key);
                            openPageForResult(SearchStoreListFragment.class, bundle, REQUEST_CODE);
                        } else {
                            XToastUtils.toast("没有找到相关信息，请换个名称试试吧");
                        }

                    }
                });



    }



    @Override
    protected TitleBar initTitle() {
        return null;
    }

}
