/*
 * Registration screen that asks the server to send an SMS code and then submits the phone, code
 * and both password entries to the register endpoint. Tapping the get-code view validates the
 * phone field and posts it with event "register". The countdown on that view starts only when the
 * send succeeds. The register button validates phone and code, then register() checks all four
 * fields for emptiness in order and stops at the first empty one with a toast. A successful
 * registration toasts and pops back.
 */
package com.soltelin.ring.fragment.other;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.UserRegisterEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentRegisterBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册
 */
@Page(anim = CoreAnim.slide, name = "注册")
public class RegisterFragment extends BaseFragment<FragmentRegisterBinding> implements View.OnClickListener {

    /**
     * Created in initViews, started by the SMS success callback and recycled in onDestroyView; it
     * is null until initViews runs, hence the null check there.
     */
    private CountDownButtonHelper mCountDownHelper;

    @Override
    protected FragmentRegisterBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentRegisterBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected TitleBar initTitle() {
        // Makes the status bar translucent and returns null instead of a TitleBar, leaving
        // navigation to the layout's own back icon.
        StatusBarUtils.translucent(getActivity());
        return null;
    }

    @Override
    protected void initViews() {
        // Binds the countdown to the same view that requests the code, counting from 60.
        mCountDownHelper = new CountDownButtonHelper(binding.tvGetVerifyCode, 60);

    }

    @Override
    public void onDestroyView() {
        if (mCountDownHelper != null) {
            // Stops the countdown tied to the get-code view before the view is destroyed.
            mCountDownHelper.recycle();
        }
        super.onDestroyView();
    }

    @Override
    protected void initListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.tvGetVerifyCode.setOnClickListener(this);
        binding.btnRegister.setOnClickListener(this);

    }


    /**
     * 获取验证码
     */
    private void getVerifyCode(String phone) {
        Map<String, String> data = new HashMap<>();
        data.put("mobile", phone);
        data.put("event", "register");
        // Body is JSON such as {"mobile":"138...","event":"register"}.
        new CustomPostRequest("/api/sms/send")
                .upJson(JsonUtil.toJson(data))
                .execute(new TipCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // Runs only on success, so a failed send leaves the view free for another
                        // attempt.
                        mCountDownHelper.start();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            popToBack();

        } else if (id == R.id.tv_get_verify_code) {
            if (binding.etPhoneNumber.validate()) {
                getVerifyCode(binding.etPhoneNumber.getEditValue());
            }
        } else if(id == R.id.btn_register) {
            // Only phone and code go through validate(); the two password fields are checked for
            // emptiness inside register().
            if (binding.etPhoneNumber.validate() && binding.etVerifyCode.validate()) {
                register();
            }
        }
    }

    private void register() {
        String phone = binding.etPhoneNumber.getEditValue();
        // The phone is checked again even after validate(), and the first empty field ends the
        // method with its own toast.
        if (TextUtils.isEmpty(phone)) {
            XToastUtils.toast("请输入手机号码");
            return;
        }

        String code = binding.etVerifyCode.getEditValue();
        if (TextUtils.isEmpty(code)) {
            XToastUtils.toast("请输入验证码");
            return;
        }

        String password1 = binding.etPassword.getEditValue();
        if (TextUtils.isEmpty(password1)) {
            XToastUtils.toast("请输入密码");
            return;
        }

        String password2 = binding.etPassword2.getEditValue();
        if (TextUtils.isEmpty(password2)) {
            XToastUtils.toast("请再次输入密码");
            return;
        }

        // Both password entries are sent as "password" and "repassword"; they are not compared on
        // this screen.
        Map<String, String> data = new HashMap<>();
        data.put("mobile", phone);
        data.put("password", password1);
        data.put("repassword", password2);
        data.put("code", code);

        new CustomPostRequest("/api/user/register")
                .upJson(JsonUtil.toJson(data))
                .execute(new TipCallBack<UserRegisterEntity>() {
                    @Override
                    public void onSuccess(UserRegisterEntity response) {
                        ToastUtils.toast("注册成功！");
                        // Pops back to the previous page once the server accepts the registration.
                        popToBack();
                    }
                });
    }
}
