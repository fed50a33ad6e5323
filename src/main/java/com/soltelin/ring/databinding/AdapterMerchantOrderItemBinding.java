/*
 * Binds the twenty child views of the adapter_merchant_order_item layout to public final fields on
 * one object. Both inflate overloads inflate that layout without attaching, optionally add the
 * result to a parent, and then call bind. bind walks a fixed list of ids, leaving by a labeled
 * break at the first view it cannot find. That id's resource name then goes into a
 * NullPointerException. When every view is present, bind casts the root to LinearLayout and hands
 * all views to the private constructor, which stores them and does nothing else.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

public final class AdapterMerchantOrderItemBinding implements ViewBinding {
    /**
     * Holds the layout root as a LinearLayout; getRoot returns it, and bind's cast requires the
     * root to be that class or a subclass.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is final, assigned only in the constructor, and filled by bind from a
     * non-null lookup, so holders of a binding can use the fields without null checks.
     */
    @NonNull
    public final ShadowTextView btnOrderAftersale;

    @NonNull
    public final ShadowTextView btnOrderCancel;

    @NonNull
    public final ShadowTextView btnOrderFahuo;

    @NonNull
    public final ShadowTextView btnOrderGet;

    @NonNull
    public final ShadowTextView btnOrderLogistics;

    @NonNull
    public final ShadowTextView btnOrderLookWuliu;

    @NonNull
    public final ShadowTextView btnOrderMaintain;

    @NonNull
    public final ShadowTextView btnOrderPay;

    @NonNull
    public final ShadowTextView btnOrderRefund;

    @NonNull
    public final RadiusImageView ivOrderImg;

    @NonNull
    public final TextView tvOrderCode;

    @NonNull
    public final TextView tvOrderFinalPrice;

    @NonNull
    public final TextView tvOrderPayFlag;

    @NonNull
    public final TextView tvOrderPickup;

    @NonNull
    public final TextView tvOrderPrice;

    @NonNull
    public final TextView tvOrderSpec;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvOrderTitle;

    @NonNull
    public final TextView tvOrdertime;

    @NonNull
    public final TextView tvStoreName;

    /**
     * Reachable only through bind, which has already checked every argument against null; the
     * constructor copies references and makes no further checks.
     */
    private AdapterMerchantOrderItemBinding(@NonNull LinearLayout rootView,
            @NonNull ShadowTextView btnOrderAftersale, @NonNull ShadowTextView btnOrderCancel,
            @NonNull ShadowTextView btnOrderFahuo, @NonNull ShadowTextView btnOrderGet,
            @NonNull ShadowTextView btnOrderLogistics, @NonNull ShadowTextView btnOrderLookWuliu,
            @NonNull ShadowTextView btnOrderMaintain, @NonNull ShadowTextView btnOrderPay,
            @NonNull ShadowTextView btnOrderRefund, @NonNull RadiusImageView ivOrderImg,
            @NonNull TextView tvOrderCode, @NonNull TextView tvOrderFinalPrice,
            @NonNull TextView tvOrderPayFlag, @NonNull TextView tvOrderPickup,
            @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderSpec,
            @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTitle,
            @NonNull TextView tvOrdertime, @NonNull TextView tvStoreName) {
        this.rootView = rootView;
        this.btnOrderAftersale = btnOrderAftersale;
        this.btnOrderCancel = btnOrderCancel;
        this.btnOrderFahuo = btnOrderFahuo;
        this.btnOrderGet = btnOrderGet;
        this.btnOrderLogistics = btnOrderLogistics;
        this.btnOrderLookWuliu = btnOrderLookWuliu;
        this.btnOrderMaintain = btnOrderMaintain;
        this.btnOrderPay = btnOrderPay;
        this.btnOrderRefund = btnOrderRefund;
        this.ivOrderImg = ivOrderImg;
        this.tvOrderCode = tvOrderCode;
        this.tvOrderFinalPrice = tvOrderFinalPrice;
        this.tvOrderPayFlag = tvOrderPayFlag;
        this.tvOrderPickup = tvOrderPickup;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderSpec = tvOrderSpec;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderTitle = tvOrderTitle;
        this.tvOrdertime = tvOrdertime;
        this.tvStoreName = tvStoreName;
    }

    /**
     * Returns the root stored at construction, the same object on every call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment; the caller then owns placing the returned
     * root in a container.
     */
    @NonNull
    public static AdapterMerchantOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMerchantOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the item root, which bind needs; a non-null
        // parent still lets the inflater give the root layout params suited to it.
        View root = inflater.inflate(R.layout.adapter_merchant_order_item, parent, false);
        // A true flag with a null parent would fail in addView, so callers that attach must supply
        // the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts an already-inflated tree, for example a recycled item root; findViewById searches
     * the root and all descendants, so the ids need not be direct children.
     */
    @NonNull
    public static AdapterMerchantOrderItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Every failed lookup leaves this block by the break, bypassing the constructor, so the
        // code after the block only runs when some view was missing.
        missingId:
        {
            // The id is assigned before each lookup so that it names the view that failed: if
            // btn_order_aftersale and btn_order_cancel exist but btn_order_fahuo does not, the
            // break leaves id at R.id.btn_order_fahuo and that name goes into the message.
            id = R.id.btn_order_aftersale;
            ShadowTextView btnOrderAftersale = rootView.findViewById(id);
            if (btnOrderAftersale == null) {
                break missingId;
            }

            id = R.id.btn_order_cancel;
            ShadowTextView btnOrderCancel = rootView.findViewById(id);
            if (btnOrderCancel == null) {
                break missingId;
            }

            id = R.id.btn_order_fahuo;
            ShadowTextView btnOrderFahuo = rootView.findViewById(id);
            if (btnOrderFahuo == null) {
                break missingId;
            }

            id = R.id.btn_order_get;
            ShadowTextView btnOrderGet = rootView.findViewById(id);
            if (btnOrderGet == null) {
                break missingId;
            }

            id = R.id.btn_order_logistics;
            ShadowTextView btnOrderLogistics = rootView.findViewById(id);
            if (btnOrderLogistics == null) {
                break missingId;
            }

            id = R.id.btn_order_look_wuliu;
            ShadowTextView btnOrderLookWuliu = rootView.findViewById(id);
            if (btnOrderLookWuliu == null) {
                break missingId;
            }

            id = R.id.btn_order_maintain;
            ShadowTextView btnOrderMaintain = rootView.findViewById(id);
            if (btnOrderMaintain == null) {
                break missingId;
            }

            id = R.id.btn_order_pay;
            ShadowTextView btnOrderPay = rootView.findViewById(id);
            if (btnOrderPay == null) {
                break missingId;
            }

            id = R.id.btn_order_refund;
            ShadowTextView btnOrderRefund = rootView.findViewById(id);
            if (btnOrderRefund == null) {
                break missingId;
            }

            // The result of findViewById is cast to RadiusImageView on assignment, so a view with
            // this id of a different class raises ClassCastException rather than taking the
            // missing-view path.
            id = R.id.iv_order_img;
            RadiusImageView ivOrderImg = rootView.findViewById(id);
            if (ivOrderImg == null) {
                break missingId;
            }

            id = R.id.tv_order_code;
            TextView tvOrderCode = rootView.findViewById(id);
            if (tvOrderCode == null) {
                break missingId;
            }

            id = R.id.tv_order_final_price;
            TextView tvOrderFinalPrice = rootView.findViewById(id);
            if (tvOrderFinalPrice == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_flag;
            TextView tvOrderPayFlag = rootView.findViewById(id);
            if (tvOrderPayFlag == null) {
                break missingId;
            }

            id = R.id.tv_order_pickup;
            TextView tvOrderPickup = rootView.findViewById(id);
            if (tvOrderPickup == null) {
                break missingId;
            }

            id = R.id.tv_order_price;
            TextView tvOrderPrice = rootView.findViewById(id);
            if (tvOrderPrice == null) {
                break missingId;
            }

            id = R.id.tv_order_spec;
            TextView tvOrderSpec = rootView.findViewById(id);
            if (tvOrderSpec == null) {
                break missingId;
            }

            id = R.id.tv_order_status;
            TextView tvOrderStatus = rootView.findViewById(id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tv_order_title;
            TextView tvOrderTitle = rootView.findViewById(id);
            if (tvOrderTitle == null) {
                break missingId;
            }

            id = R.id.tv_ordertime;
            TextView tvOrdertime = rootView.findViewById(id);
            if (tvOrdertime == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            TextView tvStoreName = rootView.findViewById(id);
            if (tvStoreName == null) {
                break missingId;
            }

            // Reached only after all twenty lookups return views; the cast of the root throws
            // ClassCastException if the root is not a LinearLayout.
            return new AdapterMerchantOrderItemBinding((LinearLayout) rootView, btnOrderAftersale,
                    btnOrderCancel, btnOrderFahuo, btnOrderGet, btnOrderLogistics, btnOrderLookWuliu,
                    btnOrderMaintain, btnOrderPay, btnOrderRefund, ivOrderImg, tvOrderCode,
                    tvOrderFinalPrice, tvOrderPayFlag, tvOrderPickup, tvOrderPrice, tvOrderSpec,
                    tvOrderStatus, tvOrderTitle, tvOrdertime, tvStoreName);
        }
        // Converts the failed numeric id into its full resource name, so the exception names the
        // view rather than giving a bare integer.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throws rather than returning a partial binding, which keeps every field of every
        // constructed instance non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
