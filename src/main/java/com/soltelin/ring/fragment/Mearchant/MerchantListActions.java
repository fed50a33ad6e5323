/*
 * Each row action becomes a POST of a small HashMap, turned into a JSON body, to its own endpoint
 * through CustomPostRequest; TipCallBack toasts any failure, and onSuccess toasts and calls
 * list.refresh(). The IMEI and shipping actions first show a dialog whose input box is kept in the
 * et_scan_text field. A camera scan started from either dialog answers to the owner fragment,
 * which must pass its result to onActivityResult, where the text goes into whichever dialog last
 * set that field. The IMEI flow also keeps the row id in click_mobile_id from opening the dialog
 * until it is confirmed.
 */
package com.soltelin.ring.fragment.Mearchant;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.soltelin.ring.R;
import com.soltelin.ring.adapter.ContentPagerAdapter;
import com.soltelin.ring.adapter.MerchantListAdapter;
import com.soltelin.ring.adapter.entity.MerchantListEntity;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.MerchantListDetailEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.utils.ClipboardHelper;
import com.soltelin.ring.utils.PriceUtil;
import com.xuexiang.xaop.annotation.Permission;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The actions of the merchant's listing rows (take down, put up, delete, edit price, inspection,
 * tracks, bind IMEI, ship, answer a refund) and the page a tapped row opens, shared by the status
 * tabs (MerchantListFragment) and the IMEI search (MerchantSearchListFragment). After an action
 * succeeds, the owner's list reloads from page 1.
 */
class MerchantListActions implements MerchantListAdapter.OnPlayListener {
    /**
     * The list's fragment: it shows the dialogs, and its scan results come back through it to
     * onActivityResult.
     */
    final Fragment owner;
    /**
     * Host page. Detail pages are opened through it.
     */
    private final BaseFragment<?> context;
    /**
     * The owner's list; refresh() is the only call made on it.
     */
    private final ContentPagerAdapter.Refreshable list;
    /**
     * Request code of the QR scan; onActivityResult reacts only to this code with RESULT_OK.
     */
    int REQUEST_CODE_CHOOSE_SCAN = 1000;

    MerchantListActions(Fragment owner, BaseFragment<?> context, ContentPagerAdapter.Refreshable list) {
        this.owner = owner;
        this.context = context;
        this.list = list;
    }

