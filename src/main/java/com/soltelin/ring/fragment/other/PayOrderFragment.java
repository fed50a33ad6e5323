/*
 * Lets the user pick how to pay for an order and then starts that payment. initViews reads the
 * order id from the arguments and fetches the order price. For user ident 2 it also fetches the
 * balance and makes balance the default; for any other ident Alipay is preselected. Taps on the
 * three option rows update the check boxes and the shared pay_type field, and the commit button
 * uses pay_type to choose a balance, WeChat or Alipay request. A successful request leads to a
 * toast, the Alipay app or a WeChat mini program, and then this page closes.
 */
package com.soltelin.ring.fragment.other;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.MerchantMyInfoEntity;
import com.soltelin.ring.core.http.entity.OrderDetailEntity;
import com.soltelin.ring.core.http.entity.OrderPayDetailWxEntity;
import com.soltelin.ring.core.http.entity.OrderPayDetailZfbEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentPayBinding;
import com.soltelin.ring.utils.PriceUtil;
import com.soltelin.ring.utils.SettingUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

@Page(anim = CoreAnim.none, name = "支付")
public class PayOrderFragment extends BaseFragment<FragmentPayBinding> implements View.OnClickListener {

    /**
     * Order id from the arguments. It stays empty when no arguments bundle was passed, and then no
     * order detail is loaded.
     */
    String oid = "";
    /**
     * This is the local selection code only; the request bodies send their own values, so balance
     * (0) goes to the server as pay_type 3.
     */
    int pay_type = 2; // 支付方式：0=余额；1=微信；2=支付宝

