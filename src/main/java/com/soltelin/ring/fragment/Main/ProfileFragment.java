/*
 * Shows a profile menu with two SuperTextView entries and no title bar. initListeners registers
 * this fragment as the click listener for both. onClick then opens the settings page or the about
 * page, chosen by the view id.
 */
package com.soltelin.ring.fragment.Main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.databinding.FragmentProfileBinding;
import com.soltelin.ring.fragment.other.AboutFragment;
import com.soltelin.ring.fragment.other.SettingsFragment;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

/**
 * description: 主页-我的
 *
 */
@Page(anim = CoreAnim.none)
public class ProfileFragment extends BaseFragment<FragmentProfileBinding> implements SuperTextView.OnSuperTextViewClickListener {

    @Override
    protected FragmentProfileBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentProfileBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
        // Both entries use this fragment's onClick, so any new entry needs a listener here and a
        // branch below.
        binding.menuSettings.setOnSuperTextViewClickListener(this);
        binding.menuAbout.setOnSuperTextViewClickListener(this);
    }

    /**
     * SingleClick ignores quick repeated taps, so one tap opens a single page.
     */
    @SingleClick
    @Override
    public void onClick(SuperTextView view) {
        int id = view.getId();
        if (id == R.id.menu_settings) {
            // Opened without arguments, unlike the call in MyFragment that passes user JSON.
            openNewPage(SettingsFragment.class);
        } else if (id == R.id.menu_about) {
            openNewPage(AboutFragment.class);
        }
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }
}
