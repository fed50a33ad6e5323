/*
 * Search entry page for device IMEIs. It shows stored search history as tappable tags and takes a
 * keyword from the text field, the search button, the keyboard's search action or a tag. For each
 * keyword it opens the result list page. Each accepted keyword is saved to history, and the tags
 * are rebuilt from SearchHistoryUtil. The result page is opened for a result under REQUEST_CODE;
 * when it returns, the keyword it sends back is put into the field and the keyboard is reopened so
 * the user can edit and search again. History is reloaded on every onStart.
 */
package com.soltelin.ring.fragment.Quality;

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
import com.soltelin.ring.databinding.FragmentSearchBinding;
import com.soltelin.ring.utils.SearchHistoryUtil;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xutil.tip.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

@Page(name = "质检设备搜索")
public class QualitySearchFragment extends BaseFragment<FragmentSearchBinding> implements View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Replaced on each load_list call; the tag delete handlers use it to redraw the tags.
     */
    private TagAdapter mHistoryAdapter = null;
    /**
     * Holds the list most recently returned by SearchHistoryUtil. Tag clicks index into it by
     * position, so it must stay in step with the adapter built over it.
     */
    List<String> recordList = new ArrayList<>();
    /**
     * Checked in onFragmentResult; QualitySearchImeiListFragment sets its result under the same
     * value 3.
     */
    private static final int REQUEST_CODE = 3;

    @Override
    protected FragmentSearchBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        return FragmentSearchBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the result of the list page opened in go_searchList is handled here.
        if(requestCode == REQUEST_CODE){
            binding.etSearch.setText(data.getStringExtra("search_name"));
            // Focus, keyboard and cursor are applied 500 ms later rather than at once, with the
            // cursor moved to the end of the restored keyword.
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
        binding.flowlayoutSearchHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Searches the tapped history entry directly, looked up by the tag's position in
                // recordList.
                QualitySearchFragment.this.go_searchList(recordList.get(position));
                return false;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading here refreshes the tags whenever the page comes back into view, including
        // after a search has added a keyword.
        load_list();
    }

    @Override
    protected void initViews() {
        binding.etSearch.setHint("搜索设备imei");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.etSearch.requestFocus();
                KeyboardUtils.showSoftInput(binding.etSearch);
            }
        },500);
    }

    /**
     * Reads history again, builds a fresh tag adapter over it, and switches the state layout to
     * the empty message when there are no entries. Called on start, after a search and after
     * clearing all history.
     */
    private void load_list() {
        recordList = SearchHistoryUtil.getSearchHistory();
        mHistoryAdapter = new TagAdapter<String>(recordList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View tag = LayoutInflater.from(getContext()).inflate(R.layout.adapter_item_search_tag, binding.flowlayoutSearchHistory, false);
                TextView tvTagTitle = tag.findViewById(R.id.tv_tag_title);
                ImageView ivTagDel = tag.findViewById(R.id.iv_tag_del);
                ivTagDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the entry at the position captured when this tag view was built,
                        // then redraws the tags.
                        recordList.remove(position);
                        mHistoryAdapter.notifyDataChanged();
                    }
                });
                tvTagTitle.setText(s);
                return tag;
            }
        };
        binding.flowlayoutSearchHistory.setAdapter(mHistoryAdapter);
        if(recordList.isEmpty()) {
            binding.stateLayout.showEmpty("暂无搜索记录");
        } else {
            binding.stateLayout.showContent();
        }
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            popToBack();
        }  else if (id == R.id.iv_all_del) {
            // The user confirms first; on yes the stored history is cleared and the tags reloaded,
            // which leads to the empty state.
            DialogLoader.getInstance().showConfirmDialog(getContext(), "是否确认删除全部历史记录?", getString(R.string.lab_yes),
                    (dialog, which) -> {
                        SearchHistoryUtil.ClearnAllSearchHistory();
                        dialog.dismiss();
                        load_list();
                    }, getString(R.string.lab_no), (dialog, which) -> dialog.dismiss());
        } else if (id == R.id.btn_search) {
            go_searchList(binding.etSearch.getEditValue());
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a search; other editor actions are ignored.
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            go_searchList(v.getText().toString());
        }
        return false;

    }

    /**
     * 开始搜索
     */
    private void go_searchList(String keyWord) {
        // A keyword of only spaces counts as empty: for example, "  " trims to "", so the field is
        // cleared, a prompt is shown, and nothing is saved or opened.
        if (TextUtils.isEmpty(keyWord.trim())) {
            binding.etSearch.setText("");
            ToastUtils.toast("请输入搜索的内容");
        } else {
            // The untrimmed keyword is what gets saved and passed on, so "abc " is stored and
            // searched with its trailing space.
            SearchHistoryUtil.saveSearchHistory(keyWord);
            KeyboardUtils.hideSoftInput(binding.etSearch);
            // Reloaded before leaving so the new keyword is already among the tags when this page
            // comes back.
            load_list();
            Bundle bundle = new Bundle();
            bundle.putString("search_name", keyWord);
            openPageForResult(QualitySearchImeiListFragment.class, bundle, REQUEST_CODE);
        }
    }
}
