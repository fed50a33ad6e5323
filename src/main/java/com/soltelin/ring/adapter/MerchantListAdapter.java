/*
 * Fills each row of a merchant's phone list with an image, title, spec, prices and a status label,
 * plus a set of action buttons. Which buttons show depends on the row's status, buy_type, type and
 * refund_status. onBindData rebinds every view and click handler each time a row is shown,
 * capturing that row's model. Each handler reports to the single OnPlayListener given to
 * setOnItemPlayListener. Three buttons ask for confirmation first, and btn_mer_fahuo fetches order
 * detail over HTTP before reporting. The base class starts with the list from
 * DemoDataProvider.getMerchantEmptyNewInfo(), and onBindBroccoli names six views for Broccoli
 * placeholders.
 */
package com.soltelin.ring.adapter;

import android.view.View;

import com.soltelin.ring.R;
import com.soltelin.ring.adapter.base.broccoli.BroccoliRecyclerAdapter;
import com.soltelin.ring.adapter.entity.MerchantListEntity;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.MerchantListDetailEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.utils.DemoDataProvider;
import com.soltelin.ring.utils.PriceUtil;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

public class MerchantListAdapter  extends BroccoliRecyclerAdapter<MerchantListEntity.DataBean> {

    public MerchantListAdapter() {
        super(DemoDataProvider.getMerchantEmptyNewInfo());
    }
    /**
     * Null until setOnItemPlayListener runs. Every click handler below calls it without a check,
     * so it must be set before any button can be tapped.
     */
    private MerchantListAdapter.OnPlayListener onPlayListener;

    /**
     * Callbacks for the row buttons. Most receive the row's numeric id. onUpdateListener gets the
     * whole row, onTuikuanListener gets the row's oid, and onFaHuoListener gets the oid as a
     * String together with the detail fetched by the fahuo button.
     */
    public interface OnPlayListener {

        void onXiajiaListener(int id);

        void onShangjiaListener(int id);

        void onShangDeleteListener(int id);

        void onUpdateListener(MerchantListEntity.DataBean id);

        void onZhiJianListener(int id);

        void onLookWuLiuListener(int id);

        void onIMEIListener(int id);

        void onFaHuoListener(String oid,MerchantListDetailEntity entity);

