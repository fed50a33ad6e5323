package com.soltelin.ring.fragment.Mearchant;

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
import com.xuexiang.xhttp2.request.PostRequest;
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

/**
 * Detail page of one of the merchant's supply-chain purchase orders. It needs an "oid" argument,
 * and every field on it is filled from a single ordermer/orderDetail response.
 */
@Page(name = "商家订单-详情")
public class MearchantOrderDetailFragment extends BaseFragment<FragmentMearchantOrderDetailBinding> implements View.OnClickListener {
    String oid = "";
    private int mobile_id;
    /**
     * Null until a response with a quality video arrives.
     */
    private String video_url;

    @Override
    protected FragmentMearchantOrderDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentMearchantOrderDetailBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            oid = arguments.getString("oid");
            if (TextUtils.isEmpty(oid)) {
                XToastUtils.toast("打开失败！");
                popToBack();
                return;
            }
            load_detail(oid);
        }
    }

    /**
     * Posts {"oid": oid} as JSON. The views change only in onSuccess.
     */
    private void load_detail(String oid) {
        Map<String, Object> param = new HashMap<>();
        param.put("oid", oid);
        PostRequest order_data = new CustomPostRequest("/api/port/ordermer/orderDetail").upJson(JsonUtil.toJson(param));
        order_data.execute(new TipCallBack<MerchantOrderDetailEntity>() {
            @Override
            public void onSuccess(MerchantOrderDetailEntity data) {
                mobile_id = data.getMobile_id();
                // The same labels as the order list rows.
                int status = data.getStatus();
                int refund_status = data.getRefund_status();
                if (status == 1) {
                    ViewUtils.setText(binding.tvOrderStatus, "待付款");
                } else if (status == 2) {
                    ViewUtils.setText(binding.tvOrderStatus, "待发货");
                } else if (status == 3) {
                    ViewUtils.setText(binding.tvOrderStatus, "待收货");
                } else if (status == 4) {
                    ViewUtils.setText(binding.tvOrderStatus, "已完成");
                } else if (status == 5) {
                    ViewUtils.setText(binding.tvOrderStatus, "已取消");
                } else if (status == 6) {
                    if (refund_status == 1) {
                        ViewUtils.setText(binding.tvOrderStatus, "售后-退款中");
                    } else if (refund_status == 2) {
                        ViewUtils.setText(binding.tvOrderStatus, "售后-已退款");
                    } else if (refund_status == 3) {
                        ViewUtils.setText(binding.tvOrderStatus, "售后-退款驳回");
                    } else {
                        ViewUtils.setText(binding.tvOrderStatus, "售后");
                    }
                }

                //收货地址
                MerchantOrderDetailEntity.AddressJsonEntity address_json = data.getAddress_json();
                if (null != address_json && !TextUtils.isEmpty(address_json.getUsername())) {
                    binding.layoutAddress.setVisibility(View.VISIBLE);
                    binding.tvAddressName.setText(address_json.getUsername() + " " + address_json.getMobile());
                    binding.tvAddressDetail.setText(address_json.getAddress_detail());
                }

                // 有退款原因时显示退款详情
                MerchantOrderDetailEntity.RefundJsonEntity refund_json = data.getRefund_json();
                if (null != refund_json && !StringUtils.isEmpty(refund_json.getCause())) {
                    binding.layoutRefund.setVisibility(View.VISIBLE);
                    binding.tvRefundDetail.setText("退款原因：" + refund_json.getCause() +
                            "\n退款备注：" + refund_json.getDesc());
                }

                //收货方式
                if ("1".equals(data.getOrder_type())) {
                    binding.tvSendTypeTitle.setText("自提");
                } else if (data.getSend_type() == 2) {
                    binding.tvSendTypeTitle.setText("配送/物流");
                } else {
                    binding.tvSendTypeTitle.setText("配送/送货上门");
                }

                //手机信息
                binding.includePhone.layoutPhone.setBackgroundColor(getResources().getColor(R.color.f8));
                MerchantOrderDetailEntity.MobileInfoEntity mobile_info = data.getMobile_info();
                if (null != mobile_info) {
                    binding.includePhone.tvPhoneTime.setVisibility(View.GONE);
                    binding.includePhone.tvPhoneXin.setVisibility(View.GONE);
                    binding.includePhone.tvPhoneXin.setText("");
                    binding.includePhone.tvPhoneTitle.setText(mobile_info.getFull_name());

                    ViewGroup.LayoutParams layoutParams = binding.includePhone.ivPhoneImg.getLayoutParams();
                    layoutParams.width = AutoSizeUtils.dp2px(getContext(), 65);
                    layoutParams.height = AutoSizeUtils.dp2px(getContext(), 65);
                    binding.includePhone.ivPhoneImg.setLayoutParams(layoutParams);
                    ViewUtils.setImageUri(binding.includePhone.ivPhoneImg, mobile_info.getBack_image());
                    binding.includePhone.ivPhoneImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }

                //订单金额、编号、时间
                binding.includePhone.tvPhonePrice.setText(PriceUtil.changTVsize(data.getPay_price()));
                binding.tvOrderPrice.setText(PriceUtil.changTVsize(data.getPay_price()));
                binding.tvOrderCode.setText(data.getOrder_sn());
                binding.tvOrderTime.setText(data.getCreate_time());

                //质检结果
                MerchantOrderDetailEntity.QualityEntity quality = data.getQuality();
                if (ObjectUtils.isNotEmpty(quality) && !StringUtils.isEmpty(quality.getQuality_video())) {
                    binding.llQuality.setVisibility(View.VISIBLE);
                    binding.tvQualityTitle.setText(quality.getType() == 1 ? "质检合格" : "质检不合格");
                    binding.tvQualityRemark.setText(quality.getQuality_remark());
                    video_url = quality.getQuality_video();
                } else {
                    binding.llQuality.setVisibility(View.GONE);
                }

                // 退货物流信息
                List<OrderDetailEntity.ExpressEntity> refund_express_list = null != refund_json ? refund_json.getRefund_express_list() : null;
                show_express(binding.llWuliu, binding.rvWuliu, refund_express_list);

                // 订单物流信息
                show_express(binding.llWuliu2, binding.rvWuliu2, data.getExpress_list());
            }
        });
    }

    /**
     * The section is shown only for a non-empty list.
     */
    private void show_express(View section, RecyclerView recyclerView, List<OrderDetailEntity.ExpressEntity> list) {
        boolean show = list != null && list.size() > 0;
        section.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            ExpressListAdapter adapter = new ExpressListAdapter();
            recyclerView.setAdapter(adapter);
            adapter.refresh(list);
        }
    }

    @Override
    protected void initListeners() {
        binding.fmPlayVideo.setOnClickListener(this);
        binding.fmPhone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.fm_play_video) {
            // 播放视频
            openNewPage(VideoFragment.class, "video_url", video_url);
        } else if (viewId == R.id.fm_phone) {
            // The bought phone, read-only: no collect, no buy bar.
            Bundle bundle = new Bundle();
            bundle.putString("mobile_id", String.valueOf(mobile_id));
            bundle.putString("timelong", "");
            bundle.putString("page_type", "mearchant");
            new PageOption(GoodsDetailFragment.class).setAnim(CoreAnim.slide).setNewActivity(true).setBundle(bundle).open(this);
        }
    }
}
