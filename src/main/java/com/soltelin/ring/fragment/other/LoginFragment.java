/*
 * Login page offering password or SMS-code login, switched by a toggle button, with a protocol
 * checkbox that must be ticked first. Both login requests post JSON and hand the account, token
 * and identity to onLoginSuccess. It adds the token as a common request header and, if TokenUtils
 * accepts the token, stores the user data, routes to the main screen and closes the page. The
 * verify-code button starts its 60-second countdown only after the SMS request succeeds. A
 * soft-keyboard listener shrinks the logo margin while the keyboard is open, and it is released in
 * onDestroyView along with the countdown.
 */
package com.soltelin.ring.fragment.other;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.UserLoginInfo;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentLoginBinding;
import com.soltelin.ring.utils.SettingUtils;
import com.soltelin.ring.utils.TokenUtils;
import com.soltelin.ring.utils.Utils;
import com.soltelin.ring.utils.sdkinit.UMengInit;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.model.HttpHeaders;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

@Page(anim = CoreAnim.none)
public class LoginFragment extends BaseFragment<FragmentLoginBinding> implements View.OnClickListener, KeyboardUtils.SoftKeyboardToggleListener {

    private CountDownButtonHelper mCountDownHelper;

    /**
     * True means password mode. It changes only in qiehuanLogin, which also sets which input
     * layout is visible, and onClick reads it to pick the field to require and the request to
     * send.
     */
    private boolean isShowPassword = true;

    @Override
    protected FragmentLoginBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentLoginBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        // Counts down 60 seconds on the verify-code text view once start() is called from the SMS
        // success callback.
        mCountDownHelper = new CountDownButtonHelper(binding.tvGetVerifyCode, 60);
        qiehuanLogin(isShowPassword);

        // The privacy dialog appears only while agreement is not stored; its confirm action stores
        // agreement and runs UMengInit.init().
        if (!SettingUtils.isAgreePrivacy()) {
            Utils.showPrivacyDialog(getContext(), (dialog, which) -> {
                dialog.dismiss();
                handleSubmitPrivacy();
            });
        }

