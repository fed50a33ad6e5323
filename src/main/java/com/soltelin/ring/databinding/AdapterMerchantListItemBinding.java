/*
 * Binds the adapter_merchant_list_item layout's views to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up twenty child views by id in a fixed order and stops at the first one that is
 * absent. If all are present, it passes them to the private constructor, which only stores them.
 * An instance holds view references and nothing else, and getRoot hands back the root view bind
 * was given.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

public final class AdapterMerchantListItemBinding implements ViewBinding {
    /**
     * Root of the item layout, typed as the XUI linear layout because bind casts the given view to
     * that class; outside code reaches it only through getRoot.
     */
    @NonNull
    private final XUILinearLayout rootView;

    /**
     * bind constructs an instance only after every lookup has returned a view, and each public
     * view field is final and set once in the constructor, so none of these references is null on
     * an existing binding.
     */
    @NonNull
    public final ShadowTextView btnMerDel;

    @NonNull
    public final ShadowTextView btnMerEdit;

    @NonNull
    public final ShadowTextView btnMerFahuo;

    @NonNull
    public final ShadowTextView btnMerImei;

    @NonNull
    public final ShadowTextView btnMerLook;

    @NonNull
    public final ShadowTextView btnMerShangjia;

    @NonNull
    public final ShadowTextView btnMerTuikuan;

    @NonNull
    public final ShadowTextView btnMerXiajia;

    @NonNull
    public final ShadowTextView btnMerZhijian;

    @NonNull
    public final RadiusImageView ivPhoneImg;

    @NonNull
    public final TextView tvChushouMsg;

    @NonNull
    public final TextView tvMerchantPrice;

    @NonNull
    public final TextView tvMerchantPriceTitle;

    @NonNull
    public final TextView tvOrderCode;

    @NonNull
    public final TextView tvPhoneTitle;

    @NonNull
    public final TextView tvPhoneXin;

    @NonNull
    public final TextView tvSpec;

    @NonNull
    public final TextView tvStatusName;

    @NonNull
    public final TextView tvUserPrice;

    @NonNull
    public final TextView tvUserPriceTitle;

    /**
     * Private so that bind is the only way to build an instance; it stores the arguments without
     * checking them and relies on bind's null checks.
     */
    private AdapterMerchantListItemBinding(@NonNull XUILinearLayout rootView,
            @NonNull ShadowTextView btnMerDel, @NonNull ShadowTextView btnMerEdit,
            @NonNull ShadowTextView btnMerFahuo, @NonNull ShadowTextView btnMerImei,
            @NonNull ShadowTextView btnMerLook, @NonNull ShadowTextView btnMerShangjia,
            @NonNull ShadowTextView btnMerTuikuan, @NonNull ShadowTextView btnMerXiajia,
            @NonNull ShadowTextView btnMerZhijian, @NonNull RadiusImageView ivPhoneImg,
            @NonNull TextView tvChushouMsg, @NonNull TextView tvMerchantPrice,
            @NonNull TextView tvMerchantPriceTitle, @NonNull TextView tvOrderCode,
            @NonNull TextView tvPhoneTitle, @NonNull TextView tvPhoneXin, @NonNull TextView tvSpec,
            @NonNull TextView tvStatusName, @NonNull TextView tvUserPrice,
            @NonNull TextView tvUserPriceTitle) {
        this.rootView = rootView;
        this.btnMerDel = btnMerDel;
        this.btnMerEdit = btnMerEdit;
        this.btnMerFahuo = btnMerFahuo;
        this.btnMerImei = btnMerImei;
        this.btnMerLook = btnMerLook;
        this.btnMerShangjia = btnMerShangjia;
        this.btnMerTuikuan = btnMerTuikuan;
        this.btnMerXiajia = btnMerXiajia;
        this.btnMerZhijian = btnMerZhijian;
        this.ivPhoneImg = ivPhoneImg;
        this.tvChushouMsg = tvChushouMsg;
        this.tvMerchantPrice = tvMerchantPrice;
        this.tvMerchantPriceTitle = tvMerchantPriceTitle;
        this.tvOrderCode = tvOrderCode;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvPhoneXin = tvPhoneXin;
        this.tvSpec = tvSpec;
        this.tvStatusName = tvStatusName;
        this.tvUserPrice = tvUserPrice;
        this.tvUserPriceTitle = tvUserPriceTitle;
    }

    /**
     * Returns the same stored root on every call; the narrower return type lets callers use it as
     * the XUI layout without a cast.
     */
    @Override
    @NonNull
    public XUILinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container and the caller must add it somewhere itself.
     */
    @NonNull
    public static AdapterMerchantListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is then used directly to
     * add the inflated root.
     */
    @NonNull
    public static AdapterMerchantListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here even when requested, so inflate returns the item root
        // rather than the parent, which bind needs; the parent is still passed so the root's
        // layout params are built for that parent.
        View root = inflater.inflate(R.layout.adapter_merchant_list_item, parent, false);
        // Adding the view after inflation has the same effect as attaching during inflation, while
        // root keeps pointing at the item itself.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any inflated view tree whose root is an XUILinearLayout holding all twenty ids;
     * findViewById searches the root and its descendants, so the ids may sit at any depth.
     */
    @NonNull
    public static AdapterMerchantListItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the error
        // path, with id still holding the resource id of the failed lookup.
        missingId:
        {
            // Only the first missing view is reported: if btn_mer_del is found but btn_mer_edit is
            // not, id equals R.id.btn_mer_edit at the break, the message names that resource, and
            // the later lookups never run.
            id = R.id.btn_mer_del;
            ShadowTextView btnMerDel = rootView.findViewById(id);
            if (btnMerDel == null) {
                break missingId;
            }

            id = R.id.btn_mer_edit;
            ShadowTextView btnMerEdit = rootView.findViewById(id);
            if (btnMerEdit == null) {
                break missingId;
            }

            id = R.id.btn_mer_fahuo;
            ShadowTextView btnMerFahuo = rootView.findViewById(id);
            if (btnMerFahuo == null) {
                break missingId;
            }

            id = R.id.btn_mer_imei;
            ShadowTextView btnMerImei = rootView.findViewById(id);
            if (btnMerImei == null) {
                break missingId;
            }

            id = R.id.btn_mer_look;
            ShadowTextView btnMerLook = rootView.findViewById(id);
            if (btnMerLook == null) {
                break missingId;
            }

            id = R.id.btn_mer_shangjia;
            ShadowTextView btnMerShangjia = rootView.findViewById(id);
            if (btnMerShangjia == null) {
                break missingId;
            }

            id = R.id.btn_mer_tuikuan;
            ShadowTextView btnMerTuikuan = rootView.findViewById(id);
            if (btnMerTuikuan == null) {
                break missingId;
            }

            id = R.id.btn_mer_xiajia;
            ShadowTextView btnMerXiajia = rootView.findViewById(id);
            if (btnMerXiajia == null) {
                break missingId;
            }

            id = R.id.btn_mer_zhijian;
            ShadowTextView btnMerZhijian = rootView.findViewById(id);
            if (btnMerZhijian == null) {
                break missingId;
            }

            // The generic findViewById result is cast to the declared variable type, so a view
            // with this id of another class raises ClassCastException here instead of reaching the
            // null check.
            id = R.id.iv_phone_img;
            RadiusImageView ivPhoneImg = rootView.findViewById(id);
            if (ivPhoneImg == null) {
                break missingId;
            }

            id = R.id.tv_chushou_msg;
            TextView tvChushouMsg = rootView.findViewById(id);
            if (tvChushouMsg == null) {
                break missingId;
            }

            id = R.id.tv_merchant_price;
            TextView tvMerchantPrice = rootView.findViewById(id);
            if (tvMerchantPrice == null) {
                break missingId;
            }

            id = R.id.tv_merchant_price_title;
            TextView tvMerchantPriceTitle = rootView.findViewById(id);
            if (tvMerchantPriceTitle == null) {
                break missingId;
            }

            id = R.id.tv_order_code;
            TextView tvOrderCode = rootView.findViewById(id);
            if (tvOrderCode == null) {
                break missingId;
            }

            id = R.id.tv_phone_title;
            TextView tvPhoneTitle = rootView.findViewById(id);
            if (tvPhoneTitle == null) {
                break missingId;
            }

            id = R.id.tv_phone_xin;
            TextView tvPhoneXin = rootView.findViewById(id);
            if (tvPhoneXin == null) {
                break missingId;
            }

            id = R.id.tv_spec;
            TextView tvSpec = rootView.findViewById(id);
            if (tvSpec == null) {
                break missingId;
            }

            id = R.id.tv_status_name;
            TextView tvStatusName = rootView.findViewById(id);
            if (tvStatusName == null) {
                break missingId;
            }

            id = R.id.tv_user_price;
            TextView tvUserPrice = rootView.findViewById(id);
            if (tvUserPrice == null) {
                break missingId;
            }

            id = R.id.tv_user_price_title;
            TextView tvUserPriceTitle = rootView.findViewById(id);
            if (tvUserPriceTitle == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded; the cast throws ClassCastException
            // if the root is some other view type, unlike missing children, which end in the
            // NullPointerException below.
            return new AdapterMerchantListItemBinding((XUILinearLayout) rootView, btnMerDel, btnMerEdit,
                    btnMerFahuo, btnMerImei, btnMerLook, btnMerShangjia, btnMerTuikuan, btnMerXiajia,
                    btnMerZhijian, ivPhoneImg, tvChushouMsg, tvMerchantPrice, tvMerchantPriceTitle,
                    tvOrderCode, tvPhoneTitle, tvPhoneXin, tvSpec, tvStatusName, tvUserPrice,
                    tvUserPriceTitle);
        }
        // getResourceName turns the numeric id into its full resource name, one ending in
        // id/btn_mer_del for the first lookup, so the message identifies which view the layout
        // lacks.
        String resourceName = rootView.getResources().getResourceName(id);
        // A layout that does not match this binding fails at bind time with this exception,
        // instead of failing later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
