/*
 * Shows the outcome of a payment, which arrives as a json_result string, and offers two ways out:
 * the main screen of the logged-in role or the order list. The result is read and displayed in
 * initArgs, while initViews does nothing.
 */
package com.soltelin.ring.fragment.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.databinding.FragmentPayResultBinding;
import com.soltelin.ring.utils.SettingUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.XUtil;

@Page(anim = CoreAnim.none, name = "支付结果")
public class PayResultFragment extends BaseFragment<FragmentPayResultBinding> implements View.OnClickListener {
    @Override
    protected FragmentPayResultBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentPayResultBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String json_result = bundle.getString("json_result");
            // Without arguments, or with an empty json_result, the text and image defined in the
            // layout stay as they are.
            if (!TextUtils.isEmpty(json_result)) {
                // Any string containing "requestPayment:ok" counts as success (0). Everything
                // else, whatever error it carries, counts as failure (1).
                int jsonresult = json_result.contains("requestPayment:ok") ? 0 : 1; //如果包含requestPayment:ok，则是好的！否则直接判断为不好的
                binding.textPayResult.setText(jsonresult == 0 ? "支付成功" : "支付失败");
                binding.imagePayResult.setImageResource(jsonresult == 0 ? R.drawable.ic_pay_result_yes : R.drawable.ic_pay_result_no);
                switch (jsonresult){
                    case 0:
                        XToastUtils.success("支付成功");
                        break;
                    case -2:
                        XToastUtils.warning("取消支付");
                        break;
                    case -1:
                        XToastUtils.error("配置有误");
                        break;
                }
            }
        }
    }

    @Override
    protected void initListeners() {
        binding.buttonPay00.setOnClickListener(this);
        binding.buttonPay01.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.button_pay_00){
            // Closes this page and the ones below it and opens the main screen of the logged-in role.
            XUtil.getActivityLifecycleHelper().exit();
            SettingUtils.login_go_Main();
        }else if (vid == R.id.button_pay_01){
            // Opens the order list first and then pops this page, so it does not stay on the back
            // stack behind the list.
            openNewPage(OrderFragment.class);
            popToBack();
        }
    }
}