    @Override
    public void onXiajiaListener(int i) {
        // Body is {"mobile_id": i}; mobileUp and mobileDel below send the same one-field body.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("mobile_id",i);


        PostRequest request = new CustomPostRequest("/api/port/mobile/mobileDown")
                .upJson(JsonUtil.toJson(paramsMap));
        request.execute(new TipCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                XToastUtils.toast("已下架");
                list.refresh();
            }


        });
    }

    /**
     * Row id of the open IMEI dialog, set before it shows and read by load_commit_imei when it is
     * confirmed.
     */
    private int click_mobile_id;
    @Override
    public void onIMEIListener(int i) {
        // The id is stored first because the dialog's confirm button reads it later, not this
        // call.
        this.click_mobile_id = i;
        load_scan();
    }

    @Permission(Manifest.permission_group.CAMERA)
    private void load_scan() {

        showScanDialog();
    }

    /**
     * Input box of the dialog built last, the IMEI one or the tracking number one;
     * handleScanResult writes the scanned text into it.
     */
    EditText et_scan_text;

    private void showScanDialog() {
        View inflate = owner.getLayoutInflater().inflate(R.layout.dialog_scan, null);

         // Kept in the field, not a local, so the scan result arriving later in onActivityResult
         // can reach this box.
         et_scan_text = inflate.findViewById(R.id.et_scan_code);

        View mIvScan = inflate.findViewById(R.id.iv_scan);
        mIvScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scan is started on the owner, so its result comes back to the owner's
                // onActivityResult with code 1000.
                XQRCode.startScan(owner, REQUEST_CODE_CHOOSE_SCAN);
                KeyboardUtils.hideSoftInput(et_scan_text);
            }
        });

        new MaterialDialog.Builder(owner.getContext())
                .customView(inflate, true)
                .title("请提交设备IEMI号码")
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Empty text is turned down inside load_commit_imei with a toast, without
                        // a request.
                        KeyboardUtils.hideSoftInput(et_scan_text);
                        load_commit_imei(et_scan_text.getText().toString());
                    }
                })
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Hides the keyboard a second time 1000 ms after the dialog is dismissed.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                KeyboardUtils.hideSoftInput(et_scan_text);
                            }
                        }, 1000);
                    }
                }).show();




    }

    @Override
    public void onShangjiaListener(int i) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("mobile_id",i);


        PostRequest request = new CustomPostRequest("/api/port/mobile/mobileUp")
                .upJson(JsonUtil.toJson(paramsMap));
        request.execute(new TipCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                XToastUtils.toast("已上架");
                list.refresh();
            }


        });
    }

    @Override
    public void onShangDeleteListener(int i) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("mobile_id",i);


        PostRequest request = new CustomPostRequest("/api/port/mobile/mobileDel")
                .upJson(JsonUtil.toJson(paramsMap));
        request.execute(new TipCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                XToastUtils.toast("已删除");
                list.refresh();
            }


        });
    }

    @Override
    public void onZhiJianListener(int i) {
        // The inspection page gets the row id as a String under "mobile_id".
        context.openNewPage(MearchantZhiJianFragment.class, "mobile_id", String.valueOf(i));
    }

    @Override
    public void onUpdateListener(MerchantListEntity.DataBean bean) {
        // The whole row goes to the edit page as JSON under "update_info", from which that page
        // reads the current values.
        context.openNewPage(UpdatePhoneFragment.class, "update_info", JsonUtil.toJson(bean));
    }


    /**
     * Fills the shipping dialog from the order detail (receiver, address, back image, name, pay
     * price) and posts the tracking number on confirm. getOrder_detail(), its getAddress_json()
     * and getMobile_detail() are read without checks, so the caller must pass them filled.
     */
    @Override
    public void onFaHuoListener(final String oid, MerchantListDetailEntity entity) {


        View inflate = owner.getLayoutInflater().inflate(R.layout.dialog_scan_merchant, null);

        // Reassigns the shared field, so a scan from this dialog fills the tracking number box.
        et_scan_text = inflate.findViewById(R.id.et_scan_code);
        et_scan_text.setHint("请输入物流单号");

        // Receiver line, e.g. a name and a mobile joined by one space; the copy below adds another
        // space and the detailed address.
        String s = entity.getOrder_detail().getAddress_json().getUsername()
                + " " + entity.getOrder_detail().getAddress_json().getMobile();
        String address_detail = entity.getOrder_detail().getAddress_json().getAddress_detail();
        ((TextView) inflate.findViewById(R.id.tv_address_name)).setText(s);
        ((TextView) inflate.findViewById(R.id.tv_address_detail)).setText(address_detail);
        RadiusImageView iv_phone_img = inflate.findViewById(R.id.iv_phone_img);
        ViewUtils.setImageUri(iv_phone_img, entity.getMobile_detail().getBack_image());
        ((TextView) inflate.findViewById(R.id.tv_phone_title)).setText(entity.getMobile_detail().getFull_name());
        ((TextView) inflate.findViewById(R.id.tv_phone_price)).setText(PriceUtil.changTVsize(entity.getOrder_detail().getPay_price()));


        // 点击复制收货人和地址
        inflate.findViewById(R.id.ll_click_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClipboardHelper(owner.getContext()).copyText(s + " " + address_detail);
            }
        });

        View mIvScan = inflate.findViewById(R.id.iv_scan);
        mIvScan.setOnClickListener(new ScanClickListener(this));


        new MaterialDialog.Builder(owner.getContext())
                .customView(inflate, true)
                .title("确认发货")
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        KeyboardUtils.hideSoftInput(et_scan_text);
                        String code = et_scan_text.getText().toString();
                        // Empty input stops here with a toast; load_commit_wuliu checks the same
                        // case again before posting.
                        if (TextUtils.isEmpty(code)) {
                            XToastUtils.info("请输入后提交");
                            return;
                        } else {

                            load_commit_wuliu(oid, code);
                        }
                    }
                }).show();

    }

    @Override
    public void onTuikuanListener(String oid) {
        // 同意 posts refund_type 1 at once; 驳回 closes this dialog and opens jujue, which asks for a
        // reason and posts refund_type 2.
        DialogLoader.getInstance().showConfirmDialog(
                owner.getContext(),
                "是否同意用户提交的退款？",
                "同意",
                ((dialog, which) -> {
                    Map<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("oid", oid);
                    paramsMap.put("refund_type", 1);

                    PostRequest request = new CustomPostRequest("/api/port/mobile/sureRefund")
                            .upJson(JsonUtil.toJson(paramsMap));
                    request.execute(new TipCallBack<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            // The confirm dialog is dismissed here only after the server accepts.
                            dialog.dismiss();
                            XToastUtils.toast("已处理");
                            list.refresh();
                        }


                    });

                }),
                "驳回",
                ((dialog, which) -> {
                    dialog.dismiss();
                    jujue(oid);

                }));
    }

    /**
     * Asks for a rejection reason. The input callback does nothing; the text is read from the box
     * when 确定 is pressed, and an empty reason gives a warning without a request.
     */
    public void jujue(String oid) {
        new MaterialDialog.Builder(owner.getContext())
                .title("填写驳回原因")
                .input("请输入驳回原因", "", true, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {


                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        final String input = dialog.getInputEditText().getText().toString();
                        if (TextUtils.isEmpty(input)) {
                            XToastUtils.warning("请输入驳回原因");
                            return;
                        }
                        Map<String, Object> paramsMap = new HashMap<>();
                        paramsMap.put("oid", oid);
                        paramsMap.put("refund_type", 2);
                        // The reason travels as quality_desc alongside oid and refund_type 2.
                        paramsMap.put("quality_desc", input);

                        PostRequest request = new CustomPostRequest("/api/port/mobile/sureRefund")
                                .upJson(JsonUtil.toJson(paramsMap));
                        request.execute(new TipCallBack<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                dialog.dismiss();
                                XToastUtils.toast("已处理");
                                list.refresh();
                            }


                        });
                    }
                })
                .cancelable(true)
                .show();

    }

    @Override
    public void onLookWuLiuListener(int i) {
        // The tracks page gets the row id as a String under "mobile_id".
        context.openNewPage(MearchantWuLiuDetailFragment.class, "mobile_id", String.valueOf(i));
    }


    /**
     * Posts oid and express_sn to shipments; an empty tracking number only shows a toast.
     */
    private void load_commit_wuliu(String oid, String wuliu) {

        if (TextUtils.isEmpty(wuliu)) {
            XToastUtils.info("请输入物流单号");
        } else {
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("oid", oid);
            paramsMap.put("express_sn", wuliu);

            PostRequest request = new CustomPostRequest("/api/port/mobile/shipments")
                    .upJson(JsonUtil.toJson(paramsMap));
            request.execute(new TipCallBack<Object>() {
                @Override
                public void onSuccess(Object o) {
                    XToastUtils.toast("已提交");
                    list.refresh();
                }


            });

        }
    }


    /**
     * Opens a tapped row's page, chosen by its status (a listing tab's, or the row's own in the
     * search): the goods detail while on sale or sold, the listing detail once refunded or done.
     */
    void openDetail(MerchantListEntity.DataBean row, int status) {
        // For example status 7 opens the goods detail in a new activity with "mobile_id" as a
        // String and "buy_type" as an int, while 5 opens the listing detail; any status other than
        // 1 to 7 opens nothing.
        switch (status) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 7:
                Bundle bundle = new Bundle();
                bundle.putString("mobile_id", String.valueOf(row.getId()));
                bundle.putInt("buy_type", row.getBuy_type());
                new PageOption(MerchantGoodsDetailFragment.class)
                        .setAnim(CoreAnim.slide)
                        .setNewActivity(true)
                        .setBundle(bundle)
                        .open(context);
                break;
            case 5:
            case 6:
                context.openNewPage(MearchantListDetailFragment.class, "mobile_id", String.valueOf(row.getId()));
                break;
        }
    }


    /**
     * The owner hands on its results here.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful scan with REQUEST_CODE_CHOOSE_SCAN is handled; a cancelled scan or a
        // null Intent is dropped.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_SCAN) {
                if (data == null) {
                    return;
                }
                handleScanResult(data);

            }
        }
    }

    private void handleScanResult(Intent data) {
        if (null != data) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type 1 carries the decoded text in result_data, which replaces the box's
            // text; 2 means decoding failed; any other value is ignored.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_data");
                et_scan_text.setText(result);
            } else if (bundle.getInt("result_type") == 2) {
                XToastUtils.toast("解析二维码失败", 1);
            }
        }
    }

    /**
     * Sends the typed or scanned IMEI with the row id that onIMEIListener stored; empty text only
     * shows a toast.
     */
    final void load_commit_imei(String imei) {

        if (TextUtils.isEmpty(imei)) {
            XToastUtils.info("请输入后提交");
        } else {
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("mobile_id", click_mobile_id);
            paramsMap.put("imei", imei);

            PostRequest request = new CustomPostRequest("/api/port/mobile/mobileBindImei")
                    .upJson(JsonUtil.toJson(paramsMap));
            request.execute(new TipCallBack<Object>() {
                @Override
                public void onSuccess(Object o) {
                    XToastUtils.toast("已提交");
                    list.refresh();
                }


            });

        }

    }
}
