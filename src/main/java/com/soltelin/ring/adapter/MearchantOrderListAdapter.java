/*
 * Binds a merchant's order list to RecyclerView rows: onBindData fills the image, time, order
 * number, title, spec, price and pickup mode, then maps the numeric status to a label and to the
 * set of visible action buttons. Each button's click listener is rebuilt on every bind and
 * forwards the bound order's id to the OnPlayListener given through setOnItemPlayListener, some
 * only after a yes/no confirmation dialog. onBindBroccoli lists the views the Broccoli library
 * draws as placeholders. Every click handler calls the listener directly, so it has to be set
 * before buttons are clicked.
 */
package com.soltelin.ring.adapter;

import android.view.View;

import com.soltelin.ring.R;
import com.soltelin.ring.adapter.base.broccoli.BroccoliRecyclerAdapter;
import com.soltelin.ring.core.http.entity.UserOrderListEntity;
import com.soltelin.ring.utils.DemoDataProvider;
import com.soltelin.ring.utils.PriceUtil;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import me.samlss.broccoli.Broccoli;

public class MearchantOrderListAdapter extends BroccoliRecyclerAdapter<UserOrderListEntity.DataBean> {

    /**
     * Single receiver for all button actions; setOnItemPlayListener replaces it rather than adding
     * another.
     */
    private OnPlayListener onPlayListener;

    /**
     * Callbacks carry only the order id; which one fires depends on the button and, for the
     * maintain button, on the order status.
     */
    public interface OnPlayListener {
        /**
         * 取消订单
         */
        void onCancelListener(int id);

        /**
         * 支付
         */
        void onPaylListener(int id);

        /**
         * 收货
         */
        void onGetListener(int id);

        /**
         * 发货
         */
        void onFaHuoListener(int id);

        /**
         * Called from the refund button, and from the maintain button when the status is not 2.
         */
        void onMaintainListener(int id);

        /**
         * Called from the maintain button after confirmation, and only when the status is 2.
         */
        void onMaintain2Listener(int id);
    }

    /**
     * Starts with the list from DemoDataProvider.getUserOrderListEmptyNewInfo() instead of an
     * empty one.
     */
    public MearchantOrderListAdapter() {
        super(DemoDataProvider.getUserOrderListEmptyNewInfo());
    }

