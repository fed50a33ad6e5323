/*
 * Shows the inspection barcode page for one phone. initViews takes mobile_id from the arguments,
 * posts it as JSON to the barcode-building endpoint, and the callback fills the phone summary and
 * barcode image from the response. The title, fineness tag, image and IMEI come from the nested
 * mobile_detail object and are filled only when it is present. The barcode URL is read from the
 * top-level entity on every successful response.
 */
package com.soltelin.ring.fragment.Mearchant;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.MerchantZhiJianDetailEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentMearchantZhijianBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

@Page(name = "送检中", anim = CoreAnim.none)
public class MearchantZhiJianFragment extends BaseFragment<FragmentMearchantZhijianBinding> {
    private String mobile_id;


    @Override
    protected FragmentMearchantZhijianBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return FragmentMearchantZhijianBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mobile_id = bundle.getString("mobile_id");
            // An empty id only shows a toast and stops before the request; the page itself stays
            // open.
            if (TextUtils.isEmpty(mobile_id)) {
                XToastUtils.toast("打开失败！");
                return;
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile_id", mobile_id);

        new CustomPostRequest("/api/port/merchant_apply/buildBarcode")
                .upJson(JsonUtil.toJson(map))
                .execute(new TipCallBack<MerchantZhiJianDetailEntity>() {
                    @Override
                    public void onSuccess(MerchantZhiJianDetailEntity entity) {
                        MerchantZhiJianDetailEntity.MobileDetailEntity detailEntity = entity.getMobile_detail();
                        if (detailEntity != null) {

                            // Type "1" hides the fineness tag and clears its text so no stale
                            // value remains. Any other type shows the fineness value and puts
                            // leading full-width spaces before the name.
                            if (detailEntity.getType().equals("1")) {
                                binding.tvPhoneXin.setVisibility(View.GONE);
                                binding.tvPhoneXin.setText("");
                                binding.tvPhoneTitle.setText(detailEntity.getFull_name());
                            } else {
                                binding.tvPhoneXin.setVisibility(View.VISIBLE);
                                binding.tvPhoneXin.setText(detailEntity.getMobile_fineness());
                                binding.tvPhoneTitle.setText("　　  " + detailEntity.getFull_name());
                            }
                            ViewUtils.setImageUri(binding.ivPhoneImg, detailEntity.getBack_image());
                            // The label is the literal prefix "IMEI:" followed directly by the
                            // IMEI value from the response.
                            binding.tvBarcodeTitle.setText("IMEI:" + detailEntity.getImei());
                        }
                        // This is set outside the null check, so the barcode still shows when the
                        // response has no mobile_detail.
                        ViewUtils.setImageUri(binding.ivBarcode, entity.getBarcode_url());

                    }
                });


    }

}