        void onTuikuanListener(String id);
    }




    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.adapter_merchant_list_item;
    }

    @Override
    protected void onBindData(RecyclerViewHolder holder, final MerchantListEntity.DataBean model, int position) {

        String type = model.getType();
        // Type "1" hides tv_phone_xin and shows the bare full name. Any other value shows
        // mobile_fineness in tv_phone_xin and prefixes the title with two full-width and two
        // ordinary spaces.
        if(type.equals("1")){
            holder.visible(R.id.tv_phone_xin, View.GONE);
            holder.text(R.id.tv_phone_title, "");
            holder.text(R.id.tv_phone_title, model.getFull_name());
        }else {
            holder.visible(R.id.tv_phone_xin, View.VISIBLE);
            holder.text(R.id.tv_phone_xin, model.getMobile_fineness());
            holder.text(R.id.tv_phone_title, "　　  " + model.getFull_name());
        }


        RadiusImageView ivTitle = (RadiusImageView) holder.findViewById(R.id.iv_phone_img);
        ImageLoader.get().loadImage(ivTitle, model.getBack_image());
        // tv_order_code is blanked for every row and nothing else in this adapter writes it,
        // though it is one of the Broccoli placeholder views.
        holder.text(R.id.tv_order_code, "");


        // Four cases: only the merchant price above 0, only the user price above 0, both, or neither. Each
        // case sets the visibility of both title/value pairs it covers.
        if (((model.getMer_price()>0)) && (model.getUser_price()==0)){
            holder.visible(R.id.tv_merchant_price_title,View.VISIBLE);
            holder.visible(R.id.tv_merchant_price,View.VISIBLE);
            holder.visible(R.id.tv_user_price_title,View.GONE);
            holder.visible(R.id.tv_user_price,View.GONE);
            // For example, mer_price 1999 with user_price 0 lands here: only the merchant title
            // and value show. The value text is String.valueOf of the price run through
            // PriceUtil.changTVsize.
            holder.text(R.id.tv_merchant_price, PriceUtil.changTVsize(String.valueOf(model.getMer_price())));
        }

        if ((model.getMer_price() == 0) && (model.getUser_price() > 0)){
            holder.visible(R.id.tv_merchant_price_title,View.GONE);
            holder.visible(R.id.tv_merchant_price,View.GONE);
            holder.visible(R.id.tv_user_price_title,View.VISIBLE);
            holder.visible(R.id.tv_user_price,View.VISIBLE);
            holder.text(R.id.tv_user_price, PriceUtil.changTVsize(String.valueOf(model.getUser_price())));
        }

        // Both above 0, e.g. 1999 and 2099: all four views show, and each value is formatted the
        // same way as in the single-price cases.
        if (((model.getUser_price()>0)) && (model.getMer_price()>0)){
            holder.visible(R.id.tv_merchant_price_title,View.VISIBLE);
            holder.visible(R.id.tv_merchant_price,View.VISIBLE);
            holder.visible(R.id.tv_user_price_title,View.VISIBLE);
            holder.visible(R.id.tv_user_price,View.VISIBLE);

            holder.text(R.id.tv_user_price, PriceUtil.changTVsize(String.valueOf(model.getUser_price())));
            holder.text(R.id.tv_merchant_price, PriceUtil.changTVsize(String.valueOf(model.getMer_price())));
        }

        // Both zero hides all four views and writes no price text.
        if ((model.getMer_price() == 0) && (model.getUser_price() == 0)){
            holder.visible(R.id.tv_merchant_price_title,View.GONE);
            holder.visible(R.id.tv_merchant_price,View.GONE);
            holder.visible(R.id.tv_user_price_title,View.GONE);
            holder.visible(R.id.tv_user_price,View.GONE);
        }


        // Spec line is the fixed label, then color, then ram+storage with a trailing space. For
        // example, color Black, ram 8 and storage 256 give the label followed by "Black 8+256 ".
        holder.text(R.id.tv_spec, "规格："+ model.getMobile_color() + " " + model.getMobile_ram() + "+" + model.getMobile_storage() + " ");

        // Statuses 1 to 7 each set the label and all nine action buttons, so a recycled row does
        // not keep another status's buttons. Only statuses 3, 5 and 7 also look at buy_type, type
        // or refund_status.
        int status = model.getStatus();
        // Status 1 is the only state that offers shangjia, del and edit.
        if (status ==1){
            //已下架
            holder.text(R.id.tv_status_name, "已下架");
            holder.visible(R.id.btn_mer_xiajia,View.GONE);
            holder.visible(R.id.btn_mer_shangjia,View.VISIBLE);
            holder.visible(R.id.btn_mer_del,View.VISIBLE);
            holder.visible(R.id.btn_mer_edit,View.VISIBLE);
            holder.visible(R.id.btn_mer_zhijian,View.GONE);
            holder.visible(R.id.btn_mer_look,View.GONE);
            holder.visible(R.id.btn_mer_imei,View.GONE);
            holder.visible(R.id.btn_mer_fahuo,View.GONE);
            holder.visible(R.id.btn_mer_tuikuan, View.GONE);

        }
        // Status 2 is the only state that shows btn_mer_xiajia.
        if (status ==2){
            //售卖中
            holder.text(R.id.tv_status_name, "售卖中");
            holder.visible(R.id.btn_mer_xiajia,View.VISIBLE);
            holder.visible(R.id.btn_mer_shangjia,View.GONE);
            holder.visible(R.id.btn_mer_del,View.GONE);
            holder.visible(R.id.btn_mer_edit,View.GONE);
            holder.visible(R.id.btn_mer_zhijian,View.GONE);
            holder.visible(R.id.btn_mer_look,View.GONE);
            holder.visible(R.id.btn_mer_imei,View.GONE);
            holder.visible(R.id.btn_mer_fahuo,View.GONE);
            holder.visible(R.id.btn_mer_tuikuan, View.GONE);
        }
        if (status ==3){
            //已售出
            holder.text(R.id.tv_status_name, "已售出");
            holder.visible(R.id.btn_mer_xiajia,View.GONE);
            holder.visible(R.id.btn_mer_shangjia,View.GONE);
            holder.visible(R.id.btn_mer_del,View.GONE);
            holder.visible(R.id.btn_mer_edit,View.GONE);

            // Under status 3 the buttons follow buy_type. buy_type 2 shows only fahuo. buy_type 1
            // with type "1" shows zhijian and imei. buy_type 1 with another type, or any buy_type
            // other than 1 and 2, shows zhijian alone.
            if(model.getBuy_type() == 2){
                holder.visible(R.id.btn_mer_zhijian,View.GONE);
            }else {
                holder.visible(R.id.btn_mer_zhijian,View.VISIBLE);
            }
            holder.visible(R.id.btn_mer_look,View.GONE);

                if ((model.getBuy_type() == 1) && type.equals("1")){
                    holder.visible(R.id.btn_mer_imei,View.VISIBLE);
                }else {
                    holder.visible(R.id.btn_mer_imei,View.GONE);
                }

                if (model.getBuy_type() == 2){
                    holder.visible(R.id.btn_mer_fahuo,View.VISIBLE);
                }else {
                    holder.visible(R.id.btn_mer_fahuo,View.GONE);
                }
            holder.visible(R.id.btn_mer_tuikuan, View.GONE);
        }
        // Statuses 4 and 6 hide every action button; only the label differs between them.
        if (status ==4){
            //质检中
            holder.text(R.id.tv_status_name, "质检中");
            holder.visible(R.id.btn_mer_xiajia,View.GONE);
            holder.visible(R.id.btn_mer_shangjia,View.GONE);
            holder.visible(R.id.btn_mer_del,View.GONE);
            holder.visible(R.id.btn_mer_edit,View.GONE);
            holder.visible(R.id.btn_mer_zhijian,View.GONE);
            holder.visible(R.id.btn_mer_look,View.GONE);
            holder.visible(R.id.btn_mer_imei,View.GONE);
            holder.visible(R.id.btn_mer_fahuo,View.GONE);
            holder.visible(R.id.btn_mer_tuikuan, View.GONE);
        }
        if (status ==5){
            //退款
            holder.text(R.id.tv_status_name, "退款");
            holder.visible(R.id.btn_mer_xiajia,View.GONE);
            holder.visible(R.id.btn_mer_shangjia,View.GONE);
            holder.visible(R.id.btn_mer_del,View.GONE);
            holder.visible(R.id.btn_mer_edit,View.GONE);
            holder.visible(R.id.btn_mer_zhijian,View.GONE);
            holder.visible(R.id.btn_mer_look,View.GONE);
            holder.visible(R.id.btn_mer_imei,View.GONE);
            holder.visible(R.id.btn_mer_fahuo,View.GONE);


            // Under status 5 only btn_mer_tuikuan can appear, and only for buy_type 2 with
            // refund_status 1. For example, buy_type 2 with refund_status 0 leaves the row with no
            // buttons.
            if((model.getBuy_type() == 2) && (model.getRefund_status() == 1)){
                holder.visible(R.id.btn_mer_tuikuan, View.VISIBLE);
            }else {
                holder.visible(R.id.btn_mer_tuikuan, View.GONE);
            }
        }
        if (status ==6){
            //已完成
            holder.text(R.id.tv_status_name, "已完成");
            holder.visible(R.id.btn_mer_xiajia,View.GONE);
            holder.visible(R.id.btn_mer_shangjia,View.GONE);
            holder.visible(R.id.btn_mer_del,View.GONE);
            holder.visible(R.id.btn_mer_edit,View.GONE);
            holder.visible(R.id.btn_mer_zhijian,View.GONE);
            holder.visible(R.id.btn_mer_look,View.GONE);
            holder.visible(R.id.btn_mer_imei,View.GONE);
            holder.visible(R.id.btn_mer_fahuo,View.GONE);
            holder.visible(R.id.btn_mer_tuikuan, View.GONE);
        }
        if (status ==7){
            //已发货
            holder.text(R.id.tv_status_name, "已发货");
            holder.visible(R.id.btn_mer_xiajia,View.GONE);
            holder.visible(R.id.btn_mer_shangjia,View.GONE);
            holder.visible(R.id.btn_mer_del,View.GONE);
            holder.visible(R.id.btn_mer_edit,View.GONE);
            holder.visible(R.id.btn_mer_zhijian,View.GONE);
            // Under status 7, btn_mer_look is the only possible button, and it shows only for
            // buy_type 2.
            if(model.getBuy_type() == 2){
                holder.visible(R.id.btn_mer_look,View.VISIBLE);
            }else {
                holder.visible(R.id.btn_mer_look,View.GONE);
            }
            holder.visible(R.id.btn_mer_imei,View.GONE);
            holder.visible(R.id.btn_mer_fahuo,View.GONE);
            holder.visible(R.id.btn_mer_tuikuan, View.GONE);
        }

        // The note appears only for status 3, and its text differs for buy_type 1 and 2. Every
        // other row sets an empty string, so a recycled view does not keep a previous row's note.
        if(model.getBuy_type()==1 && (status ==3)){
            holder.text(R.id.tv_chushou_msg,"注：您的手机已售出，请前往质检处进行手机质检");
        }else if(model.getBuy_type()==2 && (status ==3)){
            holder.text(R.id.tv_chushou_msg,"注：您的手机已售出，请前往确认发货");
        }else {
            holder.text(R.id.tv_chushou_msg,"");
        }


        // Handlers are attached on every bind, replacing the ones a recycled view held. Each click
        // therefore acts on the model most recently bound to that row.
        holder.findViewById(R.id.btn_mer_xiajia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is called only from the first (positive) button, and the dialog is
                // dismissed afterwards; the second button just dismisses. The shangjia and del
                // buttons below follow the same pattern.
                DialogLoader.getInstance().showConfirmDialog(
                        holder.getContext(),
                        "是否确定下架？",
                        "是",
                        (dialog, which) -> {
                            onPlayListener.onXiajiaListener(model.getId());
                            dialog.dismiss();
                        },
                        "否",
                        (dialog, which) -> dialog.dismiss());

            }
        });

        holder.findViewById(R.id.btn_mer_shangjia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogLoader.getInstance().showConfirmDialog(
                        holder.getContext(),
                        "是否确定上架？",
                        "是",
                        (dialog, which) -> {
                            onPlayListener.onShangjiaListener(model.getId());
                            dialog.dismiss();
                        },
                        "否",
                        (dialog, which) -> dialog.dismiss());

            }
        });

        holder.findViewById(R.id.btn_mer_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogLoader.getInstance().showConfirmDialog(
                        holder.getContext(),
                        "是否确定删除？",
                        "是",
                        (dialog, which) -> {
                            onPlayListener.onShangDeleteListener(model.getId());
                            dialog.dismiss();
                        },
                        "否",
                        (dialog, which) -> dialog.dismiss());

            }
        });

        // Edit passes the whole row rather than its id, and has no confirmation step.
        holder.findViewById(R.id.btn_mer_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlayListener.onUpdateListener(model);
            }
        });

        holder.findViewById(R.id.btn_mer_zhijian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlayListener.onZhiJianListener(model.getId());
            }
        });

        holder.findViewById(R.id.btn_mer_look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlayListener.onLookWuLiuListener(model.getId());


            }
        });

        holder.findViewById(R.id.btn_mer_imei).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onPlayListener.onIMEIListener(model.getId());

            }
        });
        holder.findViewById(R.id.btn_mer_fahuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // The JSON body holds only mobile_id, set to the row's id; a row with id 42 posts
                // a body whose mobile_id is 42.
                Map<String, Object> param = new HashMap<>();
                param.put("mobile_id", model.getId());
                new CustomPostRequest("/api/port/mobile/mobileOrder")
                        .upJson(JsonUtil.toJson(param))
                        .execute(new TipCallBack<MerchantListDetailEntity>() {

                            @Override
                            public void onSuccess(MerchantListDetailEntity response) throws Throwable {

                                // This runs after onClick has returned. The listener hears about
                                // the response only when the row has a non-empty oid; otherwise
                                // the fetched detail is dropped.
                                if (!StringUtils.isEmpty(model.getOid())){
                                    onPlayListener.onFaHuoListener(String.valueOf(model.getOid()),response);
                                }

                            }

                        });

            }
        });

        holder.findViewById(R.id.btn_mer_tuikuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes oid, not the numeric id, to the listener.
                onPlayListener.onTuikuanListener(model.getOid());

            }
        });

    }

    /**
     * Registers the order code, status, image, title, spec and price views with the given Broccoli
     * instance.
     */
    @Override
    protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
        broccoli.addPlaceholders(
                holder.findView(R.id.tv_order_code),
                holder.findView(R.id.tv_status_name),
                holder.findView(R.id.iv_phone_img),
                holder.findView(R.id.tv_title),
                holder.findView(R.id.tv_spec),
                holder.findView(R.id.tv_price));
    }


    /**
     * Stores one listener shared by every row, and a later call replaces it. Existing rows'
     * handlers read the field at click time, so they use the new listener on their next click.
     */
    public void setOnItemPlayListener(MerchantListAdapter.OnPlayListener onItemPlayListener) {
        this.onPlayListener = onItemPlayListener;
    }

}
