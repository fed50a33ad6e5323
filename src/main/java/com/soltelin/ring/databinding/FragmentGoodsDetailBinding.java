/*
 * Binds the fragment_goods_detail layout: twenty-nine child views under a FrameLayout root,
 * including a banner, a scroll view, several buttons and image views, layout containers and ten
 * text views. inflate creates the view tree and hands it to bind. bind looks up every child by ID
 * in a fixed order, one at a time. It constructs the binding only when all twenty-nine are found.
 * At the first missing ID it leaves the lookup block and throws a NullPointerException naming that
 * ID, so no partially filled binding is ever returned.
 */
package com.soltelin.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.soltelin.ring.R;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

public final class FragmentGoodsDetailBinding implements ViewBinding {
  /**
   * Root of the whole layout; getRoot hands this out for the fragment to return as its view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleImageBanner bannerDetail;

  @NonNull
  public final RoundButton btnClickStore;

  @NonNull
  public final AppCompatImageView btnGoodsBack;

  @NonNull
  public final ShadowTextView btnPay;

  @NonNull
  public final ShadowTextView btnZhijian;

  /**
   * Typed FrameLayout, so the view with ID fm_zhijian must be a FrameLayout or subclass; a
   * different container type makes bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout fmZhijian;

  @NonNull
  public final AppCompatImageView ivGoodsCollect;

  @NonNull
  public final AppCompatImageView ivShop;

  @NonNull
  public final RadiusImageView ivStoreImg;

  @NonNull
  public final LinearLayout layoutFactSheet;

  @NonNull
  public final RelativeLayout layoutGoodsNavigation;

  /**
   * LinearLayoutCompat is not a subclass of LinearLayout, so layoutStore and llDetailImage cannot
   * be switched to LinearLayout or back without the matching change in the layout.
   */
  @NonNull
  public final LinearLayoutCompat layoutStore;

  @NonNull
  public final LinearLayoutCompat llDetailImage;

  @NonNull
  public final LinearLayout llGoodsDetailBottom;

  @NonNull
  public final LinearLayout llGoodsDetailBottom2;

  @NonNull
  public final NestedScrollView scrollPhoneDetail;

  /**
   * Despite the text prefix in its name, this is typed RoundButton, and the layout must declare it
   * as one.
   */
  @NonNull
  public final RoundButton textDetailType;

  @NonNull
  public final TextView tvClickCustomer;

  @NonNull
  public final TextView tvDetailPrice;

  /**
   * tvDetailPrice and this field are two separate views; setting the price on one does not update
   * the other.
   */
  @NonNull
  public final TextView tvDetailPriceBottom;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvFactSheet;

  @NonNull
  public final TextView tvFlagPay;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvPhoneTime;

  @NonNull
  public final TextView tvPhoneXin;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup without a cast
   * failure; the same holds for viewTop.
   */
  @NonNull
  public final View viewGoodsHead;

  @NonNull
  public final View viewTop;

