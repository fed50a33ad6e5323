/*
 * Binds quality-order rows: image, merchant, order number, title, pay price, creation time, spec,
 * and a status label taken from quality_status. Two action buttons get their visibility from the
 * refund, order and send fields. Clicks on fahuo, tuikuan and record go to the OnPlayListener set
 * with setOnItemPlayListener. The first two pass the order id; record passes mobile_id and the
 * quality_status captured at bind time. The base class starts with
 * DemoDataProvider.getQualityEmptyNewInfo(), and only tv_title gets a Broccoli placeholder.
 */
package com.soltelin.ring.adapter;

import android.view.View;

import com.soltelin.ring.R;
import com.soltelin.ring.adapter.base.broccoli.BroccoliRecyclerAdapter;
import com.soltelin.ring.core.http.entity.QualityOrderListEntity;
import com.soltelin.ring.utils.DemoDataProvider;
import com.soltelin.ring.utils.PriceUtil;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import me.samlss.broccoli.Broccoli;

public class QualityOrderListAdapter extends BroccoliRecyclerAdapter<QualityOrderListEntity.DataEntity> {
    /**
     * Null until setOnItemPlayListener is called; all three click handlers call it unchecked.
     */
    private OnPlayListener onPlayListener;

    public QualityOrderListAdapter() {
        super(DemoDataProvider.getQualityEmptyNewInfo());
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.adapter_quality_list_item;
    }

    @Override
    protected void onBindData(RecyclerViewHolder holder, final QualityOrderListEntity.DataEntity model, int position) {
        RadiusImageView ivTitle = (RadiusImageView) holder.findViewById(R.id.iv_phone_img);
        ImageLoader.get().loadImage(ivTitle, model.getBack_image());
        holder.text(R.id.tv_merchant_name, model.getMerchant_name());
        holder.text(R.id.tv_order_code, model.getOrder_sn());
        holder.text(R.id.tv_title, model.getFull_name());
        holder.text(R.id.tv_price, PriceUtil.changTVsize(model.getPay_price()));
        holder.text(R.id.tv_order_time, model.getCreate_time());
        holder.text(R.id.tv_spec, "规格："+ model.getMobile_color() + " " + model.getMobile_ram() + "+" + model.getMobile_storage() + " ");
        int quality_status = model.getQuality_status();
        // The visibility each case gives btn_quality_fahuo is replaced by the check that follows;
        // only the label set here lasts.
        switch (quality_status) {
            case 0://待质检
                holder.text(R.id.tv_status_name, "待质检");
                holder.visible(R.id.btn_quality_fahuo, View.GONE);
                break;
            case 1://质检中
                holder.text(R.id.tv_status_name, "质检中");
                holder.visible(R.id.btn_quality_fahuo, View.GONE);
                break;
            case 2://质检合格
                holder.text(R.id.tv_status_name, "质检合格");
                holder.visible(R.id.btn_quality_fahuo, View.VISIBLE);
                break;
            case 3://质检不合格
                holder.text(R.id.tv_status_name, "质检不合格");
                holder.visible(R.id.btn_quality_fahuo, View.GONE);
                break;
        }

        // For example, refund_status 0, order_type 2, send_type 2 and status 3 show fahuo. The
        // same row with status 7 hides it, whatever quality_status is.
        if (model.getRefund_status() == 0 && model.getOrder_type() == 2 && model.getSend_type() == 2 && model.getStatus() == 3)
            holder.visible(R.id.btn_quality_fahuo, View.VISIBLE);
        else
            holder.visible(R.id.btn_quality_fahuo, View.GONE);

        // tuikuan needs refund_status 2 and status 7 together; refund_status 2 with status 3 hides
        // it.
        if (model.getRefund_status() == 2 && model.getStatus() == 7)
            holder.visible(R.id.btn_quality_tuikuan, View.VISIBLE);
        else
            holder.visible(R.id.btn_quality_tuikuan, View.GONE);

        holder.findViewById(R.id.btn_quality_fahuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlayListener.onFaHuoListener(model.getId());
            }
        });

        holder.findViewById(R.id.btn_quality_tuikuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlayListener.onTuiKuanListener(model.getId());
            }
        });

        holder.findViewById(R.id.btn_quality_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends mobile_id rather than the order id, with the quality_status read at bind
                // time as the type.
                onPlayListener.onRecordListener(model.getMobile_id(), quality_status);
            }
        });

    }

    @Override
    protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
        broccoli.addPlaceholders(
                holder.findView(R.id.tv_title));
    }

    public void setOnItemPlayListener(QualityOrderListAdapter.OnPlayListener onItemPlayListener) {
        this.onPlayListener = onItemPlayListener;
    }

    public interface OnPlayListener {
        void onFaHuoListener(int id);
        void onTuiKuanListener(int id);
        void onRecordListener(int id, int type);
    }
}
