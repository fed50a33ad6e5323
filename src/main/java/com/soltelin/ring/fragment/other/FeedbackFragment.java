/*
 * Collects free-text feedback and posts it to the server. initListeners routes the submit button
 * to onClick. onClick reads the text field and stops with a toast if the field is empty. Otherwise
 * it sends the text as the JSON field "opinion", and on success shows a toast and leaves the page.
 */
package com.soltelin.ring.fragment.other;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentFeedbackBinding;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：意见反馈界面
 */
@Page(name = "意见反馈")
public class FeedbackFragment extends BaseFragment<FragmentFeedbackBinding> implements View.OnClickListener {

    @Override
    protected FragmentFeedbackBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentFeedbackBinding.inflate(inflater, container, attachToRoot);
    }


    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        // The fragment itself is the listener, and onClick filters by view id, so a click from any
        // other view routed here does nothing.
        binding.btnFeedSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_feed_submit) {
            String feedback_msg = binding.etText.getContentText();
            // TextUtils.isEmpty catches both null and "", so no blank request goes out; text of
            // only spaces is not empty and is still sent.
            if (TextUtils.isEmpty(feedback_msg)) {
                XToastUtils.toast("请输入反馈的内容");
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("opinion", feedback_msg);
            PostRequest postRequest = new CustomPostRequest("/api/port/usercenter/submitOpinion");
            // Only onSuccess is overridden, so a failed request leaves the page open with the text
            // still filled in, ready to retry.
            postRequest.upJson(JsonUtil.toJson(params)).execute(new TipCallBack<Object>() {
                @Override
                public void onSuccess(Object response) {
                    XToastUtils.toast("提交成功！");
                    FeedbackFragment.this.popToBack();
                }
            });
        }

    }

}