        // The checkbox starts unchecked on every view creation, even with agreement stored. Each
        // toggle writes the flag, so unticking clears the stored agreement.
        binding.cbProtocol.setChecked(false);
        binding.cbProtocol.setOnCheckedChangeListener((buttonView, isChecked) -> SettingUtils.setIsAgreePrivacy(isChecked));


    }


    @Override
    protected void initListeners() {
        KeyboardUtils.addKeyboardToggleListener(getActivity(), this);
        binding.tvGetVerifyCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.btnLoginQiehuan.setOnClickListener(this);
        binding.tvUserRegister.setOnClickListener(this);
        binding.tvForgetPassword.setOnClickListener(this);
        binding.tvUserProtocol.setOnClickListener(this);
        binding.tvPrivacyProtocol.setOnClickListener(this);
    }

    /**
     * Shows the password layout or the code layout and hides the other, and labels the toggle
     * button with the other mode. It stores the mode; callers pass !isShowPassword to switch.
     */
    private void qiehuanLogin(boolean isShowPassWord) {

        ViewUtils.setVisibility(binding.layoutPassword, isShowPassWord);
        ViewUtils.setVisibility(binding.layoutCode, !isShowPassWord);

        ViewUtils.setText(binding.btnLoginQiehuan, isShowPassWord ? "验证码登录" : "密码登录");

        isShowPassword = isShowPassWord;
    }


    private void handleSubmitPrivacy() {
        SettingUtils.setIsAgreePrivacy(true);
        UMengInit.init();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_get_verify_code) {
            if (binding.etPhoneNumber.validate()) {
                getVerifyCode(binding.etPhoneNumber.getEditValue());
            }
        } else if (id == R.id.btn_login) {
            // Checks run in order: protocol ticked, phone valid, then only the current mode's
            // field must be non-empty. Example: in code mode with an empty password and code
            // "1234", loginByVerifyCode runs.
            if (!binding.cbProtocol.isChecked()) {
                XToastUtils.error("请先勾选并同意用户协议和隐私政策！");
                return;
            }
            String targetCode = binding.etPhoneNumber.getEditValue();
            String password = binding.etPassword.getEditValue();
            String code = binding.etVerifyCode.getEditValue();

            if (!binding.etPhoneNumber.validate()) {
                return;
            }

            if (isShowPassword && TextUtils.isEmpty(password)) {
                binding.etPassword.setError("请输入密码");
                return;
            }
            if (!isShowPassword && TextUtils.isEmpty(code)) {
                binding.etVerifyCode.setError("请输入验证码");
                return;
            }
            if (isShowPassword) {
                loginByPassword(targetCode, password);
            } else {
                loginByVerifyCode(targetCode, code);
            }
        } else if (id == R.id.btn_login_qiehuan) {
            qiehuanLogin(!isShowPassword);
        } else if (id == R.id.tv_user_register) {
            openPage(RegisterFragment.class);
        } else if (id == R.id.tv_forget_password) {
            openPage(ForgetPasswordFragment.class);

        } else if (id == R.id.tv_user_protocol) {
            Utils.goWeb(getContext(), "https://app.example/agreement.html");

        } else if (id == R.id.tv_privacy_protocol) {
            Utils.goWeb(getContext(), "https://app.example/privacy.html");
        }
    }

    /**
     * Posts the number with event "mobilelogin". A failed request never starts the countdown, so
     * the button stays usable.
     */
    private void getVerifyCode(String phoneNumber) {
        // json请求
        Map<String, Object> json = new HashMap<>();
        json.put("mobile", phoneNumber);
        json.put("event", "mobilelogin");
        String jsonStr = JsonUtil.toJson(json);
        new CustomPostRequest("/api/sms/send")
                .upJson(jsonStr)
                .execute(new TipCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mCountDownHelper.start();
                    }
                });
    }

    /**
     * Code login posts "mobile" and "captcha", while password login below posts "account" and
     * "password"; both pass the entered text on as the stored account.
     */
    private void loginByVerifyCode(String phoneNumber, String verifyCode) {
        // json请求
        Map<String, Object> json = new HashMap<>();
        json.put("mobile", phoneNumber);
        json.put("captcha", verifyCode);
        String jsonStr = JsonUtil.toJson(json);
        new CustomPostRequest("/api/user/mobilelogin")
                .upJson(jsonStr)
                .execute(new TipCallBack<UserLoginInfo>() {

                    @Override
                    public void onSuccess(UserLoginInfo data) {

                        onLoginSuccess(phoneNumber, data.getUserinfo().getToken(), data.getUserinfo().getIdent());
                    }
                });
    }

    private void loginByPassword(String userAccount, String loginPwd) {

        // json请求
        Map<String, Object> json = new HashMap<>();
        json.put("account", userAccount);
        json.put("password", loginPwd);
        String jsonStr = JsonUtil.toJson(json);
        new CustomPostRequest("/api/user/login")
                .upJson(jsonStr)
                .execute(new TipCallBack<UserLoginInfo>() {

                    @Override
                    public void onSuccess(UserLoginInfo data) {

                        onLoginSuccess(userAccount, data.getUserinfo().getToken(), data.getUserinfo().getIdent());
                    }
                });
    }

    /**
     * The token header is added before the TokenUtils check, so it stays in place even when
     * handleLoginSuccess returns false.
     */
    private void onLoginSuccess(String phoneNumber, String token, int ident) {
        // 添加公共请求头
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        XHttp.getInstance().addCommonHeaders(headers);

        if (TokenUtils.handleLoginSuccess(token)) {

            // Identity and account are stored before navigation, so the main screen reads them.
            SettingUtils.setUserIdentity(ident);
            SettingUtils.setTestUser(phoneNumber);

            SettingUtils.login_go_Main();

            popToBack();

        }
    }

    @Override
    public void onDestroyView() {
        // The helper is created in initViews, so this guard covers destruction before it runs.
        if (mCountDownHelper != null) {
            mCountDownHelper.recycle();
        }
        KeyboardUtils.removeKeyboardToggleListener(this);
        super.onDestroyView();
    }

    @Override
    public void onToggleSoftKeyboard(boolean isOpen) {
        // Open keyboard gives a 10 dp top margin and closed gives 120 dp, converted to pixels
        // before being applied to the logo.
        int logoPadding = AutoSizeUtils.dp2px(getContext(), isOpen ? 10 : 120);
        com.xuexiang.xutil.display.ViewUtils.setViewMargin(binding.ivLoginLogo, 0, logoPadding, 0, 0);
    }
}
