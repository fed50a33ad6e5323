/*
 * Inflates the merchant agree-after-sales layout through view binding and, in initViews, fills its
 * two selection widgets with fixed option lists.
 */
package com.soltelin.ring.fragment.Mearchant;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.databinding.FragmentMerchantAgreeaftersalesBinding;
import com.xuexiang.xpage.annotation.Page;

/**
 * 同意售后
 */

@Page(name = "同意售后")
public class AgreeAfterSalesFragment extends BaseFragment<FragmentMerchantAgreeaftersalesBinding> implements View.OnClickListener {

    @Override
    protected FragmentMerchantAgreeaftersalesBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // The base class keeps the returned binding, which initViews reads through the binding
        // field to reach the two selectors.
        return FragmentMerchantAgreeaftersalesBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initViews() {

        // Both selectors get three hard-coded labels in display order, so the options shown never
        // depend on loaded data.
        binding.aftersalesType.setItems(new String[]{"售后1", "售后2", "售后3"});
        binding.returnType.setItems(new String[]{"退货方式1", "退货方式2", "退货方式3"});

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onClick(View v) {
        v.getId();

    }
}
