/*
 * Receives the result WeChat sends back after the app launched a mini program: the intent is
 * passed to the OpenSDK, which reports the response to onResp, and onResp opens PayResultFragment
 * with the mini program's extMsg.
 */
package com.soltelin.ring.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.soltelin.ring.fragment.other.PayResultFragment;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xpage.core.PageOption;

/**
 * WeChat's callback: when the payment mini program returns, WeChat starts this activity; it shows the payment result.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        // The activity has no screen of its own and finishes right after handling the intent.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types, and all requests in onReq, are ignored.
        if (resp instanceof WXLaunchMiniProgram.Resp) {
            Bundle bundle = new Bundle();
            bundle.putString("json_result", ((WXLaunchMiniProgram.Resp) resp).extMsg);
            new PageOption(PayResultFragment.class).setBundle(bundle).open(this);
        }
    }
}
