/*
 * Shows a page whose only action is the commit button; tapping it opens a dialog built from a
 * custom layout. The dialog is only shown, with no callbacks attached here. The page has no title
 * bar and needs no view setup.
 */
package com.soltelin.ring.fragment.Main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.databinding.FragmentWishingWellBinding;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

@Page(name = "许愿池",anim = CoreAnim.none)
public class WishingWellFragment extends BaseFragment<FragmentWishingWellBinding> implements View.OnClickListener{
    @Override
    protected FragmentWishingWellBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentWishingWellBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected TitleBar initTitle() {
        return null ;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        // The commit button is the only view wired to onClick.
        binding.btnCommit.setOnClickListener(this);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_commit){
            // The second customView argument wraps the dialog layout in a scroll view, so tall
            // content stays reachable on small screens.
            new MaterialDialog.Builder(getContext())
                    .customView(R.layout.dialog_wishing_well, true)
                    .show();
        }

    }
}
