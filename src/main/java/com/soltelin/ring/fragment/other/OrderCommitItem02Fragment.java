/*
 * Builds an order confirmation page for a single phone, showing its delivery address, the phone
 * card with its price, a coupon picker and a delivery method choice, and then posts the order. The
 * constructor keeps the order data and coupon list. initViews restores them from the arguments
 * when they are absent, fills the views and builds the coupon dialog once. Clicks go through
 * onClick. A chosen address comes back through onFragmentResult. The coupon dialog and the
 * delivery dialog write coupon_id and send_type, which the commit button reads when it sends the
 * order to an endpoint chosen by the user identity.
 */
package com.soltelin.ring.fragment.other;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.soltelin.ring.R;
import com.soltelin.ring.adapter.CouponOrderListAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.AddressListEntity;
import com.soltelin.ring.core.http.entity.CouponHomeListEntity;
import com.soltelin.ring.core.http.entity.OrderCommitEntity;
import com.soltelin.ring.core.http.entity.UserOrderPlaceDataEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentOrderCommitItem02Binding;
import com.soltelin.ring.utils.PriceUtil;
import com.soltelin.ring.utils.SettingUtils;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderCommitItem02Fragment extends BaseFragment<FragmentOrderCommitItem02Binding> implements View.OnClickListener {

    /**
     * Shared by the adapter and the coupon dialog: taps flip each entry's check flag in place, and
     * the dialog's confirm button reads those flags back.
     */
    List<CouponHomeListEntity> list_coupon;
    private CouponOrderListAdapter couponOrderListAdapter;
    /**
     * Request code passed to openPageForResult for the address list, and matched again in
     * onFragmentResult.
     */
    public static final int ADDRESS_CODE=30;
    private UserOrderPlaceDataEntity entity;
    /**
     * Stays 0 until an address comes from the order data or from the address page, and is sent
     * as-is on commit.
     */
    private int address_id;

    public OrderCommitItem02Fragment() {
    }

    public OrderCommitItem02Fragment(UserOrderPlaceDataEntity entity, List<CouponHomeListEntity> list_coupon){
        this.entity=entity;
        this.list_coupon=list_coupon;
        // Kept as arguments too, for the copy the system makes when it recreates this page.
        Bundle bundle = new Bundle();
        bundle.putString("entity", JsonUtil.toJson(entity));
        bundle.putString("list_coupon", JsonUtil.toJson(list_coupon));
        setArguments(bundle);
    }

    @Override
    protected FragmentOrderCommitItem02Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentOrderCommitItem02Binding.inflate(inflater,container,attachToRoot);
    }


    /**
     * Expects the address page to return an Intent whose "address_info" extra holds an
     * AddressListEntity as JSON; if that parses to null, the add-address prompt is shown again.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode==ADDRESS_CODE){
            String address_info = data.getStringExtra("address_info");
            AddressListEntity entity = JsonUtil.fromJson(address_info, AddressListEntity.class);
            if (entity!=null){
                address_id = entity.getId();
                binding.tvClickAddAddress.setVisibility(View.GONE);
                binding.layoutClickAdddress.setVisibility(View.VISIBLE);
                binding.tvAddressName.setText(entity.getUsername()+" "+entity.getMobile());
                binding.tvAddressDetail.setText(entity.getProvince()+entity.getCity()+entity.getDistrict()+entity.getDetail());
            }else {
                binding.tvClickAddAddress.setVisibility(View.VISIBLE);
                binding.layoutClickAdddress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initViews() {
        // A null entity means the no-argument constructor ran when the page was recreated, so both
        // values are rebuilt from the JSON arguments; the TypeToken carries the generic List type
        // that a plain class literal cannot.
        if (entity == null) {
            entity = JsonUtil.fromJson(getArguments().getString("entity"), UserOrderPlaceDataEntity.class);
            list_coupon = JsonUtil.fromJson(getArguments().getString("list_coupon"), new TypeToken<List<CouponHomeListEntity>>(){}.getType());
        }
        binding.llCoupon.setVisibility(SettingUtils.getUserIdent()==1?View.VISIBLE:View.GONE);
        UserOrderPlaceDataEntity.AddressEntity address = entity.getAddress();
        // An address counts as present only when it has a mobile number; otherwise the add-address
        // prompt is shown.
        if (address!=null&&address.getMobile()!=null){
            address_id = address.getId();
            binding.tvClickAddAddress.setVisibility(View.GONE);
            binding.layoutClickAdddress.setVisibility(View.VISIBLE);
            binding.tvAddressName.setText(address.getUsername()+" "+address.getMobile());
            binding.tvAddressDetail.setText(address.getProvince()+address.getCity()+address.getDistrict()+address.getDetail());
        }else {
            binding.tvClickAddAddress.setVisibility(View.VISIBLE);
            binding.layoutClickAdddress.setVisibility(View.GONE);
        }

        // Identity 2 starts preset to express (send_type 2), and onClick never opens the delivery
        // dialog for it. Identity 1 starts at 0 and must pick a method before committing.
        if (SettingUtils.getUserIdent()==2){
            send_type=2;
            binding.tvOrderCommitSendType.setText("快递物流");
        }

        binding.includePhone.layoutPhone.setBackgroundColor(getResources().getColor(R.color.f8));

        UserOrderPlaceDataEntity.MobileEntity mobile = entity.getMobile();
        if (mobile!=null){
            if (SettingUtils.getUserIdent()==2){
                binding.includePhone.ivGuanfang.setVisibility(View.INVISIBLE);
            }
            // Type "1" hides the fineness tag and uses the new-goods background; any other type
            // shows the fineness text and the old-goods background. getType() must not return null
            // here.
            if (mobile.getType().equals("1")){
                binding.includePhone.tvPhoneXin.setVisibility(View.GONE);
                binding.includePhone.tvPhoneXin.setText("");
                binding.includePhone.tvPhoneTitle.setText(mobile.getFull_name());
                ViewUtils.setImageUri(binding.includePhone.ivGuanfang,R.mipmap.goods_new_bac);
            }else {
                binding.includePhone.tvPhoneXin.setVisibility(View.VISIBLE);
                binding.includePhone.tvPhoneXin.setText(mobile.getMobile_fineness());
                binding.includePhone.tvPhoneTitle.setText("　　  "+mobile.getFull_name());
                ViewUtils.setImageUri(binding.includePhone.ivGuanfang,R.mipmap.goods_old_bac);
            }
            binding.includePhone.tvPhoneTime.setVisibility(TextUtils.isEmpty(mobile.getTimelong())?View.GONE:View.VISIBLE);
            binding.includePhone.tvPhoneTime.setText(mobile.getTimelong());
            binding.includePhone.tvStoreName.setText(mobile.getMerchant_name());
            // Identity 1 sees user_price and any other identity sees mer_price; the same value
            // also fills the order total.
            binding.includePhone.tvPhonePrice.setText(PriceUtil.changTVsize(SettingUtils.getUserIdent()==1?mobile.getUser_price():mobile.getMer_price()));
            ViewUtils.setImageUri(binding.includePhone.ivPhoneImg,mobile.getBack_image());
            binding.tvOrderPrice.setText(PriceUtil.changTVsize(SettingUtils.getUserIdent()==1?mobile.getUser_price():mobile.getMer_price()));
        }
        // The coupon dialog is built only here, and onClick just shows it, so initViews must have
        // run before the coupon title can be tapped.
        load_coupon();
    }

    MaterialDialog dialog_coupon;
    /**
     * Inflates the coupon list layout, binds it to an adapter over list_coupon, and wraps it in a
     * dialog whose confirm button records the chosen coupon.
     */
    private void load_coupon() {
        LayoutInflater factory = getLayoutInflater();
        @SuppressLint("WrongViewCast") View textEntryView = factory.inflate(R.layout.dialog_order_coupon, null);
        RecyclerView rv_coupon = textEntryView.findViewById(R.id.rv_coupon);
        //创建LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //设置RecyclerView的方向
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //应用LayoutManger层布局
        rv_coupon.setLayoutManager(layoutManager);
        //初始化RecyclerView
        WidgetUtils.initRecyclerView(rv_coupon, DensityUtils.dp2px(getContext(),10), getResources().getColor(R.color.f5));
        // The adapter gets the phone's user_price parsed with Double.valueOf, even for identity 2.
        // getMobile() must not return null and the price must be numeric, or this line throws.
        couponOrderListAdapter = new CouponOrderListAdapter(Double.valueOf(entity.getMobile().getUser_price()));
        //应用Adapter层布局
        rv_coupon.setAdapter(couponOrderListAdapter);

        couponOrderListAdapter.refresh(list_coupon);

        couponOrderListAdapter.setOnItemClickListener(new RecyclerViewHolder.OnItemClickListener<CouponHomeListEntity>() {
            @Override
            public void onItemClick(View itemView, CouponHomeListEntity item, int position) {
                // Keeps at most one coupon checked. Say A is checked: tapping B clears A and
                // checks B, and tapping B again clears every flag, leaving no coupon.
                if (!item.isClick())return;
                if (item.isCheck()){
                    for (CouponHomeListEntity entity : list_coupon) {
                        entity.setCheck(false);
                    }
                }else {
                    for (CouponHomeListEntity entity : list_coupon) {
                        entity.setCheck(false);
                    }
                    // Indexes list_coupon by the adapter position, which holds because the adapter
                    // was refreshed with this same list in the same order.
                    list_coupon.get(position).setCheck(true);
                }

                couponOrderListAdapter.notifyDataSetChanged();

            }
        });


        Window window=null;
        //创建对话框
        MaterialDialog build = new MaterialDialog.Builder(getContext())
                .customView(textEntryView,true)
                .title("请选择优惠券")
                .backgroundColor(getResources().getColor(R.color.f5))
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        // Takes the first checked coupon. With none checked, the title is cleared
                        // and coupon_id becomes 0.
                        String coupon_name="";
                        int checked_id = 0;
                        for (CouponHomeListEntity entity : list_coupon) {
                            if (entity.isCheck()){
                                coupon_name=entity.getCoupon_name();
                                checked_id = entity.getId();
                                break;
                            }
                        }
                        binding.tvCouponTitle.setText(coupon_name);
                        coupon_id = checked_id;

                    }
                })
                .build();
        dialog_coupon=build;

        // Sizes the dialog window to 90% of the screen width and centres it, with height wrapping
        // the content. On a 1080 px wide screen this gives (int)(1080 × 0.9) = 972 px.
        window = build.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (ScreenUtils.getScreenWidth() * 0.9);


            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setLayout(params.width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.getDecorView().setPadding(5, 0, 5, 0);

        }

    }


    @Override
    protected void initListeners() {
        binding.tvCouponTitle.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);
        binding.tvClickAddAddress.setOnClickListener(this);
        binding.layoutClickAdddress.setOnClickListener(this);
        binding.tvOrderCommitSendType.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id, since this fragment is the one listener for all five clickable
        // views wired in initListeners.
        int id = v.getId();
        if (id == R.id.tv_coupon_title) {
            dialog_coupon.show();
        } else if (id == R.id.tv_order_commit_send_type) {
            // Only identity 1 may change the delivery method.
            if (SettingUtils.getUserIdent()==1)
            show_peisong_dialog();
        } else if (id == R.id.layout_click_adddress || id == R.id.tv_click_add_address) {
            // Both the add prompt and the filled address row open the address list in choose mode,
            // and the pick returns under ADDRESS_CODE.
            openPageForResult(AddressListFragment.class,"is_choose",true,ADDRESS_CODE);
        } else if (id == R.id.btn_commit) {
            // buy_type is fixed at 2. address_id and coupon_id are sent even when they are 0.
            Map<String,Object> params = new HashMap<>();
            params.put("buy_type",2);
            params.put("mobile_id",entity.getMobile().getId());
            params.put("address_id",address_id);
            params.put("coupon_id",coupon_id);
            // send_type is 0 only for identity 1 before a choice is made, so that user is stopped
            // here with a prompt and nothing is sent.
            if (send_type==0){
                XToastUtils.info("请选择配送服务");
                return;
            }
            params.put("send_type",send_type);

            String s = JsonUtil.toJson(params);
            // Identity 1 posts to the user order endpoint and any other identity posts to the
            // merchant one, each with the same JSON body.
            new CustomPostRequest(SettingUtils.getUserIdent()==1? "/api/port/order/createOrder":"/api/port/ordermer/createOrder")
                    .upJson(s).execute(new TipCallBack<OrderCommitEntity>() {
                @Override
                public void onSuccess(OrderCommitEntity response) {
                    XToastUtils.toast("提交成功！");
                    // Opens the payment page with the new order's oid, then removes this page so
                    // going back skips the submitted form.
                    openNewPage(PayOrderFragment.class,"oid",response.getOid());
                    popToBack();
                }
            });
        }
    }

    /**
     * 0 means no coupon; set only by the coupon dialog's confirm button.
     */
    private int coupon_id;
    /**
     * 0 means not chosen, 1 means home delivery and 2 means express, matching the option order in
     * show_peisong_dialog.
     */
    private int send_type=0;
    private void show_peisong_dialog() {
        String[] strings = {"送货上门","快递物流"};
        // Offers the two delivery options with the first one preselected. The selection callback
        // hands the chosen index to set_peisong.
        DialogLoader.getInstance().showSingleChoiceDialog(getContext(), "选择配送服务", strings,
                0, (dialog, which) -> {
                        set_peisong(which);
                }, getString(R.string.lab_yes), getString(R.string.lab_no)
        );
    }

    private void set_peisong(int which) {
        // Maps the dialog index onto send_type by adding one: index 0 gives 1 (home delivery) and
        // index 1 gives 2 (express).
        send_type = which+1;
        if (which==0){
            binding.tvOrderCommitSendType.setText("送货上门");
        }else {
            binding.tvOrderCommitSendType.setText("快递物流");
        }
    }

    @Override
    protected TitleBar initTitle() {
        // Returns null, so this page creates no TitleBar of its own.
        return null;
    }
}
