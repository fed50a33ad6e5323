/*
 * Shows the detail of one quality-inspection order: initViews reads the order id from the
 * arguments, load_detail posts it to the endpoint from getDetailUrl, and the success callback
 * fills the bound views. The callback also stores mobile_id and video_url in fields. onClick later
 * reads those two fields to open the video page or the phone detail page, so both hold useful
 * values only after a successful load.
 */
package com.soltelin.ring.fragment.Quality;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelin.ring.R;
import com.soltelin.ring.adapter.ExpressListAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.MerchantOrderDetailEntity;
import com.soltelin.ring.core.http.entity.OrderDetailEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentMearchantOrderDetailBinding;
import com.soltelin.ring.fragment.other.GoodsDetailFragment;
import com.soltelin.ring.fragment.other.VideoFragment;
import com.soltelin.ring.utils.PriceUtil;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.common.ObjectUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

// 质检订单-详情
@Page(name = "质检订单-详情")
public class QualityListDetailFragment extends BaseFragment<FragmentMearchantOrderDetailBinding> implements View.OnClickListener {
    /**
     * Starts as "" and is replaced by the "oid" argument, which is null when the key is absent.
     */
    String oid = "";
    /**
     * Copied from the response and sent, as a string, to the phone detail page when the phone row
     * is tapped.
     */
    private int mobile_id;
    /**
     * Assigned only when the quality block carries a non-empty video; otherwise it keeps its
     * earlier value, null before any load.
     */
    private String video_url;

