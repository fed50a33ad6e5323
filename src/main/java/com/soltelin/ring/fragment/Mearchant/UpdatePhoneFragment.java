/*
 * Edits the user price and the supply-chain price of one phone listing. initViews parses the
 * listing from the JSON string in the "update_info" argument and prefills both fields with its
 * prices. When the arguments exist but that string is missing, empty or unparsable, it shows a
 * toast and closes the page. On commit, onClick checks that both fields are non-empty, posts the
 * listing id and both prices as JSON, and closes the page once the server reports success.
 */
package com.soltelin.ring.fragment.Mearchant;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltelin.ring.R;
import com.soltelin.ring.adapter.entity.MerchantListEntity;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentMerchantUpdatePhoneBinding;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改手机价格
 */
@Page(name = "修改手机价格")
public class UpdatePhoneFragment extends BaseFragment<FragmentMerchantUpdatePhoneBinding>
                                implements View.OnClickListener{

    /**
     * Listing parsed from the arguments; its id is what the commit request updates.
     */
    private MerchantListEntity.DataBean entity;

    @Override
    protected FragmentMerchantUpdatePhoneBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentMerchantUpdatePhoneBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if(bundle!=null)
        {
            String json = bundle.getString("update_info");
            // An empty string skips parsing, leaving entity null, which takes the failure branch
            // below.
            if(!TextUtils.isEmpty(json))
            {
                entity = JsonUtil.fromJson(json, MerchantListEntity.DataBean.class);
            }
            if(entity==null)
            {
                XToastUtils.toast("打开失败,请退出重试！");
                popToBack();
                // Returning here stops the fields from being filled using a null entity.
                return;
            }
            binding.etUserPrice.setText(String.valueOf(entity.getUser_price()));
            binding.etMerPrice.setText(String.valueOf(entity.getMer_price()));
        }
    }
    @Override
    protected void initListeners() {
        super.initListeners();
        binding.btnCommit.setOnClickListener(this);

    }
    @Override
    public void onClick(View v)
    {
        // Only the commit button is registered with this listener, so all other ids are ignored.
        if(v.getId()==R.id.btn_commit)
        {
            String s_user_price =  binding.etUserPrice.getEditValue();
            if(TextUtils.isEmpty(s_user_price))
            {
                XToastUtils.info("请输入用户价格");
                return;
            }
            String s_mer_price =  binding.etMerPrice.getEditValue();
            if(TextUtils.isEmpty(s_mer_price))
            {
                XToastUtils.info("请输入供应链价格");
                return;
            }
            Map<String,Object> hashMap = new HashMap<>();
            hashMap.put("mobile_id",entity.getId());
            // Both prices are sent as the raw text entered in the fields, not as parsed numbers.
            hashMap.put("user_price",s_user_price);
            hashMap.put("mer_price",s_mer_price);
            PostRequest p = (PostRequest) new CustomPostRequest("/api/port/mobile/mobileSet")
                    .upJson(JsonUtil.toJson(hashMap));

            p.execute(new TipCallBack<Object>() {
                @Override
                public void onSuccess(Object response) {
                    XToastUtils.toast("已修改！");
                    popToBack();
                }
            });
        }
    }
}