    @Override
    protected void onBindData(RecyclerViewHolder holder, final UserOrderListEntity.DataBean model, int position) {

        ViewUtils.setImageUri(((RadiusImageView) holder.findViewById(R.id.iv_order_img)), model.getBack_image());
        holder.text(R.id.tv_store_name, model.getCreate_time());
        holder.text(R.id.tv_order_code, "订单号：" + model.getOrder_sn());
        holder.text(R.id.tv_order_title, model.getFull_name());
        // Spec reads as colour, then RAM "+" storage, for example "规格：black 8+256".
        holder.text(R.id.tv_order_spec, "规格：" + model.getMobile_color() + " " + model.getMobile_ram() + "+" + model.getMobile_storage());
        // Both price fields show the same mer_price value.
        holder.text(R.id.tv_order_price, PriceUtil.changTVsize(model.getMer_price()));
        holder.text(R.id.tv_order_final_price, PriceUtil.changTVsize(model.getMer_price()));
        // Order type "1" reads as pickup; any other value reads as delivery.
        holder.text(R.id.tv_order_pickup, model.getOrder_type().equals("1") ? "自提" : "配送");
        // [{"id":1,"status_name":"待付款"},
        // {"id":2,"status_name":"待发货"},
        // {"id":3,"status_name":"待收货"},
        // {"id":4,"status_name":"已完成"},
        // {"id":5,"status_name":"已取消"},
        // {"id":6,"status_name":"售后"}]
        int status = model.getStatus();
        // Each status branch below sets all eight action buttons explicitly, because a recycled
        // holder keeps the visibility left by the order it showed before.
        int refund_status = model.getRefund_status();
        // Visible buttons per status: 1 shows cancel and pay, 2 maintain, 3 logistics and get, 4
        // maintain, and 5 and 6 none. A status outside 1 to 6 changes neither the label nor any
        // button.
        if (status == 1) {
            holder.text(R.id.tv_order_status, "待付款");
            holder.visible(R.id.btn_order_cancel, View.VISIBLE);
            holder.visible(R.id.btn_order_refund, View.GONE);
            holder.visible(R.id.btn_order_pay, View.VISIBLE);
            holder.visible(R.id.btn_order_logistics, View.GONE);
            holder.visible(R.id.btn_order_maintain, View.GONE);
            holder.visible(R.id.btn_order_aftersale, View.GONE);
            holder.visible(R.id.btn_order_get, View.GONE);
            holder.visible(R.id.btn_order_fahuo, View.GONE);
        } else if (status == 2) {
            holder.text(R.id.tv_order_status, "待发货");
            holder.visible(R.id.btn_order_cancel, View.GONE);
            holder.visible(R.id.btn_order_refund, View.GONE);
            holder.visible(R.id.btn_order_pay, View.GONE);
            holder.visible(R.id.btn_order_logistics, View.GONE);
            holder.visible(R.id.btn_order_maintain, View.VISIBLE);
            holder.visible(R.id.btn_order_aftersale, View.GONE);
            holder.visible(R.id.btn_order_get, View.GONE);
            holder.visible(R.id.btn_order_fahuo, View.GONE);
        } else if (status == 3) {
            holder.text(R.id.tv_order_status, "待收货");
            holder.visible(R.id.btn_order_cancel, View.GONE);
            holder.visible(R.id.btn_order_refund, View.GONE);
            holder.visible(R.id.btn_order_pay, View.GONE);
            holder.visible(R.id.btn_order_logistics, View.VISIBLE);
            holder.visible(R.id.btn_order_maintain, View.GONE);
            holder.visible(R.id.btn_order_aftersale, View.GONE);
            holder.visible(R.id.btn_order_get, View.VISIBLE);
            holder.visible(R.id.btn_order_fahuo, View.GONE);
        } else if (status == 4) {
            holder.text(R.id.tv_order_status, "已完成");
            holder.visible(R.id.btn_order_cancel, View.GONE);
            holder.visible(R.id.btn_order_refund, View.GONE);
            holder.visible(R.id.btn_order_pay, View.GONE);
            holder.visible(R.id.btn_order_logistics, View.GONE);
            holder.visible(R.id.btn_order_maintain, View.VISIBLE);
            holder.visible(R.id.btn_order_aftersale, View.GONE);
            holder.visible(R.id.btn_order_get, View.GONE);
            holder.visible(R.id.btn_order_fahuo, View.GONE);
        } else if (status == 5) {
            holder.text(R.id.tv_order_status, "已取消");
            holder.visible(R.id.btn_order_cancel, View.GONE);
            holder.visible(R.id.btn_order_refund, View.GONE);
            holder.visible(R.id.btn_order_pay, View.GONE);
            holder.visible(R.id.btn_order_logistics, View.GONE);
            holder.visible(R.id.btn_order_maintain, View.GONE);
            holder.visible(R.id.btn_order_aftersale, View.GONE);
            holder.visible(R.id.btn_order_get, View.GONE);
            holder.visible(R.id.btn_order_fahuo, View.GONE);
        } else if (status == 6) {
            holder.text(R.id.tv_order_status, "售后");
            // The 售后 label is then replaced according to refund_status: 0 clears it, 1, 2 and 3
            // give their own labels, and any other value keeps 售后.
            if (refund_status == 0) {
                holder.text(R.id.tv_order_status, "");
            } else if (refund_status == 1) {
                holder.text(R.id.tv_order_status, "退款中");
            } else if (refund_status == 2) {
                holder.text(R.id.tv_order_status, "已退款");
            } else if (refund_status == 3) {
                holder.text(R.id.tv_order_status, "退款驳回");
            }
            holder.visible(R.id.btn_order_cancel, View.GONE);
            holder.visible(R.id.btn_order_refund, View.GONE);
            holder.visible(R.id.btn_order_pay, View.GONE);
            holder.visible(R.id.btn_order_logistics, View.GONE);
            holder.visible(R.id.btn_order_maintain, View.GONE);
            holder.visible(R.id.btn_order_aftersale, View.GONE);
            holder.visible(R.id.btn_order_get, View.GONE);
            holder.visible(R.id.btn_order_fahuo, View.GONE);
        }


        // Listeners are reassigned on every bind so that a recycled row's buttons act on the order
        // now bound to it; the captured model supplies the id.
        holder.findViewById(R.id.btn_order_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel callback fires only on 是; 否 just dismisses the dialog.
                DialogLoader.getInstance().showConfirmDialog(
                        holder.getContext(),
                        "是否确定取消订单？",
                        "是",
                        (dialog, which) -> {
                            onPlayListener.onCancelListener(model.getId());
                            dialog.dismiss();
                        },
                        "否",
                        (dialog, which) -> dialog.dismiss());

            }
        });
        holder.findViewById(R.id.btn_order_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Payment needs no confirmation and calls the listener straight away.
                onPlayListener.onPaylListener(model.getId());
            }
        });
        holder.findViewById(R.id.btn_order_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogLoader.getInstance().showConfirmDialog(
                        holder.getContext(),
                        "是否确认收货？",
                        "是",
                        (dialog, which) -> {
                            onPlayListener.onGetListener(model.getId());
                            dialog.dismiss();
                        },
                        "否",
                        (dialog, which) -> dialog.dismiss());

            }
        });
        // The refund button reports through onMaintainListener, the same callback the maintain
        // button uses outside status 2.
        holder.findViewById(R.id.btn_order_refund).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPlayListener.onMaintainListener(model.getId());
            }
        });

        holder.findViewById(R.id.btn_order_maintain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // status is the value read at bind time. Maintain is visible only for statuses 2
                // and 4, so a status-2 order asks for refund confirmation and then calls
                // onMaintain2Listener, while a status-4 order calls onMaintainListener at once.
                if (status == 2) {
                    DialogLoader.getInstance().showConfirmDialog(
                            holder.getContext(),
                            "确定要申请退款吗？",
                            "是",
                            (dialog, which) -> {
                                onPlayListener.onMaintain2Listener(model.getId());
                                dialog.dismiss();
                            },
                            "否",
                            (dialog, which) -> dialog.dismiss());
                } else {
                    onPlayListener.onMaintainListener(model.getId());
                }

            }
        });
        // Shipping fires without a confirmation dialog.
        holder.findViewById(R.id.btn_order_fahuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPlayListener.onFaHuoListener(model.getId());
            }
        });
    }

    /**
     * Registers the text and image views for Broccoli to draw as placeholders; the action buttons
     * are not among them.
     */
    @Override
    protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
        broccoli.addPlaceholders(
                holder.findView(R.id.tv_store_name),
                holder.findView(R.id.tv_order_status),
                holder.findView(R.id.tv_order_code),
                holder.findView(R.id.iv_order_img),
                holder.findView(R.id.tv_order_title),
                holder.findView(R.id.tv_order_spec),
                holder.findView(R.id.tv_order_pay_flag),
                holder.findView(R.id.tv_order_price),
                holder.findView(R.id.tv_order_final_price));
    }


    /**
     * Replaces any earlier listener; set it before rows can be clicked.
     */
    public void setOnItemPlayListener(OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.adapter_merchant_order_item;
    }
}