  /**
   * Ten TextView parameters run back to back, so a reordered argument still compiles but silently
   * binds the wrong view. The parameter order must stay matched to the call at the end of bind.
   */
  private FragmentGoodsDetailBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleImageBanner bannerDetail, @NonNull RoundButton btnClickStore,
      @NonNull AppCompatImageView btnGoodsBack, @NonNull ShadowTextView btnPay,
      @NonNull ShadowTextView btnZhijian, @NonNull FrameLayout fmZhijian,
      @NonNull AppCompatImageView ivGoodsCollect, @NonNull AppCompatImageView ivShop,
      @NonNull RadiusImageView ivStoreImg, @NonNull LinearLayout layoutFactSheet,
      @NonNull RelativeLayout layoutGoodsNavigation, @NonNull LinearLayoutCompat layoutStore,
      @NonNull LinearLayoutCompat llDetailImage, @NonNull LinearLayout llGoodsDetailBottom,
      @NonNull LinearLayout llGoodsDetailBottom2, @NonNull NestedScrollView scrollPhoneDetail,
      @NonNull RoundButton textDetailType, @NonNull TextView tvClickCustomer,
      @NonNull TextView tvDetailPrice, @NonNull TextView tvDetailPriceBottom,
      @NonNull TextView tvDetailTitle, @NonNull TextView tvFactSheet, @NonNull TextView tvFlagPay,
      @NonNull TextView tvPageTitle, @NonNull TextView tvPhoneTime, @NonNull TextView tvPhoneXin,
      @NonNull TextView tvStoreName, @NonNull View viewGoodsHead, @NonNull View viewTop) {
    this.rootView = rootView;
    this.bannerDetail = bannerDetail;
    this.btnClickStore = btnClickStore;
    this.btnGoodsBack = btnGoodsBack;
    this.btnPay = btnPay;
    this.btnZhijian = btnZhijian;
    this.fmZhijian = fmZhijian;
    this.ivGoodsCollect = ivGoodsCollect;
    this.ivShop = ivShop;
    this.ivStoreImg = ivStoreImg;
    this.layoutFactSheet = layoutFactSheet;
    this.layoutGoodsNavigation = layoutGoodsNavigation;
    this.layoutStore = layoutStore;
    this.llDetailImage = llDetailImage;
    this.llGoodsDetailBottom = llGoodsDetailBottom;
    this.llGoodsDetailBottom2 = llGoodsDetailBottom2;
    this.scrollPhoneDetail = scrollPhoneDetail;
    this.textDetailType = textDetailType;
    this.tvClickCustomer = tvClickCustomer;
    this.tvDetailPrice = tvDetailPrice;
    this.tvDetailPriceBottom = tvDetailPriceBottom;
    this.tvDetailTitle = tvDetailTitle;
    this.tvFactSheet = tvFactSheet;
    this.tvFlagPay = tvFlagPay;
    this.tvPageTitle = tvPageTitle;
    this.tvPhoneTime = tvPhoneTime;
    this.tvPhoneXin = tvPhoneXin;
    this.tvStoreName = tvStoreName;
    this.viewGoodsHead = viewGoodsHead;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returned typed as FrameLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is built without a container's layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params. Attaching happens through
    // addView below, and only when attachToParent is true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twenty-nine lookups run in field-name order, and each one first stores its ID in id. For
    // example, if the layout lacks tv_phone_xin, the twenty-five lookups before it succeed, id is
    // left at tv_phone_xin when the block breaks, the exception names it, and tv_store_name and
    // the two plain views are never searched.
    missingId: {
      id = R.id.banner_detail;
      // findViewById searches rootView and its descendants. If an ID occurs more than once in the
      // tree, the first match found by the search is the one bound.
      SimpleImageBanner bannerDetail = rootView.findViewById(id);
      if (bannerDetail == null) {
        break missingId;
      }

      id = R.id.btn_click_store;
      RoundButton btnClickStore = rootView.findViewById(id);
      if (btnClickStore == null) {
        break missingId;
      }

      id = R.id.btn_goods_back;
      // The generic findViewById result is cast to the declared type on assignment, so a view with
      // this ID of another class throws ClassCastException instead of breaking to the missing-ID
      // path.
      AppCompatImageView btnGoodsBack = rootView.findViewById(id);
      if (btnGoodsBack == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      ShadowTextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_zhijian;
      ShadowTextView btnZhijian = rootView.findViewById(id);
      if (btnZhijian == null) {
        break missingId;
      }

      id = R.id.fm_zhijian;
      FrameLayout fmZhijian = rootView.findViewById(id);
      if (fmZhijian == null) {
        break missingId;
      }

      id = R.id.iv_goods_collect;
      AppCompatImageView ivGoodsCollect = rootView.findViewById(id);
      if (ivGoodsCollect == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      AppCompatImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_store_img;
      RadiusImageView ivStoreImg = rootView.findViewById(id);
      if (ivStoreImg == null) {
        break missingId;
      }

      id = R.id.layout_fact_sheet;
      LinearLayout layoutFactSheet = rootView.findViewById(id);
      if (layoutFactSheet == null) {
        break missingId;
      }

      id = R.id.layout_goods_navigation;
      RelativeLayout layoutGoodsNavigation = rootView.findViewById(id);
      if (layoutGoodsNavigation == null) {
        break missingId;
      }

      id = R.id.layout_store;
      LinearLayoutCompat layoutStore = rootView.findViewById(id);
      if (layoutStore == null) {
        break missingId;
      }

      id = R.id.ll_detail_image;
      LinearLayoutCompat llDetailImage = rootView.findViewById(id);
      if (llDetailImage == null) {
        break missingId;
      }

      id = R.id.ll_goods_detail_bottom;
      LinearLayout llGoodsDetailBottom = rootView.findViewById(id);
      if (llGoodsDetailBottom == null) {
        break missingId;
      }

      id = R.id.ll_goods_detail_bottom2;
      // A distinct ID from ll_goods_detail_bottom; both bottom containers are required, and
      // removing either from the layout makes bind fail.
      LinearLayout llGoodsDetailBottom2 = rootView.findViewById(id);
      if (llGoodsDetailBottom2 == null) {
        break missingId;
      }

      id = R.id.scroll_phone_detail;
      NestedScrollView scrollPhoneDetail = rootView.findViewById(id);
      if (scrollPhoneDetail == null) {
        break missingId;
      }

      id = R.id.text_detail_type;
      // The layout must declare this ID as a RoundButton or a subclass, or the assignment throws
      // ClassCastException.
      RoundButton textDetailType = rootView.findViewById(id);
      if (textDetailType == null) {
        break missingId;
      }

      id = R.id.tv_click_customer;
      TextView tvClickCustomer = rootView.findViewById(id);
      if (tvClickCustomer == null) {
        break missingId;
      }

      id = R.id.tv_detail_price;
      TextView tvDetailPrice = rootView.findViewById(id);
      if (tvDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_detail_price_bottom;
      TextView tvDetailPriceBottom = rootView.findViewById(id);
      if (tvDetailPriceBottom == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = rootView.findViewById(id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_fact_sheet;
      TextView tvFactSheet = rootView.findViewById(id);
      if (tvFactSheet == null) {
        break missingId;
      }

      id = R.id.tv_flag_pay;
      TextView tvFlagPay = rootView.findViewById(id);
      if (tvFlagPay == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_time;
      TextView tvPhoneTime = rootView.findViewById(id);
      if (tvPhoneTime == null) {
        break missingId;
      }

      id = R.id.tv_phone_xin;
      TextView tvPhoneXin = rootView.findViewById(id);
      if (tvPhoneXin == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.view_goods_head;
      // No cast failure is possible here because the target type is View; only absence of the ID
      // leads to the exception.
      View viewGoodsHead = rootView.findViewById(id);
      if (viewGoodsHead == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The root cast checks only the top element's type. A layout whose root is not a FrameLayout
      // throws ClassCastException here even when all children were found.
      return new FragmentGoodsDetailBinding((FrameLayout) rootView, bannerDetail, btnClickStore,
          btnGoodsBack, btnPay, btnZhijian, fmZhijian, ivGoodsCollect, ivShop, ivStoreImg,
          layoutFactSheet, layoutGoodsNavigation, layoutStore, llDetailImage, llGoodsDetailBottom,
          llGoodsDetailBottom2, scrollPhoneDetail, textDetailType, tvClickCustomer, tvDetailPrice,
          tvDetailPriceBottom, tvDetailTitle, tvFactSheet, tvFlagPay, tvPageTitle, tvPhoneTime,
          tvPhoneXin, tvStoreName, viewGoodsHead, viewTop);
    }
    // getResourceName turns the integer ID into its full resource name, so the message names the
    // view rather than printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