    @Override
    protected FragmentPayBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentPayBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null){
            oid = bundle.getString("oid");
            // An empty or missing id aborts here: the page shows a failure toast and pops itself
            // before any request is made.
            if (TextUtils.isEmpty(oid)){
                XToastUtils.toast("打开失败！");
                popToBack();
                return;
            }
            load_order_info(oid);
        }

        // Ident 2 users get the balance row made visible, the amount fetched and balance
        // preselected. Every other ident starts on Alipay (2), the same as the field's initial
        // value.
        if (SettingUtils.getUserIdent() == 2){
            load_money_info();
            binding.click01.setVisibility(View.VISIBLE);
            pay_type = 0;
            binding.checkPay01.setChecked(true);
        }else {
            pay_type = 2;
            binding.checkPay03.setChecked(true);
        }

    }

    private void load_order_info(String oid){
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        // Ident 1 reads the detail from the order endpoint and any other ident from the ordermer
        // endpoint; only pay_price from the response is used.
        new CustomPostRequest(SettingUtils.getUserIdent() == 1 ? "/api/port/order/orderDetail" : "/api/port/ordermer/orderDetail")
                .upJson(JsonUtil.toJson(map))
                .execute(new TipCallBack<OrderDetailEntity>() {
                    @Override
                    public void onSuccess(OrderDetailEntity response) {
                        // pay_price is converted to a string and formatted by
                        // PriceUtil.changTVsize before display.
                        binding.tvOrderPrice.setText(PriceUtil.changTVsize(String.valueOf(response.getPay_price())));
                    }
                });
    }

    private void load_money_info(){
        new CustomPostRequest("/api/port/merchant_apply/merInfo")
                .execute(new TipCallBack<MerchantMyInfoEntity>() {
                    @Override
                    public void onSuccess(MerchantMyInfoEntity response) {
                        binding.textYuePrice.setText(PriceUtil.changTVsize(String.valueOf(response.getMoney())));
                    }
                });
    }

    @Override
    protected void initListeners() {
        binding.btnPayCommit.setOnClickListener(this);
        binding.click01.setOnClickListener(this);
        binding.click02.setOnClickListener(this);
        binding.click03.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        // Each row checks its own box and clears the other two by hand, so one box stays checked
        // and pay_type follows the last row tapped.
        if (vid == R.id.click_01){
            binding.checkPay01.setChecked(true);
            binding.checkPay02.setChecked(false);
            binding.checkPay03.setChecked(false);
            pay_type = 0;
        }else if (vid == R.id.click_02){
            binding.checkPay01.setChecked(false);
            binding.checkPay02.setChecked(true);
            binding.checkPay03.setChecked(false);
            pay_type = 1;
        }else if (vid == R.id.click_03){
            binding.checkPay01.setChecked(false);
            binding.checkPay02.setChecked(false);
            binding.checkPay03.setChecked(true);
            pay_type = 2;
        }else if (vid == R.id.btn_pay_commit){

            // Commit acts on whatever pay_type holds; if no row was tapped, it is the default set
            // in initViews.
            if (pay_type == 0) pay_ye();
            else if (pay_type == 1) pay_wx();
            else if (pay_type == 2) pay_zfb();

        }
    }

    /**
     * Pays from the account balance by posting pay_type 3 to the ordermer endpoint, whatever the
     * user ident.
     */
    private void pay_ye(){
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        map.put("pay_type", 3);
        new CustomPostRequest("/api/port/ordermer/orderPay")
                .upJson(JsonUtil.toJson(map))
                .execute(new TipCallBack<OrderPayDetailWxEntity>() {
                    @Override
                    public void onSuccess(OrderPayDetailWxEntity response) {
                        XToastUtils.warning("已支付！");
                        // 延迟2秒后返回
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                popToBack();
                            }
                        }, 2000);
                    }
                });
    }

    private void pay_zfb(){
        // If the Alipay app is missing, a warning is shown and the method returns before any
        // payment request is sent.
        if (!SettingUtils.isAlipayInstalled(getContext())){
            XToastUtils.warning("没有安装支付宝客户端，请安装后重试！");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        map.put("pay_type", 2);
        // Ident 1 pays through orderPayHuifu and any other ident through ordermer/orderPay, both
        // with pay_type 2.
        new CustomPostRequest(SettingUtils.getUserIdent() == 1 ? "/api/port/order/orderPayHuifu" : "/api/port/ordermer/orderPay")
                .upJson(JsonUtil.toJson(map))
                .execute(new TipCallBack<OrderPayDetailZfbEntity>() {
                    @Override
                    public void onSuccess(OrderPayDetailZfbEntity response) {
                        // 构建支付宝二维码的 URL
                        String alipayQr = "alipays://platformapi/startapp?saId=10000007";
                        // The qr_code from the server is appended unchanged as the qrcode query
                        // parameter of the Alipay scheme URL.
                        String zfbPayUrl = alipayQr + "&qrcode=" + response.getQr_code();

                        // 尝试跳转到支付宝 APP
                        android.content.Intent intent = new android.content.Intent();
                        intent.setAction("android.intent.action.VIEW");
                        android.net.Uri uri = android.net.Uri.parse(zfbPayUrl);
                        intent.setData(uri);
                        // Opens the URL with an ACTION_VIEW intent and closes this page right
                        // away, without waiting for the payment outcome.
                        startActivity(intent);
                        popToBack();

                    }
                });
    }

    private void pay_wx(){
        // Same install check as Alipay: the method stops with a warning before any request if
        // WeChat is not installed.
        if (!SettingUtils.isWeChatInstalled(getContext())){
            XToastUtils.warning("没有安装微信客户端，请安装后重试！");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        map.put("pay_type", 1);
        new CustomPostRequest(SettingUtils.getUserIdent() == 1 ? "/api/port/order/orderPayHuifu" : "/api/port/ordermer/orderPay")
                .upJson(JsonUtil.toJson(map))
                .execute(new TipCallBack<OrderPayDetailWxEntity>() {
                    @Override
                    public void onSuccess(OrderPayDetailWxEntity response) {
                        //跳转小程序支付
                        IWXAPI api = WXAPIFactory.createWXAPI(getContext(),"YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        // The mini program is chosen by the gh_id in miniapp_data. Its path gets p
                        // set to the pre-order id and s=app, so path "pages/pay" with id 42
                        // becomes "pages/pay?p=42&s=app".
                        req.userName = response.getMiniapp_data().getGh_id();
                        req.path = response.getMiniapp_data().getPath() + "?p=" + response.getPre_order_id() + "&s=app";
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                        api.sendReq(req);
                        // The page pops as soon as the request is sent; the payment result is not
                        // handled here.
                        popToBack();
                    }
                });
    }
}
