/*
 * Renders a user's order list. Each row gets product, specification, price and delivery details,
 * and the order's numeric status picks the status label and the action buttons shown. The text and
 * image views registered in onBindBroccoli are handed to the Broccoli placeholder library. Button
 * taps only show an optional confirm dialog and then pass the order id to the OnPlayListener. The
 * screen must supply that listener through setOnItemPlayListener before any tap, because the field
 * is used without a null check.
 */
package com.soltelin.ring.adapter;

import android.view.View;

import com.soltelin.ring.R;
import com.soltelin.ring.adapter.base.broccoli.BroccoliRecyclerAdapter;
import com.soltelin.ring.core.http.entity.UserOrderListEntity;
import com.soltelin.ring.utils.DemoDataProvider;
import com.soltelin.ring.utils.PriceUtil;
import com.soltelin.ring.utils.SettingUtils;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;

import me.samlss.broccoli.Broccoli;

public class UserOrderListAdapter extends BroccoliRecyclerAdapter<UserOrderListEntity.DataBean> {
    /**
     * Receives every button action; it stays null until setOnItemPlayListener is called, so a tap
     * before then throws a NullPointerException.
     */
    private OnPlayListener onPlayListener;

    public UserOrderListAdapter() {
        // Seeds the base adapter with the initial list returned by
        // DemoDataProvider.getUserOrderListEmptyNewInfo() instead of starting empty.
        super(DemoDataProvider.getUserOrderListEmptyNewInfo());
    }

