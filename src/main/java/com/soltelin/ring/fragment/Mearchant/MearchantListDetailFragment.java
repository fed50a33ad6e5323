/*
 * Shows the detail of one merchant phone order. It reads a "mobile_id" argument, posts it as JSON
 * to the mobileOrder endpoint, and fills the bound layout from the response inside a single
 * success callback. The buy_type in the phone detail decides which sections appear: 1 shows the
 * quality-inspection status and the report frame, and 2 shows the order status, the delivery
 * address and the shipment tracking lists. The callback also stores the inspection video URL in a
 * field, and the click handler later passes that field to the video page.
 */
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
import com.soltelin.ring.core.http.entity.MerchantListDetailEntity;
import com.soltelin.ring.core.http.entity.OrderDetailEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentMerchantListDetailBinding;
import com.soltelin.ring.fragment.other.VideoFragment;
import com.soltelin.ring.utils.PriceUtil;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.samlss.broccoli.util.LogUtil;

@Page(name="商家手机-详情")
public class MearchantListDetailFragment extends BaseFragment<FragmentMerchantListDetailBinding> implements View.OnClickListener {
    /**
     * Set only in initViews from the arguments; load_detail takes the id as a parameter that
     * shadows this field.
     */
    String mobile_id = "";
    @Override
    protected FragmentMerchantListDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentMerchantListDetailBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initViews() {
        // With no arguments at all, no request is sent and the page stays open. With a missing or
        // empty id, the page shows a toast and pops back before the report frame is touched.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mobile_id = arguments.getString("mobile_id");
            if (TextUtils.isEmpty(mobile_id)) {
                XToastUtils.toast("打开失败！");
                popToBack();
                return;
            }
            load_detail(mobile_id);
        }
        // The report frame starts visible, and onSuccess later narrows it to buy_type == 1 once
        // the response arrives.
        ViewUtils.setVisibility(binding.fmBaogao,true);
    }

    /**
     * Sends {"mobile_id": id} as a JSON POST body. Only onSuccess is overridden, so this class
     * changes no view when the request fails.
     */
    private void load_detail(String mobile_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile_id", mobile_id);
        new CustomPostRequest("/api/port/mobile/mobileOrder")
                .upJson(JsonUtil.toJson(params))
                .execute(new TipCallBack<MerchantListDetailEntity>() {
                    @Override
                    public void onSuccess(MerchantListDetailEntity data) {
                        // Only 1 and 2 have branches below; any other buy_type hides the report
                        // frame and skips every buy_type-specific block.
                        int buy_type = data.getMobile_detail().getBuy_type();
                        ViewUtils.setVisibility(binding.fmBaogao,buy_type == 1);
                        if (buy_type == 1) {
                            String quality_status = data.getOrder_detail().getQuality_status();
                            LogUtil.logE("质检状态；" + quality_status);

                            // quality_status is a string code, and "0" through "3" each set a
                            // title and reveal one matching status view. For example, "2" gives
                            // 质检合格 and shows tvQualityStatus03, while an unknown code shows 处理中
                            // and reveals no status view. Views are only ever made visible here,
                            // never hidden.
                            if (quality_status.equals("0")) {
                                binding.tvQualityStatusTitle.setText("待质检");
                                ViewUtils.setVisibility(binding.tvQualityStatus01, true);
                            } else if (quality_status.equals("1")) {
                                binding.tvQualityStatusTitle.setText("质检中");
                                ViewUtils.setVisibility(binding.tvQualityStatus02, true);
                            } else if (quality_status.equals("2")) {
                                binding.tvQualityStatusTitle.setText("质检合格");
                                ViewUtils.setVisibility(binding.tvQualityStatus03, true);
                            } else if (quality_status.equals("3")) {
                                binding.tvQualityStatusTitle.setText("质检不合格");
                                ViewUtils.setVisibility(binding.tvQualityStatus04, true);
                            } else {
                                binding.tvQualityStatusTitle.setText("处理中");
                            }
                        }
                        if (buy_type == 2) {
                            ViewUtils.setVisibility(binding.tvOrderStatus, true);
                            // Status codes 1 to 5 map straight to labels, 6 is refined by
                            // refund_status, and 7 clears the text. Any other status leaves
                            // tvOrderStatus with whatever text the layout gave it.
                            int status = data.getOrder_detail().getStatus();
                            int refund_status = data.getOrder_detail().getRefund_status();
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
                                // A refund_status outside 0 to 3 sets no text, so the label keeps
                                // its previous value.
                                if (refund_status == 0) {
                                    ViewUtils.setText(binding.tvOrderStatus, "售后");
                                } else if (refund_status == 1) {
                                    ViewUtils.setText(binding.tvOrderStatus, "售后-退款中");
                                } else if (refund_status == 2) {
                                    ViewUtils.setText(binding.tvOrderStatus, "售后-已退款");
                                } else if (refund_status == 3) {
                                    ViewUtils.setText(binding.tvOrderStatus, "售后-退款驳回");
                                }
                            } else if (status == 7) {
                                ViewUtils.setText(binding.tvOrderStatus, "");
                            }
                        }
                        if (buy_type == 2) {
                            MerchantListDetailEntity.OrderDetailEntity.AddressJsonEntity address_json = data.getOrder_detail().getAddress_json();
                            // The address block appears only when a name is present; the phone
                            // number is appended after the name with one space between them.
                            if (address_json != null && !TextUtils.isEmpty(address_json.getUsername())) {
                                binding.layoutAddress.setVisibility(View.VISIBLE);
                                binding.tvAddressName.setText(address_json.getUsername() + " " + address_json.getMobile());
                                binding.tvAddressDetail.setText(address_json.getAddress_detail());
                            }
                        }


                        // This check runs for every buy_type after the address block. A pick_json
                        // with a username therefore hides the address layout even if buy_type 2
                        // just showed it, together with the station and pickup time, user and
                        // phone rows.
                        MerchantListDetailEntity.OrderDetailEntity.PickJsonEntity pick_json = data.getOrder_detail().getPick_json();
                        if (pick_json != null && !TextUtils.isEmpty(pick_json.getUsername())) {
                            binding.layoutAddress.setVisibility(View.GONE);

                            binding.layoutStation.setVisibility(View.GONE);
                            binding.llZitiTime.setVisibility(View.GONE);
                            binding.llZitiUser.setVisibility(View.GONE);
                            binding.llZitiPhone.setVisibility(View.GONE);

                        }
                        // The order number and creation time rows are shown for every order,
                        // whatever its type.
                        binding.llZitiOrderCode.setVisibility(View.VISIBLE);
                        binding.llZitiOrderTime.setVisibility(View.VISIBLE);
                        binding.tvZitiOrderCode.setText(data.getOrder_detail().getOrder_sn());
                        binding.tvZitiOrderTime.setText(data.getOrder_detail().getCreate_time());

                        MerchantListDetailEntity.OrderDetailEntity.RefundJsonEntity refund_json = data.getOrder_detail().getRefund_json();
                        // Both refund lines are built into one text with a line break; the section
                        // is shown only when a cause is given, even if the note is empty.
                        if (refund_json != null && !StringUtils.isEmpty(refund_json.getCause())) {
                            binding.layoutRefund.setVisibility(View.VISIBLE);
                            binding.tvRefundDetail.setText("退款原因：" + refund_json.getCause() + "\n退款备注：" + refund_json.getDesc());
                        }

                        binding.includePhone.layoutPhone.setBackgroundColor(getResources().getColor(R.color.f8));
                        MerchantListDetailEntity.MobileDetailEntity mobile_detail = data.getMobile_detail();
                        if (mobile_detail != null) {
                            binding.includePhone.tvPhoneTime.setVisibility(View.GONE);
                            binding.includePhone.tvPhoneXin.setVisibility(View.GONE);
                            binding.includePhone.tvPhoneXin.setText("");

                            binding.includePhone.tvPhoneTitle.setText(mobile_detail.getFull_name());
                            // Resizes the shared phone-item image to a 65dp square, converted to
                            // pixels by AutoSizeUtils, and center-crops the back image into it.
                            ViewGroup.LayoutParams layoutParams = binding.includePhone.ivPhoneImg.getLayoutParams();
                            layoutParams.width = AutoSizeUtils.dp2px(getContext(), 65);
                            layoutParams.height = AutoSizeUtils.dp2px(getContext(), 65);
                            binding.includePhone.ivPhoneImg.setLayoutParams(layoutParams);
                            ViewUtils.setImageUri(binding.includePhone.ivPhoneImg, mobile_detail.getBack_image());
                            binding.includePhone.ivPhoneImg.setScaleType(ImageView.ScaleType.CENTER_CROP);

                        }

                        binding.tvOrderPrice.setText(PriceUtil.changTVsize(data.getOrder_detail().getPay_price()));
                        // buy_type 2 always shows 配送/物流. For buy_type 1, order_type "1" means 自提;
                        // otherwise send_type 2 gives 配送/物流 and any other value gives 配送/送货上门.
                        if (buy_type == 2) {
                            binding.tvSendTypeTitle.setText("配送/物流");
                        } else if (buy_type == 1) {
                            if (data.getOrder_detail().getOrder_type().equals("1")) {
                                binding.tvSendTypeTitle.setText("自提");
                            } else {
                                if (data.getOrder_detail().getSend_type() == 2) {
                                    binding.tvSendTypeTitle.setText("配送/物流");
                                } else {
                                    binding.tvSendTypeTitle.setText("配送/送货上门");
                                }
                            }
                        }


                        if (buy_type == 2) {
                            // Each tracking list gets its own LayoutManager and adapter, because
                            // one RecyclerView cannot share them with another. A section is hidden
                            // when its list is empty.
                            List<OrderDetailEntity.ExpressEntity> list = data.getOrder_detail().getExpress_list();
                            binding.llWuliu.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);


                            if (list.size() > 0) {
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                                binding.rvWuliu.setLayoutManager(linearLayoutManager);
                                ExpressListAdapter adapter = new ExpressListAdapter();
                                binding.rvWuliu.setAdapter(adapter);

                                adapter.refresh(list);
                            }

                            // The refund tracking list is treated as absent when there is no
                            // refund_json, so its section is hidden in that case.
                            List<OrderDetailEntity.ExpressEntity> refundlist = refund_json != null ? refund_json.getRefund_express_list() : null;
                            binding.llRefundWuliu.setVisibility(refundlist != null && refundlist.size() > 0 ? View.VISIBLE : View.GONE);

                            if (refundlist != null && refundlist.size() > 0) {
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                                binding.rvRefundWuliu.setLayoutManager(linearLayoutManager);
                                ExpressListAdapter adapter = new ExpressListAdapter();
                                binding.rvRefundWuliu.setAdapter(adapter);
                                adapter.refresh(refundlist);
                            }
                        }


                        MerchantListDetailEntity.OrderDetailEntity.QualityEntity quality = data.getOrder_detail().getQuality();
                        // The quality block depends only on a non-empty video URL. Type 1 is shown
                        // as a pass, and any other type as a fail.
                        if (quality != null && !StringUtils.isEmpty(quality.getQuality_video())) {
                            binding.llQuality.setVisibility(View.VISIBLE);
                            binding.fmPlayVideo.setVisibility(View.VISIBLE);
                            binding.tvQualityTitle.setText(quality.getType() == 1 ? "质检合格" : "质检不合格");
                            binding.tvQualityRemark.setText(quality.getQuality_remark());
                            // Saved for onClick; the play frame is made visible only in this
                            // branch.
                            video_url = quality.getQuality_video();
                        } else {
                            binding.llQuality.setVisibility(View.GONE);
                        }


                    }
                });
    }

    /**
     * Null until a response with a quality video has been received.
     */
    private String video_url;

    @Override
    protected void initListeners() {
        binding.fmPlayVideo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Hands the stored URL to VideoFragment under the key "video_url".
        if (v.getId() == R.id.fm_play_video) {
            openPage(VideoFragment.class,"video_url",video_url);
        }
    }
}
