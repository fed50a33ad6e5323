/*
 * Shows phone brands in a vertical list and the models of the selected brand in a three-column
 * grid. initViews requests every brand; when it succeeds, the first brand is marked checked and
 * its models are requested. Tapping a brand moves the check flag and requests that brand's models.
 * latest_brand_id records the brand of the newest model request, so late responses for other
 * brands are dropped. Tapping a model opens ClassifyPhoneListFragment, and the title bar's search
 * action opens SearchFragment.
 */
package com.soltelin.ring.fragment.Mearchant;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltelin.ring.R;
import com.soltelin.ring.adapter.classifyListAdapter;
import com.soltelin.ring.adapter.classifyModelListAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.ClassifyListEntity;
import com.soltelin.ring.core.http.entity.ClassifyModelListEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentSupplyClassifyBinding;
import com.soltelin.ring.fragment.other.ClassifyPhoneListFragment;
import com.soltelin.ring.fragment.other.SearchFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.List;

@Page(name = "供应链-手机分类")
public class SupplyClassifyFragment extends BaseFragment<FragmentSupplyClassifyBinding> implements RecyclerViewHolder.OnItemClickListener, View.OnClickListener {



    private classifyListAdapter adapter_classify;
    private classifyModelListAdapter adapter_model;
    /**
     * Brand id of the most recent model request. A model response is shown only while its brand id
     * still matches this one.
     */
    private int latest_brand_id;

    @Override
    protected FragmentSupplyClassifyBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentSupplyClassifyBinding.inflate(inflater,container,attachToRoot);
    }

    @Override
    protected TitleBar initTitle() {
        // The status bar is switched to light mode before the base title bar is built and given a
        // search icon.
        StatusBarUtils.setStatusBarLightMode(getActivity());
        TitleBar titleBar = super.initTitle();
        // The search icon opens SearchFragment as a new page.
        titleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_hone_search) {
            @Override
            public void performAction(View view) {
                openNewPage(SearchFragment.class);
            }
        });
        return titleBar;
    }


    @Override
    protected void initViews() {

        binding.rvClassify.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter_classify = new classifyListAdapter();
        // Taps on the brand list reach this fragment's onItemClick, which uses the position as an
        // index into adapter_classify.
        adapter_classify.setOnItemClickListener(this);
        binding.rvClassify.setAdapter(adapter_classify);


        // The model grid gets 10 dp of padding, converted to pixels for this context.
        ViewUtils.setPadding(binding.rvModel, DensityUtils.dp2px(getContext(), 10));
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.rvModel.setLayoutManager(layoutManager);
        adapter_model = new classifyModelListAdapter();
        adapter_model.setOnItemClickListener(this);
        binding.rvModel.setAdapter(adapter_model);

        // Pull-to-refresh is turned off, so the lists change only through the brand request and
        // brand taps.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnabled(false);
        load_classify_list();
    }


    private void load_classify_list() {
        new CustomPostRequest("/api/port/homepage/getMobileBrandAll").execute(new TipCallBack<List<ClassifyListEntity>>() {
            @Override
            public void onSuccess(List<ClassifyListEntity> response) {
                // If no brands come back, none is checked, no models are requested and the grid
                // keeps whatever it held.
                if (response.size()>0){
                    response.get(0).setClassify_check(true);
                    load_phone_list(response.get(0).getBrand_id());
                }
                adapter_classify.refresh(response);
            }
        });
    }

    private void load_phone_list(int brand_id) {
        HashMap<String, Object> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("brand_id",brand_id);
        latest_brand_id = brand_id;
        new CustomPostRequest("/api/port/homepage/getMobileModel").upJson(JsonUtil.toJson(objectObjectHashMap)).execute(new TipCallBack<List<ClassifyModelListEntity>>() {
            @Override
            public void onSuccess(List<ClassifyModelListEntity> response) {
                // brand_id is the value captured for this request. For example, if brand 3 is
                // tapped and then brand 7, latest_brand_id is 7, so brand 3's models are dropped
                // even if they arrive last.
                if (brand_id != latest_brand_id) {
                    return;
                }
                adapter_model.refresh(response);
            }
        });
    }

    @Override
    protected void initListeners() {
        // Opens the model's phone list in a new activity. The model name goes under "search_name"
        // and the model's id under "model_id".
        adapter_model.setOnItemClickListener(new RecyclerViewHolder.OnItemClickListener<ClassifyModelListEntity>() {
            @Override
            public void onItemClick(View itemView, ClassifyModelListEntity item, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("search_name",item.getModel_name());
                bundle.putInt("model_id",item.getId());
                new PageOption(ClassifyPhoneListFragment.class).setAnim(CoreAnim.slide).setNewActivity(true).setBundle(bundle).open(SupplyClassifyFragment.this);
            }
        });
    }


    @Override
    public void onItemClick(View itemView, Object item, int position) {
        // The loop below recomputes every flag: only brands whose id equals the tapped brand's id
        // stay checked, and all others are cleared.
        adapter_classify.getData().get(position).setClassify_check(true);
        for (ClassifyListEntity clef:adapter_classify.getData()){
            clef.setClassify_check(clef.getBrand_id()==adapter_classify.getData().get(position).getBrand_id());
        }
        // The whole brand list is redrawn so the old check mark disappears.
        adapter_classify.notifyDataSetChanged();


        // Reloads the grid for the tapped brand. Results of an earlier request for another brand
        // that arrive later are ignored.
        load_phone_list(adapter_classify.getData().get(position).getBrand_id());
    }


    @Override
    public void onClick(View v) {
        // The switch has no cases, so any click routed here does nothing.
        switch (v.getId()){
        }
    }
}