    /**
     * Because rows are recycled, each value set here overwrites the previous order's content, and
     * any view left unset keeps it.
     */
    @Override
    protected void onBindData(RecyclerViewHolder recyclerViewHolder, UserOrderListEntity.DataBean model, int i) {

        // Mobile type "1" hides the fineness label and shows the bare name; any other value shows
        // the fineness label and prefixes the title with blanks. getMobile_type() must be non-null
        // because equals is called on it.
        if (model.getMobile_type().equals("1")) {
            recyclerViewHolder.visible(R.id.tv_phone_xin, View.GONE);
            recyclerViewHolder.text(R.id.tv_order_title, model.getFull_name());
        } else {
            recyclerViewHolder.visible(R.id.tv_phone_xin, View.VISIBLE);
            recyclerViewHolder.text(R.id.tv_phone_xin, model.getMobile_fineness());
            recyclerViewHolder.text(R.id.tv_order_title, "　　  " + model.getFull_name());
        }
        ViewUtils.setImageUri(recyclerViewHolder.findViewById(R.id.iv_order_img), model.getBack_image());

        // The tv_store_name view shows the order's creation time here, matching the 创建时间
        // placeholder label below.
        recyclerViewHolder.text(R.id.tv_store_name, model.getCreate_time());
        recyclerViewHolder.text(R.id.tv_order_code, "订单号：" + model.getOrder_sn());
        // The spec line joins colour, RAM and storage as "colour RAM+storage", e.g. colour Black,
        // RAM 8 and storage 256 render as 规格：Black 8+256.
        recyclerViewHolder.text(R.id.tv_order_spec, "规格：" + model.getMobile_color() + " " + model.getMobile_ram() + "+" + model.getMobile_storage() );

        // User identity 1 sees the user price and any other identity the merchant price; the price
        // and final-price views both get the same value from PriceUtil.changTVsize.
        recyclerViewHolder.text(R.id.tv_order_price, PriceUtil.changTVsize(SettingUtils.getUserIdent() == 1 ? model.getUser_price() : model.getMer_price()));
        recyclerViewHolder.text(R.id.tv_order_final_price, PriceUtil.changTVsize(SettingUtils.getUserIdent() == 1 ? model.getUser_price() : model.getMer_price()));

        // Order type "1" shows as self pickup (自提) and anything else as delivery (配送); the same
        // test picks the status-3 label and the status-4 logistics button below.
        recyclerViewHolder.text(R.id.tv_order_pickup, model.getOrder_type().equals("1") ? "自提" : "配送");
        //1 用户待支付  2 用户质检中  3待自提/待发货 4用户待收货 5已完成 6已取消  7售后中

        model.getQuality_status();

        // Each branch sets the status text and all eight action buttons, so a recycled row never
        // keeps a button from another status. A status outside 1 to 7 matches no branch and leaves
        // the previous row's text and buttons in place. The refund button is hidden in all seven
        // branches.
        int order_status = model.getStatus();
        // Unpaid orders show only cancel and pay.
        if (order_status == 1) {
            recyclerViewHolder.text(R.id.tv_order_status, "待付款");
            recyclerViewHolder.visible(R.id.btn_order_cancel, View.VISIBLE);//待取消
            recyclerViewHolder.visible(R.id.btn_order_refund, View.GONE);//待退款
            recyclerViewHolder.visible(R.id.btn_order_pay, View.VISIBLE);//待支付
            recyclerViewHolder.visible(R.id.btn_order_logistics, View.GONE);//待去发货
            recyclerViewHolder.visible(R.id.btn_order_maintain, View.GONE);//维修
            recyclerViewHolder.visible(R.id.btn_order_aftersale, View.GONE);//售后
            recyclerViewHolder.visible(R.id.btn_order_get, View.GONE);//确认收货
            recyclerViewHolder.visible(R.id.btn_order_look_wuliu, View.GONE);//查看物流

        } else if (order_status == 2) {
            recyclerViewHolder.text(R.id.tv_order_status, "质检中");

            recyclerViewHolder.visible(R.id.btn_order_cancel, View.GONE);//待取消
            recyclerViewHolder.visible(R.id.btn_order_refund, View.GONE);//待退款
            recyclerViewHolder.visible(R.id.btn_order_pay, View.GONE);//待支付
            recyclerViewHolder.visible(R.id.btn_order_logistics, View.GONE);//待去发货
            recyclerViewHolder.visible(R.id.btn_order_maintain, View.VISIBLE);//维修
            recyclerViewHolder.visible(R.id.btn_order_aftersale, View.GONE);//售后
            recyclerViewHolder.visible(R.id.btn_order_get, View.GONE);//确认收货
            recyclerViewHolder.visible(R.id.btn_order_look_wuliu, View.GONE);//查看物流

        } else if (order_status == 3) {
            // Order type "1" reads awaiting pickup (待自提) and any other type awaiting shipment
            // (待发货); only maintain is shown, again as a refund request.
            recyclerViewHolder.text(R.id.tv_order_status, model.getOrder_type().equals("1") ? "待自提" : "待发货");

            recyclerViewHolder.visible(R.id.btn_order_cancel, View.GONE);//待取消
            recyclerViewHolder.visible(R.id.btn_order_refund, View.GONE);//待退款
            recyclerViewHolder.visible(R.id.btn_order_pay, View.GONE);//待支付
            recyclerViewHolder.visible(R.id.btn_order_logistics, View.GONE);//待去发货
            recyclerViewHolder.visible(R.id.btn_order_maintain, View.VISIBLE);//维修
            recyclerViewHolder.visible(R.id.btn_order_aftersale, View.GONE);//售后
            recyclerViewHolder.visible(R.id.btn_order_get, View.GONE);//确认收货
            recyclerViewHolder.visible(R.id.btn_order_look_wuliu, View.GONE);//查看物流

        } else if (order_status == 4) {
            recyclerViewHolder.text(R.id.tv_order_status, "待收货");
            recyclerViewHolder.visible(R.id.btn_order_cancel, View.GONE);//待取消
            recyclerViewHolder.visible(R.id.btn_order_refund, View.GONE);//待退款
            recyclerViewHolder.visible(R.id.btn_order_pay, View.GONE);//待支付
            recyclerViewHolder.visible(R.id.btn_order_logistics, View.GONE);//待去发货
            recyclerViewHolder.visible(R.id.btn_order_maintain, View.GONE);//维修

            recyclerViewHolder.visible(R.id.btn_order_aftersale, View.GONE);//售后
            recyclerViewHolder.visible(R.id.btn_order_get, View.VISIBLE);//确认收货
            recyclerViewHolder.visible(R.id.btn_order_look_wuliu, model.getOrder_type().equals("1") ? View.GONE : View.VISIBLE);//查看物流
        } else if (order_status == 5) {
            recyclerViewHolder.text(R.id.tv_order_status, "已完成");

            recyclerViewHolder.visible(R.id.btn_order_cancel, View.GONE);//待取消
            recyclerViewHolder.visible(R.id.btn_order_refund, View.GONE);//待退款
            recyclerViewHolder.visible(R.id.btn_order_pay, View.GONE);//待支付
            recyclerViewHolder.visible(R.id.btn_order_logistics, View.GONE);//待去发货
            recyclerViewHolder.visible(R.id.btn_order_maintain, View.VISIBLE);//维修
            recyclerViewHolder.visible(R.id.btn_order_aftersale, View.GONE);//售后
            recyclerViewHolder.visible(R.id.btn_order_get, View.GONE);//确认收货
            recyclerViewHolder.visible(R.id.btn_order_look_wuliu, View.GONE);//查看物流
        } else if (order_status == 6) {
            recyclerViewHolder.text(R.id.tv_order_status, "已取消");

            recyclerViewHolder.visible(R.id.btn_order_cancel, View.GONE);//待取消
            recyclerViewHolder.visible(R.id.btn_order_refund, View.GONE);//待退款
            recyclerViewHolder.visible(R.id.btn_order_pay, View.GONE);//待支付
            recyclerViewHolder.visible(R.id.btn_order_logistics, View.GONE);//待去发货

            recyclerViewHolder.visible(R.id.btn_order_maintain, View.GONE);//维修
            recyclerViewHolder.visible(R.id.btn_order_aftersale, View.GONE);//售后
            recyclerViewHolder.visible(R.id.btn_order_get, View.GONE);//确认收货
            recyclerViewHolder.visible(R.id.btn_order_look_wuliu, View.GONE);//查看物流

        } else if (order_status == 7) {
            recyclerViewHolder.text(R.id.tv_order_status, "售后");
            recyclerViewHolder.visible(R.id.btn_order_cancel, View.GONE);//待取消
            recyclerViewHolder.visible(R.id.btn_order_refund, View.GONE);//待退款
            recyclerViewHolder.visible(R.id.btn_order_pay, View.GONE);//待支付
            recyclerViewHolder.visible(R.id.btn_order_logistics, View.GONE);//待去发货
            recyclerViewHolder.visible(R.id.btn_order_maintain, View.GONE);//维修
            recyclerViewHolder.visible(R.id.btn_order_aftersale, View.GONE);//售后
            recyclerViewHolder.visible(R.id.btn_order_get, View.GONE);//确认收货
            recyclerViewHolder.visible(R.id.btn_order_look_wuliu, View.GONE);//查看物流


        }


        // Listeners are replaced on every bind so each captures the current row's model and
        // order_status, not those of the order the view last showed. Only 是 (yes) calls
        // onCancelListener with the order id, and both answers dismiss the dialog.
        recyclerViewHolder.findViewById(R.id.btn_order_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogLoader.getInstance().showConfirmDialog(
                        recyclerViewHolder.getContext(),
                        "是否确定取消订单？",
                        "是",
                        (dialog, which) -> {
                            onPlayListener.onCancelListener(model.getId());
                            dialog.dismiss();
                        },
                        "否",
                        (dialog, which) -> {
                            dialog.dismiss();
                        }
                );
            }
        });

        // Pay goes straight to the listener with the order id, with no dialog.
        recyclerViewHolder.findViewById(R.id.btn_order_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlayListener.onPaylListener(model.getId());
            }
        });
        // Follows the cancel pattern: onGetListener runs only after 是 is chosen.
        recyclerViewHolder.findViewById(R.id.btn_order_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogLoader.getInstance().showConfirmDialog(
                        recyclerViewHolder.getContext(),
                        "是否确认收货？",
                        "是",
                        (dialog, which) -> {
                            onPlayListener.onGetListener(model.getId());
                            dialog.dismiss();
                        },
                        "否",
                        (dialog, which) -> {
                            dialog.dismiss();
                        }
                );
            }
        });
        // Routes to onMaintainListener, the same callback the maintain button uses outside
        // statuses 2 and 3.
        recyclerViewHolder.findViewById(R.id.btn_order_refund).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlayListener.onMaintainListener(model.getId());
            }
        });
        recyclerViewHolder.findViewById(R.id.btn_order_maintain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Statuses 2 and 3 treat this button as a refund request behind a confirm dialog
                // and call onMaintain2Listener. Any other status calls onMaintainListener at once;
                // the branches above show this button only for statuses 2, 3 and 5, so that is
                // status 5. Example: status 3 shows 确定要申请退款吗？, and 是 sends the id to
                // onMaintain2Listener.
                if (order_status == 2 || order_status == 3) {
                    DialogLoader.getInstance().showConfirmDialog(
                            recyclerViewHolder.getContext(),
                            "确定要申请退款吗？",
                            "是",
                            (dialog, which) -> {
                                onPlayListener.onMaintain2Listener(model.getId());
                                dialog.dismiss();
                            },
                            "否",
                            (dialog, which) -> {
                                dialog.dismiss();
                            }
                    );
                } else {
                    onPlayListener.onMaintainListener(model.getId());
                }


            }
        });
    }

    @Override
    protected void onBindBroccoli(RecyclerViewHolder recyclerViewHolder, Broccoli broccoli) {
        // Registers nine views as Broccoli placeholders; the action buttons, pickup label and
        // fineness label are not in the list.
        broccoli.addPlaceholders(
                //创建时间
                recyclerViewHolder.findView(R.id.tv_store_name),
                //订单状态
                recyclerViewHolder.findView(R.id.tv_order_status),
                //订单号
                recyclerViewHolder.findView(R.id.tv_order_code),
                //商品图片
                recyclerViewHolder.findView(R.id.iv_order_img),
                //商品名称
                recyclerViewHolder.findView(R.id.tv_order_title),
                //规格
                recyclerViewHolder.findView(R.id.tv_order_spec),
                //待付款
                recyclerViewHolder.findView(R.id.tv_order_pay_flag),
                //价格
                recyclerViewHolder.findView(R.id.tv_order_price),
                //实付
                recyclerViewHolder.findView(R.id.tv_order_final_price)
        );
    }

    @Override
    protected int getItemLayoutId(int Viewtype) {
        return R.layout.adapter_myorder_item;
    }

    public void setOnItemPlayListener(OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

    /**
     * Callbacks for row actions; despite the parameter name pos, each receives the order's id from
     * model.getId(), not an adapter position.
     */
    public interface OnPlayListener {
        void onPaylListener(int pos);

        void onCancelListener(int pos);

        void onGetListener(int pos);

        /**
         * onMaintainListener is reached from the refund button and from maintain outside statuses
         * 2 and 3; onMaintain2Listener only after a confirmed refund request in status 2 or 3.
         */
        void onMaintainListener(int pos);

        void onMaintain2Listener(int pos);
    }
}
