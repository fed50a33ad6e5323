/*
 * Shows the company's about information: when its views are set up it posts to the about-us
 * endpoint and, on success, fills five text views from the returned UserAboutEntity.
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

@Page(name = "关于")
public class AboutFragment extends BaseFragment<FragmentAboutBinding> {
    @Override
    protected FragmentAboutBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return FragmentAboutBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    protected void initViews() {

        CustomPostRequest request=new CustomPostRequest("/api/port/usercenter/aboutUs");
        request.execute(new TipCallBack<UserAboutEntity>(){
            @Override
            public void onSuccess(UserAboutEntity aboutEntity) {
                binding.tvAboutDetail.setText(aboutEntity.getDetails());
                // Each contact value follows a fixed Chinese label, so the phone line becomes
                // 客服电话： followed by the value; string concatenation turns a null getter result
                // into the text null.
                binding.tvAboutPhone.setText("客服电话："+aboutEntity.getPhone());
                binding.tvAboutGuanwang.setText("企业官网："+aboutEntity.getGuanwang());
                binding.tvAboutEmail.setText("企业邮箱："+aboutEntity.getEmail());
                // The filing-number text is a literal in this code, not a response field, so it is
                // the same on every successful load.
                binding.tvAboutBeian.setText("备案号："+"粤ICP备12345678号-1");
            }
        });
    }

}
