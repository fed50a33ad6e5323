package com.soltelin.ring.activity;

import android.os.Bundle;

import com.soltelin.ring.fragment.other.LoginFragment;
import com.soltelin.ring.utils.SettingUtils;
import com.soltelin.ring.utils.TokenUtils;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;

/**
 * The launcher: with a saved token it goes to the main screen of the saved identity, else it shows the log-in page.
 */
public class LoginActivity extends XPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TokenUtils.hasToken()) {
            SettingUtils.login_go_Main();
            finish();
        } else if (savedInstanceState == null) {
            new PageOption(LoginFragment.class).open(this);
        }
    }
}
