/*
 * Inflates the merchant after-sales detail layout through view binding and is registered as a page
 * under that title; the view and listener setup hooks are left empty.
 */
package com.soltelin.ring.fragment.Mearchant;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.databinding.FragmentMerchantAftersalesBinding;
import com.xuexiang.xpage.annotation.Page;

/**
 * 售后详情
 */

@Page(name = "售后详情")
public class AfterSalesFragment extends BaseFragment<FragmentMerchantAftersalesBinding> implements View.OnClickListener {

    @Override
    protected FragmentMerchantAftersalesBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // The inflated binding goes back to the base class, which holds it as the fragment's
        // binding; attachToRoot is passed through unchanged.
        return FragmentMerchantAftersalesBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onClick(View v) {
        v.getId();

    }
}
