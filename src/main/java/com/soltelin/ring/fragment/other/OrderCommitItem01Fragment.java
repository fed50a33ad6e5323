/*
 * Shows the confirmation step of a pickup order and submits it. Order data and the coupon list
 * come from the two-argument constructor, or from the JSON arguments when the page is recreated,
 * and initViews fills the station, phone and price views from them. initViews also builds the
 * coupon dialog, which the coupon click in onClick then shows. A coupon is chosen by toggling
 * check flags on the entries of the shared list, and its id is copied into coupon_id when the
 * dialog is confirmed. Submitting checks the inputs, posts JSON to the create-order endpoint, and
 * on success opens the payment page with the returned order id.
 */
package com.soltelin.ring.fragment.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.soltelin.ring.R;
import com.soltelin.ring.adapter.CouponOrderListAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.CouponHomeListEntity;
import com.soltelin.ring.core.http.entity.OrderCommitEntity;
import com.soltelin.ring.core.http.entity.UserOrderPlaceDataEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentOrderCommitItem01Binding;
import com.soltelin.ring.utils.DemoDataProvider;
import com.soltelin.ring.utils.PriceUtil;
import com.soltelin.ring.utils.SettingUtils;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderCommitItem01Fragment extends BaseFragment<FragmentOrderCommitItem01Binding> implements View.OnClickListener {

    private TimePickerView mDatePicker;
    private String[] mTimeOption;
    /**
     * Id of the coupon confirmed in the dialog, or 0 when none is confirmed; it is sent unchanged
     * as coupon_id in the order request.
     */
    private int coupon_id;
    /**
     * Set to the exceed_money of the coupon tapped into the checked state; deselecting a coupon
     * leaves this value as it was.
     */
    private double coupon_price = 0;

    /**
     * Null after the no-argument constructor until initViews parses it from the arguments.
     */
    private UserOrderPlaceDataEntity entity;
    /**
     * The same list instance is handed to the coupon adapter, so the check flag on each entry is
     * the current selection state.
     */
    List<CouponHomeListEntity> list_coupon;

    public OrderCommitItem01Fragment() {
    }

    /**
     * The fields set here take priority, because initViews only parses the arguments when entity
     * is still null.
     */
    public OrderCommitItem01Fragment(UserOrderPlaceDataEntity entity, List<CouponHomeListEntity> data) {
        this.entity = entity;
        this.list_coupon = data;
        // Kept as arguments too, for the copy the system makes when it recreates this page.
        Bundle bundle = new Bundle();
        bundle.putString("entity", JsonUtil.toJson(entity));
        bundle.putString("list_coupon", JsonUtil.toJson(data));
        setArguments(bundle);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initPage() {
        super.initPage();
    }

    @Override
    protected FragmentOrderCommitItem01Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentOrderCommitItem01Binding.inflate(inflater, container, attachToRoot);
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {
        // Only the no-argument construction path reaches this, so both values are rebuilt from the
        // JSON stored by the other constructor.
        if (entity == null) {
            entity = JsonUtil.fromJson(getArguments().getString("entity"), UserOrderPlaceDataEntity.class);
            list_coupon = JsonUtil.fromJson(getArguments().getString("list_coupon"), new TypeToken<List<CouponHomeListEntity>>(){}.getType());
        }
        // The coupon row shows only when getUserIdent returns 1; otherwise it is gone, the dialog
        // is never opened, and coupon_id stays 0.
        binding.llCoupon.setVisibility(SettingUtils.getUserIdent() == 1 ? View.VISIBLE : View.GONE);
        UserOrderPlaceDataEntity.StationDataEntity stationDataEntity = entity.getStation_data();
        if (stationDataEntity != null) {
            binding.tvStationName.setText(stationDataEntity.getStation_name() + " " + stationDataEntity.getMobile());
            binding.tvStationAddress.setText(stationDataEntity.getProvince() + stationDataEntity.getCity() + stationDataEntity.getDistrict() + stationDataEntity.getDetail());
        }
        binding.includePhone.layoutPhone.setBackgroundColor(getResources().getColor(R.color.f8));
        UserOrderPlaceDataEntity.MobileEntity mobileEntity = entity.getMobile();
        if (mobileEntity != null) {
            ViewUtils.setImageUri(binding.includePhone.ivPhoneImg, mobileEntity.getBack_image());
            // A type of "1" hides the fineness tag and uses the goods_new_bac image; any other
            // type shows the fineness text, pads the title with leading spaces and uses
            // goods_old_bac.
            if (mobileEntity.getType().equals("1")) {
                binding.includePhone.tvPhoneXin.setVisibility(View.GONE);
                binding.includePhone.tvPhoneXin.setText("");
                binding.includePhone.tvPhoneTitle.setText(mobileEntity.getFull_name());
                ViewUtils.setImageUri(binding.includePhone.ivGuanfang, R.mipmap.goods_new_bac);
            } else {
                binding.includePhone.tvPhoneXin.setVisibility(View.VISIBLE);
                binding.includePhone.tvPhoneXin.setText(mobileEntity.getMobile_fineness());
                binding.includePhone.tvPhoneTitle.setText("　　" + "  " + mobileEntity.getFull_name());
                ViewUtils.setImageUri(binding.includePhone.ivGuanfang, R.mipmap.goods_old_bac);
            }
            // The duration label hides when timelong is null or empty.
            binding.includePhone.tvPhoneTime.setVisibility(TextUtils.isEmpty(mobileEntity.getTimelong()) ? View.GONE : View.VISIBLE);
            binding.includePhone.tvPhoneTime.setText(mobileEntity.getTimelong());
            binding.includePhone.tvStoreName.setText(mobileEntity.getMerchant_name());
            binding.includePhone.tvPhonePrice.setText(PriceUtil.changTVsize(mobileEntity.getUser_price()));
            // The order total shows the plain user price; no coupon amount is subtracted from it
            // in this class.
            binding.tvOrderPrice.setText(PriceUtil.changTVsize(mobileEntity.getUser_price()));
        }
        load_coupon();
    }

    private CouponOrderListAdapter couponOrderListAdapter;
    MaterialDialog dialog_coupon;

    /**
     * 初始化优惠券选择弹窗
     */
    private void load_coupon() {
        //////////////////////////////优惠券///////////////////////////////////////
        View v = getLayoutInflater().inflate(R.layout.dialog_order_coupon, null);
        //初始化控件
        RecyclerView rv_coupon = v.findViewById(R.id.rv_coupon);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_coupon.setLayoutManager(layoutManager);
        WidgetUtils.initRecyclerView(rv_coupon, DensityUtils.dp2px(getContext(), 10), getResources().getColor(R.color.f5));
        // The adapter is built with the phone's user price as a Double, and it reads from the same
        // list_coupon used for selection.
        couponOrderListAdapter = new CouponOrderListAdapter(Double.valueOf(entity.getMobile().getUser_price()));
        rv_coupon.setAdapter(couponOrderListAdapter);
        couponOrderListAdapter.refresh(list_coupon);
        //优惠券选择监听
        couponOrderListAdapter.setOnItemClickListener(new RecyclerViewHolder.OnItemClickListener<CouponHomeListEntity>() {
            @Override
            public void onItemClick(View itemView, CouponHomeListEntity item, int position) {
                // Entries whose isClick is false ignore taps and keep their current flags.
                if (!item.isClick())
                    return;
                //如果已经是选择状态-则取消选择
                if (item.isCheck()) {
                    for (CouponHomeListEntity cc : list_coupon) {
                        cc.setCheck(false);
                    }
                } else {
                    //先将所有的状态都清除选择状态
                    for (CouponHomeListEntity cc : list_coupon) {
                        cc.setCheck(false);
                    }
                    //设置当前选择状态
                    list_coupon.get(position).setCheck(true);
                    coupon_price = list_coupon.get(position).getExceed_money();
                }
                // A full refresh is used because up to two rows change state, the old choice and
                // the new one.
                couponOrderListAdapter.notifyDataSetChanged();
            }
        });
        dialog_coupon = new MaterialDialog.Builder(getContext())
                .customView(v, true)
                .title("请选择优惠券")
                .backgroundColor(getResources().getColor(R.color.f5))
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        //优惠券点击确认
                        String COUPON_NAME = "";
                        int COUPON_ID = 0;
                        // Takes the first checked entry, which by the click rules is the only one.
                        // With none checked, the label becomes empty and coupon_id returns to 0,
                        // clearing an earlier choice. The loop variable shadows the entity field.
                        for (CouponHomeListEntity entity : list_coupon) {
                            if (entity.isCheck()) {
                                COUPON_NAME = entity.getCoupon_name();
                                COUPON_ID = entity.getId();
                                break;
                            }
                        }
                        binding.tvClickCoupon.setText(COUPON_NAME);
                        coupon_id = COUPON_ID;
                    }
                }).build();
        //设置dialog宽
        Window dialogWindow = dialog_coupon.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Width is 90 percent of the screen, for example 1080 pixels gives 972.
            lp.width = (int) (ScreenUtils.getScreenWidth() * 0.9); //设置窗口宽度为屏幕的0.9
            lp.gravity = Gravity.CENTER; //设置窗口居中
            dialogWindow.setAttributes(lp);
            // Applies the computed width with a wrapped height, so the dialog grows with its list.
            dialogWindow.setLayout(lp.width, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Side padding is 5 raw pixels, not converted from dp.
            dialogWindow.getDecorView().setPadding(5, 0, 5, 0);
        }
    }

    @Override
    protected void initListeners() {
        binding.tvClickCoupon.setOnClickListener(this);
        binding.tvClickDate.setOnClickListener(this);
        binding.tvClickTime.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);
    }

    /**
     * be used to {@link #initListeners()}
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_click_coupon) {
            dialog_coupon.show();
        } else if (id == R.id.tv_click_date) {
            // The date picker is built once and reused. The chosen date is formatted with the
            // library's yyyyMMdd format and becomes the pick_date value read on submit.
            if (mDatePicker == null) {
                mDatePicker = new TimePickerBuilder(getContext(), (date, v1) -> {
                    String clickDate = DateUtils.date2String(date, DateUtils.yyyyMMdd.get());
                    binding.tvClickDate.setText(clickDate);
                })
                        .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                        .setTitleText("选择自提日期")
                        .build();
            }
            mDatePicker.show();
        } else if (id == R.id.tv_click_time) {
            // The slot strings come from getTimePeriod(15) and are cached, while the options
            // picker itself is rebuilt on every click.
            if (mTimeOption == null) {
                mTimeOption = DemoDataProvider.getTimePeriod(15);
            }
            // The picker preselects index 32 of the slot array. The callback writes the chosen
            // slot text into the label that submit later reads as pick_time.
            OptionsPickerView optionsPickerView = new OptionsPickerBuilder(getContext(), (v1, options1, options2, options3) -> {
                binding.tvClickTime.setText(mTimeOption[options1]);
                return false;
            })
                    .setTitleText("选择自提时间")
                    .setSelectOptions(32)
                    .build();
            optionsPickerView.setPicker(mTimeOption);
            optionsPickerView.show();

        } else if (id == R.id.btn_commit) {
            // Checks run in order: date, time, name, phone, then station. The first failure shows
            // a toast and stops the submit. Only emptiness is checked, not format.
            String pick_date = binding.tvClickDate.getText().toString();
            if (com.xuexiang.xrouter.utils.TextUtils.isEmpty(pick_date)) {
                XToastUtils.toast("请选择自提日期");
                return;
            }
            String pick_time = binding.tvClickTime.getText().toString();
            if (com.xuexiang.xrouter.utils.TextUtils.isEmpty(pick_time)) {
                XToastUtils.toast("请选择自提时间");
                return;
            }
            String username = binding.evClickName.getText().toString();
            if (com.xuexiang.xrouter.utils.TextUtils.isEmpty(username)) {
                XToastUtils.toast("请输入提货人姓名");
                return;
            }
            String mobile = binding.evClickPhone.getText().toString();
            if (com.xuexiang.xrouter.utils.TextUtils.isEmpty(mobile)) {
                XToastUtils.toast("请输入提货人手机号码");
                return;
            }
            // The station is checked last because its id is needed for the request body.
            if (entity.getStation_data() == null) {
                XToastUtils.toast("自提点信息缺失");
                return;
            }
            Map<String, Object> postData = new HashMap<>();
            // buy_type is always 1 here, and coupon_id is 0 when no coupon was confirmed.
            postData.put("buy_type", 1);
            postData.put("mobile_id", entity.getMobile().getId());
            postData.put("station_id", entity.getStation_data().getId());
            postData.put("pick_date", pick_date);
            postData.put("pick_time", pick_time);
            postData.put("username", username);
            postData.put("mobile", mobile);
            postData.put("coupon_id", coupon_id);
            PostRequest request = new CustomPostRequest("/api/port/order/createOrder");
            // The map is serialized to a JSON string and sent as the request body.
            request.upJson(JsonUtil.toJson(postData));
            // Only the success path is overridden here; any other outcome is left to TipCallBack.
            request.execute(new TipCallBack<OrderCommitEntity>() {
                @Override
                public void onSuccess(OrderCommitEntity orderCommitEntity) {
                    XToastUtils.toast("提交成功！");
                    // The returned oid is passed to the payment page, then popToBack removes this
                    // page so it is not left on the back stack.
                    openNewPage(PayOrderFragment.class, "oid", orderCommitEntity.getOid());
                    popToBack();
                }
            });
        }
    }
}