    @Override
    protected FragmentMearchantOrderDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentMearchantOrderDetailBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            oid =  bundle.getString("oid");
            // Catches both a missing key (null) and an empty id before any request is made.
            if (TextUtils.isEmpty(oid)) {
                XToastUtils.toast("打开失败！");
                popToBack();
                return;
            }
            // Nothing is loaded when popToBack is requested for an empty oid. With no arguments
            // bundle at all, nothing is loaded and the page stays unfilled.
            load_detail(oid);
        }
    }

    /**
     * The order-detail endpoint; the merchant's order detail is this page on its own endpoint.
     */
    protected String getDetailUrl() {
        // Protected, and read by load_detail on every request, so a subclass can reuse this page
        // with another path.
        return "/api/port/quality/orderDetail";
    }

    /**
     * Sends the JSON body {"oid": oid} and fills the views only in onSuccess; this callback
     * overrides nothing else.
     */
    private void load_detail(String oid) {
        Map<String, String> map = new HashMap<>();
        map.put("oid",oid);
        CustomPostRequest request = new CustomPostRequest(getDetailUrl());
        request.upJson(JsonUtil.toJson(map)).execute(new TipCallBack<MerchantOrderDetailEntity>() {
            @Override
            public void onSuccess(MerchantOrderDetailEntity data) {
                mobile_id = data.getMobile_id();
                int status = data.getStatus();
                int refund_status = data.getRefund_status();
                // Status codes 1 to 5 each map straight to one label; code 6 picks its label from
                // refund_status. Any other status, or a refund_status outside 0 to 3, leaves
                // tvOrderStatus unchanged; for example status 6 with refund_status 2 shows
                // "售后-已退款".
                if (status == 1) {
                    ViewUtils.setText(binding.tvOrderStatus, "待付款");
                } else if (status == 2) {
                    ViewUtils.setText(binding.tvOrderStatus, "待发货");
                } else if (status == 3) {
                    ViewUtils.setText(binding.tvOrderStatus, "已发货");
                } else if (status == 4) {
                    ViewUtils.setText(binding.tvOrderStatus, "已完成");
                } else if (status == 5) {
                    ViewUtils.setText(binding.tvOrderStatus, "已取消");
                } else if (status == 6) {
                    if (refund_status == 0) {
                        ViewUtils.setText(binding.tvOrderStatus, "售后");
                    } else if (refund_status == 1) {
                        ViewUtils.setText(binding.tvOrderStatus, "售后-退款中");
                    } else if (refund_status == 2) {
                        ViewUtils.setText(binding.tvOrderStatus, "售后-已退款");
                    }else if (refund_status == 3) {
                        ViewUtils.setText(binding.tvOrderStatus, "售后-退款驳回");
                    }
                }

                MerchantOrderDetailEntity.AddressJsonEntity address_json = data.getAddress_json();
                // The address block is shown only when a username is present; otherwise the layout
                // keeps its default visibility.
                if (null != address_json && !TextUtils.isEmpty(address_json.getUsername())) {
                    binding.layoutAddress.setVisibility(View.VISIBLE);
                    binding.tvAddressName.setText(address_json.getUsername() + " " + address_json.getMobile());
                    binding.tvAddressDetail.setText(address_json.getAddress_detail());
                }

                // 有退款原因时显示退款详情
                MerchantOrderDetailEntity.RefundJsonEntity refund_json = data.getRefund_json();
                // The refund block appears only when a cause is given; the remark is appended on a
                // second line even if it is empty.
                if (null!=refund_json&&!StringUtils.isEmpty(refund_json.getCause())){
                    binding.layoutRefund.setVisibility(View.VISIBLE);
                    binding.tvRefundDetail.setText("退款原因：" + refund_json.getCause()+
                            "\n退款备注："+refund_json.getDesc());
                }
                // order_type "1" wins over send_type, so an order with order_type "1" and
                // send_type 2 still shows "自提"; any send_type other than 2 falls to home delivery.
                if(data.getOrder_type().equals("1")){
                    binding.tvSendTypeTitle.setText("自提");
                }else if (data.getSend_type()==2){
                    binding.tvSendTypeTitle.setText("配送/物流");
                }else {
                    binding.tvSendTypeTitle.setText("配送/送货上门");
                }
                // The background is set even when mobile_info is absent.
                binding.includePhone.layoutPhone.setBackgroundColor(getResources().getColor(R.color.f8));

                MerchantOrderDetailEntity.MobileInfoEntity mobile_info = data.getMobile_info();
                if(null!=mobile_info){
                    binding.includePhone.tvPhoneTime.setVisibility(View.GONE);
                    binding.includePhone.tvPhoneXin.setVisibility(View.GONE);
                    binding.includePhone.tvPhoneXin.setText("");
                    binding.includePhone.tvPhoneTitle.setText(mobile_info.getFull_name());

                    // Forces a 65dp square thumbnail, converted to pixels for the current screen,
                    // and crops the image to fill it.
                    ViewGroup.LayoutParams layoutParams =  binding.includePhone.ivPhoneImg.getLayoutParams();
                    layoutParams.width = AutoSizeUtils.dp2px(getContext(),65);
                    layoutParams.height = AutoSizeUtils.dp2px(getContext(),65);
                    binding.includePhone.ivPhoneImg.setLayoutParams(layoutParams);
                    ViewUtils.setImageUri(binding.includePhone.ivPhoneImg, mobile_info.getBack_image());
                    binding.includePhone.ivPhoneImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }

                // The same pay price, formatted by PriceUtil, goes to both the phone row and the
                // order total.
                binding.includePhone.tvPhonePrice.setText(PriceUtil.changTVsize(data.getPay_price()));
                binding.tvOrderPrice.setText(PriceUtil.changTVsize(data.getPay_price()));
                binding.tvOrderCode.setText(data.getOrder_sn());
                binding.tvOrderTime.setText(data.getCreate_time());

                MerchantOrderDetailEntity.QualityEntity quality = data.getQuality();
                // The quality section needs both the object and a non-empty video. type 1 reads as
                // passed, and any other value reads as failed.
                if(ObjectUtils.isNotEmpty(quality)&&!StringUtils.isEmpty(quality.getQuality_video())){
                    binding.llQuality.setVisibility(View.VISIBLE);
                    binding.tvQualityTitle.setText(quality.getType()==1?"质检合格":"质检不合格");
                    binding.tvQualityRemark.setText(quality.getQuality_remark()); 
                    video_url = quality.getQuality_video();
                }else {
                    binding.llQuality.setVisibility(View.GONE);
                }

                // 退货物流信息
                List<OrderDetailEntity.ExpressEntity> refund_express_list = null != refund_json ? refund_json.getRefund_express_list() : null;
                // The section is hidden when the list is missing or empty, so an earlier list does
                // not stay visible.
                binding.llWuliu.setVisibility((null != refund_express_list && refund_express_list.size() > 0) ? View.VISIBLE : View.GONE);
                if (null != refund_express_list && refund_express_list.size() > 0) {
                    // A new layout manager and adapter are attached on each load, so the list
                    // always reflects the latest response.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                    binding.rvWuliu.setLayoutManager(linearLayoutManager);
                    ExpressListAdapter expressListAdapter = new ExpressListAdapter();
                    binding.rvWuliu.setAdapter(expressListAdapter);
                    expressListAdapter.refresh(refund_express_list);
                }

                // 订单物流信息
                List<OrderDetailEntity.ExpressEntity> express_list = data.getExpress_list();
                // Unlike the refund list, this list is used without a null check.
                binding.llWuliu2.setVisibility(express_list.size() > 0 ? View.VISIBLE : View.GONE);
                if (express_list.size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                    binding.rvWuliu2.setLayoutManager(linearLayoutManager);
                    ExpressListAdapter expressListAdapter2 = new ExpressListAdapter();
                    binding.rvWuliu2.setAdapter(expressListAdapter2);
                    expressListAdapter2.refresh(express_list);
                }
            }
        });
    }

    @Override
    protected void initListeners() {
        // Both targets route to the single onClick below, which tells them apart by view id.
        binding.fmPlayVideo.setOnClickListener(this);
        binding.fmPhone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if(viewId == R.id.fm_play_video){
            // 播放视频
            openNewPage(VideoFragment.class, "video_url",video_url);
        } else if (viewId == R.id.fm_phone) {
            Bundle bundle = new Bundle();
            // The id goes as a string, with an empty timelong and the page_type value "mearchant".
            bundle.putString("mobile_id", String.valueOf(mobile_id));
            bundle.putString("timelong", "");
            bundle.putString("page_type", "mearchant");
            // Opens the goods detail in a new activity with a slide animation, unlike the video
            // page, which uses openNewPage.
            new PageOption(GoodsDetailFragment.class).setAnim(CoreAnim.slide).setNewActivity(true).setBundle(bundle).open(this);
        }


    }
}
