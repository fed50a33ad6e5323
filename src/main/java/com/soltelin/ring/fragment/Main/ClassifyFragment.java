/*
 * Shows a two-pane classification screen: a vertical list of phone brands and a three-column grid
 * of models for the selected brand. When the views are set up it fetches every brand, marks the
 * first one as checked and requests that brand's models. Tapping a brand moves the check mark and
 * reloads the grid. Tapping a model opens a phone-list page in a new activity, passing the model's
 * name and id. initListeners uses adapter_model, so initViews must already have created it.
 */
package com.soltelin.ring.fragment.Main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.just.agentweb.utils.LogUtils;
import com.soltelin.ring.R;
import com.soltelin.ring.adapter.classifyListAdapter;
import com.soltelin.ring.adapter.classifyModelListAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.ClassifyListEntity;
import com.soltelin.ring.core.http.entity.ClassifyModelListEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentClassifyBinding;
import com.soltelin.ring.fragment.other.ClassifyPhoneListFragment;
import com.soltelin.ring.fragment.other.SearchFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.display.ViewUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品分类
 **/

@Page(anim = CoreAnim.none)
public class ClassifyFragment extends BaseFragment<FragmentClassifyBinding> implements RecyclerViewHolder.OnItemClickListener, View.OnClickListener {
    @Override
    protected FragmentClassifyBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentClassifyBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected TitleBar initTitle() {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        // Returns no title bar after switching the status bar to light mode; the screen's own
        // header is pushed below the status bar in initViews instead.
        return null;
    }

    private classifyListAdapter adapter_classify;
    private classifyModelListAdapter adapter_model;

    @Override
    protected void initViews() {
        //动态设置头部高度
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getActivity());
        // A top margin equal to the status bar height keeps the header from being drawn underneath
        // the status bar.
        ViewUtils.setViewMargin(binding.tvClassifyHead, 0, statusBarHeight, 0, 0);

        //侧边列表
        binding.rvClassify.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter_classify = new classifyListAdapter();
        // Brand taps go to this fragment's onItemClick, which checks the tapped brand and reloads
        // the model grid.
        adapter_classify.setOnItemClickListener(this);
        binding.rvClassify.setAdapter(adapter_classify);

        //详细列表
        com.xuexiang.xui.utils.ViewUtils.setPadding(binding.rvModel, DensityUtils.dp2px(getContext(), 10.0F));
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        binding.rvModel.setLayoutManager(manager);
        adapter_model = new classifyModelListAdapter();
        // This listener is replaced in initListeners by one that opens the model's phone list, so
        // the fragment's onItemClick ends up handling brand taps only.
        adapter_model.setOnItemClickListener(this);
        binding.rvModel.setAdapter(adapter_model);

        //去掉下拉
        binding.refreshLayout.setEnableRefresh(false);
        // Pull-to-refresh is turned off both through its flag and by disabling the layout, because
        // both lists are loaded only by code.
        binding.refreshLayout.setEnabled(false);

        load_classify_list();

    }

    /**
     * 初始品牌分类以及手机列表
     */
    private void load_classify_list() {
        new CustomPostRequest("/api/port/homepage/getMobileBrandAll")
                .execute(new TipCallBack<List<ClassifyListEntity>>() {
                    @Override
                    public void onSuccess(List<ClassifyListEntity> list) {

                        LogUtils.e("分类", JsonUtil.toJson(list));

                        // On an empty response nothing is checked and no model request is sent, so
                        // the grid stays empty while the brand list is refreshed with no rows.
                        if (list.size() > 0) {
                            //默认选中第一个分类
                            list.get(0).setClassify_check(true);
                            // The model request goes out before the brand list is shown, so the
                            // grid may fill in either before or after the brand rows appear.
                            load_phone_list(list.get(0).getBrand_id());
                        }

                        adapter_classify.refresh(list);

                    }
                });
    }

    /**
     * 加载指定品牌的机型
     *
     * @param brand_id 品牌id
     */
    private void load_phone_list(int brand_id) {

        Map<String, Object> map = new HashMap<>();
        // The body becomes JSON such as {"brand_id":5}, sent through upJson.
        map.put("brand_id", brand_id);

        new CustomPostRequest("/api/port/homepage/getMobileModel")
                .upJson(JsonUtil.toJson(map))
                .execute(new TipCallBack<List<ClassifyModelListEntity>>() {
                    @Override
                    public void onSuccess(List<ClassifyModelListEntity> list) {
                        // The grid shows only the models returned for the most recent brand
                        // request to answer.
                        adapter_model.refresh(list);
                    }
                });

    }


    @Override
    protected void initListeners() {
        //监听搜索框点击事件
        binding.layoutSearch.setOnClickListener(this);

        //监听具体机型点击
        adapter_model.setOnItemClickListener(new RecyclerViewHolder.OnItemClickListener<ClassifyModelListEntity>() {
            @Override
            public void onItemClick(View itemView, ClassifyModelListEntity item, int position) {
                Bundle bundle = new Bundle();
                // The target page reads these two keys, search_name and model_id.
                bundle.putString("search_name", item.getModel_name());
                bundle.putInt("model_id", item.getId());

                new PageOption(ClassifyPhoneListFragment.class)
                        .setAnim(CoreAnim.slide)
                        .setNewActivity(true)
                        .setBundle(bundle)
                        .open(ClassifyFragment.this);
            }
        });
    }

    @Override
    public void onItemClick(View itemView, Object item, int position) {
        adapter_classify.getData().get(position).setClassify_check(true);

        //如果不等于当前点击的，则设置为false
        for (ClassifyListEntity data : adapter_classify.getData()) {
            // Checks each brand whose id equals the tapped one and unchecks the rest. With brand
            // ids 3, 7 and 9, tapping position 1 leaves only id 7 checked.
            data.setClassify_check(data.getBrand_id() == adapter_classify.getData().get(position).getBrand_id());
        }

        // The whole list is redrawn because both the old and the new checked rows change.
        adapter_classify.notifyDataSetChanged();
        //加载具体机型
        load_phone_list(adapter_classify.getData().get(position).getBrand_id());
    }

    @Override
    public void onClick(View view) {
        // Only the search layout is registered with this listener in initListeners.
        if (view.getId() == R.id.layout_search) {
            //跳转搜索页
            openNewPage(SearchFragment.class);
        }
    }
}
