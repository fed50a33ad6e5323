/*
 * Shows one order's details: initViews reads the order_id argument and, if it is present, posts it
 * as "oid" to the order-detail endpoint. The success callback then fills every section of the
 * binding from the returned OrderDetailEntity: quality status, address or pickup station, phone
 * info, price, delivery method, two shipping-track lists and the inspection report. It also stores
 * the inspection video URL in a field that the play-video click later passes to VideoFragment. A
 * click therefore carries a URL only after a successful load that returned a video.
 */
package com.soltelin.ring.fragment.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltelin.ring.R;
import com.soltelin.ring.adapter.ExpressListAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.OrderDetailEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentOrderDetailBinding;
import com.soltelin.ring.utils.PriceUtil;
import com.soltelin.ring.utils.SettingUtils;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xpage.annotation.Page;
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

@Page(name = "订单-详情")
public class OrderDetailFragment extends BaseFragment<FragmentOrderDetailBinding> implements View.OnClickListener {
    /**
     * Starts empty and is replaced by whatever getString returns, which is null when the key is
     * missing.
     */
    String order_id = "";

    @Override
    protected FragmentOrderDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentOrderDetailBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            order_id = arguments.getString("order_id");
            // TextUtils.isEmpty covers both a missing key (null) and an empty id, so the page
            // closes before any request is made.
            if (TextUtils.isEmpty(order_id)) {
                XToastUtils.toast("打开失败！");
                popToBack();
                return;
            }
            load_detail(order_id);
        }

        // Runs whether or not arguments exist: the report frame is shown only for user ident 1 and
        // hidden for any other value. With no arguments bundle at all, no request is sent and only
        // this line takes effect.
        ViewUtils.setVisibility(binding.fmBaogao, SettingUtils.getUserIdent() == 1);
    }

    private void load_detail(String orderid) {
        Map param = new HashMap();
        param.put("oid", orderid);
        // The map is serialized to a JSON body such as {"oid":"123"}; only onSuccess is
        // overridden, so no view of this page is updated here when the request fails.
        PostRequest order_data = new CustomPostRequest("/api/port/order/orderDetail").upJson(JsonUtil.toJson(param));
        order_data.execute(new TipCallBack<OrderDetailEntity>() {
            @Override
            public void onSuccess(OrderDetailEntity data) {

                // Prefixing with "" turns the status into a string whatever its type, so 2 becomes
                // "2", which selects the qualified title and the third status marker. Any value
                // outside 0 to 3 gets the processing title, and no marker is made visible.
                String quality_status = "" + data.getQuality_status();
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

                //收货地址
                OrderDetailEntity.AddressJsonEntity addressJson = data.getAddress_json();
                // The address section is switched on only when a username is present; a null or
                // nameless address leaves both layouts as the layout file set them.
                if (addressJson != null) {
                    if (!TextUtils.isEmpty(addressJson.getUsername())) {
                        binding.layoutAddress.setVisibility(View.VISIBLE);
                        binding.layoutStation.setVisibility(View.GONE);

                        binding.tvAddressName.setText(addressJson.getUsername() + " " + addressJson.getMobile());
                        binding.tvAddressDetail.setText(addressJson.getAddress_detail());
                    }
                }

                //自提
                OrderDetailEntity.PickJsonEntity pickJson = data.getPick_json();
                // Runs after the address block, so when both address and pickup carry a username
                // the station layout wins and the address layout ends hidden. Station text comes
                // from top-level fields of data, while date, time, name and phone come from the
                // pickup object.
                if (pickJson != null) {
                    if (!TextUtils.isEmpty(pickJson.getUsername())) {
                        binding.layoutAddress.setVisibility(View.GONE);
                        binding.layoutStation.setVisibility(View.VISIBLE);

                        //站点信息
                        binding.tvStationName.setText(data.getStation_name());
                        binding.tvStationDetail.setText(data.getStation_address() + " " + data.getStation_mobile());

                        binding.tvZitiTime.setText(pickJson.getPick_date() + " " + pickJson.getPick_time());
                        binding.tvZitiUser.setText(pickJson.getUsername());
                        binding.tvZitiPhone.setText(pickJson.getMobile());

                        binding.llZitiTime.setVisibility(View.VISIBLE);
                        binding.llZitiUser.setVisibility(View.VISIBLE);
                        binding.llZitiPhone.setVisibility(View.VISIBLE);
                    }
                }

                //手机信息
                binding.includePhone.layoutPhone.setBackgroundColor(getResources().getColor(R.color.f8));

                OrderDetailEntity.MobileInfoEntity mobileInfo = data.getMobile_info();
                if (mobileInfo != null) {
                    binding.includePhone.tvPhoneTime.setVisibility(View.GONE);
                    binding.includePhone.tvPhoneXin.setVisibility(View.GONE);
                    binding.includePhone.tvPhoneXin.setText("");

                    binding.includePhone.tvPhoneTitle.setText(mobileInfo.getFull_name());

                    //调整图片大小
                    ViewGroup.LayoutParams pp = binding.includePhone.ivPhoneImg.getLayoutParams();
                    pp.width = AutoSizeUtils.dp2px(getContext(), 65);
                    pp.height = AutoSizeUtils.dp2px(getContext(), 65);
                    binding.includePhone.ivPhoneImg.setLayoutParams(pp);

                    ViewUtils.setImageUri(binding.includePhone.ivPhoneImg, mobileInfo.getBack_image());
                    binding.includePhone.ivPhoneImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }

                //订单金额
                binding.tvOrderPrice.setText(PriceUtil.changTVsize(data.getPay_price()));

                //收货方式
                if (data.getOrder_type().equals("1")) {
                    binding.tvSendTypeTitle.setText("自提");
                } else {
                    if (data.getSend_type() == 2) {
                        binding.tvSendTypeTitle.setText("配送/物流");
                    } else {
                        binding.tvSendTypeTitle.setText("配送/送货上门");
                    }
                }

                //物流信息
                List<OrderDetailEntity.ExpressEntity> express_list = data.getExpress_list();
                // The section is shown only for a non-empty list, and each successful load gives
                // the RecyclerView a fresh vertical LinearLayoutManager and ExpressListAdapter.
                binding.llWuliu.setVisibility((express_list != null && express_list.size() > 0) ? View.VISIBLE : View.GONE);
                if (express_list != null && express_list.size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    binding.rvWuliu.setLayoutManager(linearLayoutManager);
                    ExpressListAdapter adapter = new ExpressListAdapter();
                    binding.rvWuliu.setAdapter(adapter);
                    adapter.refresh(express_list);
                }
                // Same pattern for the return-shipment tracks, which are read from the refund
                // object of the response into the second section.
                List<OrderDetailEntity.ExpressEntity> express_list2 = data.getRefund_json().getRefund_express_list();
                binding.llWuliu2.setVisibility((express_list2 != null && express_list2.size() > 0) ? View.VISIBLE : View.GONE);
                if (express_list2 != null && express_list2.size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    binding.rvWuliu2.setLayoutManager(linearLayoutManager);
                    ExpressListAdapter adapter = new ExpressListAdapter();
                    binding.rvWuliu2.setAdapter(adapter);
                    adapter.refresh(express_list2);
                }


                OrderDetailEntity.QualityEntity quality = data.getQuality();
                // The report section appears only when quality exists and has a non-empty video
                // URL; type 1 gives the qualified title and any other type the unqualified one.
                if (ObjectUtils.isNotEmpty(quality) && !StringUtils.isEmpty(quality.getQuality_video())) {
                    binding.llQuality.setVisibility(View.VISIBLE);
                    binding.fmPlayVideo.setVisibility(View.VISIBLE);
                    binding.tvQualityTitle.setText(quality.getType() == 1 ? "质检合格" : "质检不合格");
                    binding.tvQualityRemark.setText(quality.getQuality_remark());

                    // Saved for onClick; it stays null when no video was returned.
                    video_url = quality.getQuality_video();
                } else {
                    binding.llQuality.setVisibility(View.GONE);
                }
            }
        });
    }

    private String video_url;

    @Override
    protected void initListeners() {
        binding.fmPlayVideo.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fm_play_video:
                // Opens the player as a new page, passing the URL stored by the last successful
                // load under the key "video_url".
                openNewPage(VideoFragment.class, "video_url", video_url);
                break;
        }
    }
}
