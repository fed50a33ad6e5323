/*
 * Resets a forgotten password with an SMS code, in two server calls. Tapping the get-code link
 * validates the phone field and posts the number with event "resetpwd" to the SMS endpoint; on
 * success a countdown starts on that link. Tapping save validates the phone and code fields, then
 * setPassword checks all three inputs for emptiness. It posts mobile, new password and captcha,
 * and on success shows a toast and pops back. The countdown helper is created in initViews and
 * recycled in onDestroyView, so it lives only as long as the view.
 */
package com.soltelin.ring.fragment.other;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentForgetpasswordBinding;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：忘记密码界面
 */
@Page(anim = CoreAnim.slide, name = "忘记密码")
public class ForgetPasswordFragment extends BaseFragment<FragmentForgetpasswordBinding> implements View.OnClickListener {

    /**
     * Drives the countdown on the get-code link; it is null until initViews runs.
     */
    private CountDownButtonHelper mCountDownHelper;

    @Override
    protected FragmentForgetpasswordBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentForgetpasswordBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setImmersive(true);
        return titleBar;
    }

    @Override
    protected void initViews() {
        // Counts down from 60 on the same view that starts the SMS request.
        mCountDownHelper = new CountDownButtonHelper(binding.tvGetVerifyCode, 60);
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before initViews assigned the helper; recycling
        // happens before the view is released by super.
        if (mCountDownHelper != null) {
            mCountDownHelper.recycle();
        }
        super.onDestroyView();
    }

    @Override
    protected void initListeners() {
        binding.tvGetVerifyCode.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
    }

    /**
     * 获取验证码
     *
     * @param mobile 手机号码
     */
    private void getVerifyCode(String mobile) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("event", "resetpwd");
        PostRequest postRequest = new CustomPostRequest("/api/sms/send");
        postRequest.upJson(JsonUtil.toJson(params)).execute(new TipCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                // The countdown starts only after the server accepts the send, so a failed send
                // leaves the link free to tap again at once.
                mCountDownHelper.start();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_get_verify_code) {
            //判断输入框是否正确
            if (binding.etPhoneNumber.validate()) {
                // getVerifyCode runs only when the field's own validation passes, so a number the
                // field rejects never reaches the server.
                getVerifyCode(binding.etPhoneNumber.getEditValue());
            }
        } else if (id == R.id.btn_save) {
            // The && short-circuits, so the code field is validated only after the phone passes;
            // the password field gets no validate call and is checked only for emptiness in
            // setPassword.
            if (binding.etPhoneNumber.validate() && binding.etVerifyCode.validate()) {
                setPassword();
            }
        }

    }

    /**
     * 设置密码
     */
    private void setPassword() {
        String mobile = binding.etPhoneNumber.getEditValue();
        // The phone and code were already validated in onClick, so these checks mostly matter for
        // the password; their order decides which toast shows first.
        if (TextUtils.isEmpty(mobile)) {
            XToastUtils.toast("请输入手机号码");
            return;
        }
        String verify_code = binding.etVerifyCode.getEditValue();
        if (TextUtils.isEmpty(verify_code)) {
            XToastUtils.toast("请输入验证码");
            return;
        }
        String password = binding.etPassword.getEditValue();
        if (TextUtils.isEmpty(password)) {
            XToastUtils.toast("请输入密码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        // The server names differ from the input names: the password goes out as newpassword and
        // the code as captcha.
        params.put("newpassword", password);
        params.put("captcha", verify_code);
        PostRequest postRequest = new CustomPostRequest("/api/user/resetpwd");
        postRequest.upJson(JsonUtil.toJson(params)).execute(new TipCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                ToastUtils.toast("重置密码成功！");
                ForgetPasswordFragment.this.popToBack();
            }
        });
    }
}
