/*
 * Loads contact details from the server when the view is set up and fills three labels with the
 * phone number, website and email. The layout binding is reused from the about screen.
 */
package com.soltelin.ring.fragment.other;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.UserAboutEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentAboutBinding;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "联系我们")
public class ContactFragment extends BaseFragment<FragmentAboutBinding> {

    @Override
    protected FragmentAboutBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentAboutBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initViews() {
    // The request has no body and runs once per view creation; there is no retry or refresh.
    new CustomPostRequest("/api/port/usercenter/aboutUs")
            .execute(new TipCallBack<UserAboutEntity>() {
                @Override
                public void onSuccess(UserAboutEntity response) {

                    // Each label gets a fixed prefix plus the server value; the labels keep their
                    // layout text until the response arrives, and stay that way if it fails.
                    binding.tvAboutPhone.setText("客服电话："+response.getPhone());
                    binding.tvAboutGuanwang.setText("企业官网："+response.getGuanwang());
                    binding.tvAboutEmail.setText("企业邮箱："+response.getEmail());

                }
            });
    }
}
