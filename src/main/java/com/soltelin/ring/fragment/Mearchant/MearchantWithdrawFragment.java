/*
 * Lets a merchant submit a withdrawal amount. initListeners wires the commit button to onClick,
 * which reads the amount field and rejects an empty value with a warning toast. Otherwise it posts
 * the amount as JSON to the merchant withdraw endpoint, and on success shows a confirmation toast
 * and pops the page.
 */
package com.soltelin.ring.fragment.Mearchant;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentMearchantWithdrawBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

@Page(name = "提现")
public class MearchantWithdrawFragment extends BaseFragment<FragmentMearchantWithdrawBinding> implements View.OnClickListener {
    @Override
    protected FragmentMearchantWithdrawBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return FragmentMearchantWithdrawBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        binding.btnWithdrawCommit.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_withdraw_commit) {
            // The text is sent unparsed and only emptiness is checked here, so any non-empty text,
            // for example "12.50", goes to the server as typed.
            String money = binding.etMoney.getEditValue();
            if (TextUtils.isEmpty(money)) {
                XToastUtils.warning("请输入需要提现的金额");
                return;
            }
            // The body is a one-key map serialized to JSON, e.g. {"money":"12.50"}.
            Map<String, String> map = new HashMap<>();
            map.put("money", money);

            new CustomPostRequest("/api/port/merchant_apply/withdraw")
                    .upJson(JsonUtil.toJson(map))
                    .execute(new TipCallBack<Object>() {
                        @Override
                        public void onSuccess(Object object) {
                            XToastUtils.warning("提现申请已提交，预计一天后到账");
                            // The page closes only from the success callback, so it stays open
                            // when the request does not succeed.
                            popToBack();
                        }
                    });
        }
    }
}
