/*
 * Shows the review state of a merchant application and the details that were submitted, read from
 * a JSON string in the page arguments. initViews parses the "apply_detail" argument and passes the
 * entity to load_detail, which shows one of three status panels, sets the button label and fills
 * the text and image views. onClick later reads that label to decide whether to open the
 * application form again before it closes this page.
 */
package com.soltelin.ring.fragment.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.entity.UserApplyDetailEntity;
import com.soltelin.ring.databinding.FragmentMerchantApply2Binding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xutil.net.JsonUtil;

/**
 * 商户入驻申请的审核状态与资料展示页面
 */
@Page(name = "资料审核")
public class MerchantApply2Fragment extends BaseFragment<FragmentMerchantApply2Binding> implements View.OnClickListener {

    @Override
    protected FragmentMerchantApply2Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentMerchantApply2Binding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initViews() {
        // With no arguments, or with an empty "apply_detail" string, nothing is loaded and every
        // view keeps its layout state.
        Bundle b = getArguments();
        if(b != null){
            String str = b.getString("apply_detail");
            if(!TextUtils.isEmpty(str)){
                load_detail(JsonUtil.fromJson(str,UserApplyDetailEntity.class));
            }
        }
    }

    private void load_detail(UserApplyDetailEntity entity) {
        // Status is compared as a string. "0" shows llStatus03, "1" the OK panel, and "2" the
        // rejected panel with the resubmit label. Any other value matches no branch, so the panels
        // and button text stay as they were, but the fields below are still filled.
        if(entity.getStatus().equals("0")){
            binding.llStatus03.setVisibility(View.VISIBLE);
            binding.llStatusNo.setVisibility(View.GONE);
            binding.llStatusOk.setVisibility(View.GONE);
            binding.btnBack.setText("我知道了");

        }else if(entity.getStatus().equals("1")){
            binding.llStatus03.setVisibility(View.GONE);
            binding.llStatusNo.setVisibility(View.GONE);
            binding.llStatusOk.setVisibility(View.VISIBLE);
            binding.btnBack.setText("我知道了");

        }else  if(entity.getStatus().equals("2")){
            binding.llStatus03.setVisibility(View.GONE);
            binding.llStatusNo.setVisibility(View.VISIBLE);
            binding.llStatusOk.setVisibility(View.GONE);
            binding.btnBack.setText("重新提交");
        }

        binding.tvMerchantName.setText(entity.getMerchant_name());
        binding.tvApplyName.setText(entity.getUsername());
        binding.tvApplyPhone.setText(entity.getMobile());
        binding.tvApplyIdcard.setText(entity.getIdcard());
        // Parts are joined by plain string concatenation, so start A and end B show as "A-B". The
        // address parts on the next line are joined with no separator at all.
        binding.tvApplyIdcardTime.setText(entity.getIdcard_start()+"-"+entity.getIdcard_end());
        binding.tvApplyAddress.setText(entity.getProvince()+entity.getCity()+entity.getDistrict()+entity.getAddress_detail());

        binding.tvApplyCardNo.setText(entity.getCard_no());
        binding.tvApplyProv.setText(entity.getProv_id()+"-"+entity.getArea_id());

        ViewUtils.setImageUri(binding.ivMearchantHead,entity.getMerchant_image());
        ViewUtils.setImageUri(binding.ivMearchantYingye,entity.getLicense_image());
        ViewUtils.setImageUri(binding.ivMearchantFront,entity.getFront_image());
        ViewUtils.setImageUri(binding.ivMearchantBack,entity.getBack_image());

    }


    @Override
    protected void initListeners() {
        binding.btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_back) {
            // This test relies on the exact label written by load_detail, so the two strings must
            // change together. With "重新提交" (status "2"), the form page opens and this page is then
            // popped; with any other label, the page only closes.
            if(binding.btnBack.getText().equals("重新提交")){
                openNewPage(MerchantApplyFragment.class);
            }
            popToBack();
        }

    }

}
