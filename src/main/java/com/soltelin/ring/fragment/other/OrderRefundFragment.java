/*
 * Return-and-refund form for one order: the order id from the arguments drives a detail request
 * whose reply fills the return-station address and builds the reason and method dialogs. Picking a
 * video goes through the permission aspect to a single-video picker, and onActivityResult uploads
 * the chosen file and keeps its url; the camera scan likewise fills the logistics code field.
 * Submitting checks reason, method and note before posting them with the order id. The scan and
 * picker entries are run as join points: the static block fills the static parts on class load,
 * and each closure calls back into a static Impl method.
 */
package com.soltelin.ring.fragment.other;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.AddressListEntity;
import com.soltelin.ring.core.http.entity.OrderRefundEntity;
import com.soltelin.ring.core.http.entity.UploadImageResultEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentOrderRefundBinding;
import com.soltelin.ring.utils.ClipboardHelper;
import com.soltelin.ring.utils.FileUtil;
import com.xuexiang.rxutil2.lifecycle.RxLifecycle;
import com.xuexiang.xaop.annotation.Permission;
import com.xuexiang.xaop.aspectj.PermissionAspectJ;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.impl.IProgressResponseCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressDialogLoader;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.file.FileUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Page(name = "退货退款")
public class OrderRefundFragment extends BaseFragment<FragmentOrderRefundBinding> implements View.OnClickListener {
    /**
     * Permission annotations read reflectively on the first call of load_scan or selectImage and
     * cached here, so later calls skip the getDeclaredMethod lookup.
     */
    private static Annotation scanPermission;
    private static Annotation selectImagePermission;
    /**
     * Join point descriptions filled by initJoinPoints during class initialisation; makeJP in
     * load_scan and selectImage relies on them being set.
     */
    private static JoinPoint.StaticPart scanJoinPoint = null;
    private static JoinPoint.StaticPart selectImageJoinPoint = null;
    /**
     * Request code passed to the video picker and matched in onActivityResult to start the upload.
     */
    private int REQUEST_CODE_CHOOSE_HEAD = 1000;
    /**
     * Request code passed to the QR scanner and matched in onActivityResult to fill the logistics
     * code.
     */
    private int REQUEST_CODE_CHOOSE_SCAN = 1009;
    private IProgressLoader mIProgressLoader;
    /**
     * Both stay null until load_detail succeeds, and onClick ignores taps on the reason and method
     * rows while they are null.
     */
    private MaterialDialog dialog_cause = null, dialog_type = null;
    String order_id = "";
    /**
     * Last chosen positions, restored as the selected index each time the matching dialog is
     * reopened.
     */
    private int pos_cause = 0;
    private int pos_refund_type = 0;
    private String cause = "";
    /**
     * Zero is treated by the submit check as no method chosen.
     */
    private int refund_type = 0;
    /**
     * Station name, address and phone joined for the clipboard; stays empty if the detail reply
     * has no station.
     */
    private String copy_str = "";
    /**
     * Set only by an upload whose reply has a non-empty url; submitted as an empty string when no
     * video was uploaded.
     */
    private String video_url = "";

    static {
        // Must run before any instance calls load_scan or selectImage, because makeJP needs the
        // static parts.
        initJoinPoints();
    }

    /**
     * 为权限切面准备方法的连接点信息
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("OrderRefundFragment.java", OrderRefundFragment.class);
        scanJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "load_scan", "com.soltelin.ring.fragment.other.OrderRefundFragment", "", "", "",
                "void"), 280);
        selectImageJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "selectImage", "com.soltelin.ring.fragment.other.OrderRefundFragment", "", "",
                "", "void"), 285);
    }

    /**
     * 布局的创建
     */
    @Override
    protected FragmentOrderRefundBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentOrderRefundBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initViews() {
        // Dialog loader reused by uploadImage to show its message while the video uploads.
        mIProgressLoader = new ProgressDialogLoader(getContext());

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments or with an empty id no detail request is sent, so the dialogs are
            // never built and the reason and method rows stay inert.
            order_id = bundle.getString("order_id");
            if (!TextUtils.isEmpty(order_id)) {
                load_detail(order_id);
            }
        }
    }

    private void load_detail(String oid) {
        Map<String, Object> params = new HashMap<>();
        params.put("oid", oid);
        // Posts the order id as JSON under oid; the reply supplies the station address and both
        // choice lists.
        new CustomPostRequest("/api/port/order/refundData")
                .upJson(JsonUtil.toJson(params))
                .execute(new TipCallBack<OrderRefundEntity>() {
                    @Override
                    public void onSuccess(OrderRefundEntity response) {
                        OrderRefundEntity.StationEntity stationEntity = response.getStation();
                        if (stationEntity != null) {
                            // Name, then province, city and detail run together, then phone,
                            // separated by single spaces; e.g. name Depot, province P, city C,
                            // detail Road 1, mobile 100 gives "Depot PCRoad 1 100".
                            copy_str = stationEntity.getStation_name() + " " + stationEntity.getProvince() + stationEntity.getCity() + stationEntity.getDetail() + " " + stationEntity.getMobile();
                            binding.tvAtationTitle.setText(stationEntity.getStation_name());
                            binding.tvStationUser.setText(stationEntity.getMobile());
                            binding.tvStationAddress.setText(stationEntity.getProvince() + stationEntity.getCity() + stationEntity.getDetail());
                        }
                        // The dialogs are built only here, so the reason and method rows respond
                        // only after the reply arrives.
                        showCauseDialog(response.getCause());
                        showTypeDialog(response.getRefund_type());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Leaves the page on any error, since without the reply there are no
                        // reasons or methods to choose from.
                        popToBack();
                    }
                });
    }

    @Override
    protected void initListeners() {
        binding.tvClickCause.setOnClickListener(this);
        binding.tvClickWay.setOnClickListener(this);
        binding.textUploadVideo.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);
        binding.llShouhou.setOnClickListener(this);
        binding.ivScan.setOnClickListener(this);
    }

    /**
     * 退单原因
     */
    private void showCauseDialog(List<String> data) {
        // Single-choice list preselecting the first row; cause and the row label change only when
        // the callback runs, so cause stays empty until then.
        dialog_cause = new MaterialDialog.Builder(getContext())
                .title("退换原因")
                .items(data)
                .itemsCallbackSingleChoice(0, (dialog, itemView, which, text) -> {
                    // Remembered so onClick can restore the same row when the dialog is reopened.
                    pos_cause = which;
                    cause = text.toString();
                    binding.tvClickCause.setText(cause);
                    return true;
                })
                .positiveText("确定")
                .build();
    }

    /**
     * 退货方式
     */
    private void showTypeDialog(List<OrderRefundEntity.RefundTypeEntity> data) {
        // Names keep the order of data, so the same which indexes both the shown list and data.
        List<String> list = new ArrayList<>();
        for (OrderRefundEntity.RefundTypeEntity entity : data) {
            list.add(entity.getName());
        }
        dialog_type = new MaterialDialog.Builder(getContext())
                .title("退换方式")
                .items(list)
                .itemsCallbackSingleChoice(0, (dialog, itemView, which, text) -> {
                    pos_refund_type = which;
                    // The server type_id, not the list position, is what the submit sends.
                    refund_type = data.get(which).getType_id();
                    binding.tvClickWay.setText(data.get(which).getName());
                    // The logistics input and its label show only when the first method in the
                    // list is picked and hide for every other one.
                    binding.llWuliu.setVisibility(which == 0 ? View.VISIBLE : View.GONE);
                    binding.tvWuliu.setVisibility(which == 0 ? View.VISIBLE : View.GONE);
                    return true;
                })
                .positiveText("确定")
                .build();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_click_cause) {
            if (dialog_cause == null) {
                return;
            }
            dialog_cause.setSelectedIndex(pos_cause);
            dialog_cause.show();
        } else if (viewId == R.id.tv_click_way) {
            if (dialog_type == null) {
                return;
            }
            dialog_type.setSelectedIndex(pos_refund_type);
            dialog_type.show();
        } else if (viewId == R.id.text_upload_video) {
            selectImage();
        } else if (viewId == R.id.btn_commit) {
            // Checks run in the order reason, method, note; the first missing one shows a toast
            // and stops the submit.
            if (TextUtils.isEmpty(cause)) {
                XToastUtils.toast("请选择退款原因");
                return;
            }
            if (refund_type == 0) {
                XToastUtils.toast("请选择退换方式");
                return;
            }
            String desc = binding.etDesc.getContentText();
            if (TextUtils.isEmpty(desc)) {
                XToastUtils.toast("请输入备注说明");
                return;
            }
            // The logistics code is not checked and may be empty, for instance when its row is
            // hidden.
            String express_sn = binding.etLogisticsCode.getEditValue();
            Map<String, Object> params = new HashMap<>();
            params.put("oid", order_id);
            params.put("cause", cause);
            params.put("desc", desc);
            params.put("refund_type", refund_type);
            params.put("express_sn", express_sn);
            params.put("video_url", video_url);
            // Only success matters here: the reply list is ignored, and the page closes after the
            // toast.
            new CustomPostRequest("/api/port/order/refundOrder")
                    .upJson(JsonUtil.toJson(params))
                    .execute(new TipCallBack<List<AddressListEntity>>() {
                        @Override
                        public void onSuccess(List<AddressListEntity> response) {
                            XToastUtils.toast("已提交！");
                            popToBack();
                        }
                    });
        } else if (viewId == R.id.ll_shouhou) {
            // Copies the station text built by load_detail, or an empty string if no station came
            // back.
            new ClipboardHelper(getContext()).copyText(copy_str);
        } else if (viewId == R.id.iv_scan) {
            load_scan();
        }
    }

    /**
     * 经权限切面申请相机权限后再打开扫码
     */
    @Permission(Manifest.permission_group.CAMERA)
    private void load_scan() {
        try {
            // Builds the join point for this call and a closure carrying this fragment and it; the
            // aspect receives them with the method's Permission annotation and, when it proceeds,
            // LoadScanClosure.run calls loadScanImpl.
            JoinPoint joinPoint = Factory.makeJP(scanJoinPoint, this, this);
            PermissionAspectJ aspect = PermissionAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new LoadScanClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = scanPermission;
            // The annotation is looked up once and kept in the static field for later calls.
            if (annotation == null) {
                annotation = OrderRefundFragment.class.getDeclaredMethod("load_scan").getAnnotation(Permission.class);
                scanPermission = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (Permission) annotation);
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect throws unchanged, checked or not, without declaring it.
            throw sneakyThrow(throwable);
        }
    }

    static final void loadScanImpl(OrderRefundFragment fragment, JoinPoint joinPoint) {
        // Starts the QR scanner; its reply arrives in onActivityResult under
        // REQUEST_CODE_CHOOSE_SCAN.
        XQRCode.startScan(fragment, fragment.REQUEST_CODE_CHOOSE_SCAN);
    }

    /**
     * 经权限切面申请相机和存储权限后再选择视频
     */
    @Permission(value = {Manifest.permission_group.CAMERA, Manifest.permission_group.STORAGE})
    private void selectImage() {
        try {
            // Same path as load_scan, with SelectImageClosure leading to selectImageImpl and its
            // own cached annotation.
            JoinPoint joinPoint = Factory.makeJP(selectImageJoinPoint, this, this);
            PermissionAspectJ aspect = PermissionAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new SelectImageClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = selectImagePermission;
            if (annotation == null) {
                annotation = OrderRefundFragment.class.getDeclaredMethod("selectImage").getAnnotation(Permission.class);
                selectImagePermission = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (Permission) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void selectImageImpl(OrderRefundFragment fragment, JoinPoint joinPoint) {
        // Video-only picker allowing one item with in-picker capture off; its result comes back
        // under REQUEST_CODE_CHOOSE_HEAD.
        Matisse.from(fragment)
                .choose(MimeType.ofVideo())
                .countable(true)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "com.soltelin.ring.fileprovider"))
                .maxSelectable(1)
                .gridExpectedSize(fragment.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .imageEngine(new GlideEngine())
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .originalEnable(true)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse)
                .forResult(fragment.REQUEST_CODE_CHOOSE_HEAD);
    }

    private void uploadImage(String filePath) {
        // Sets the loader text; the ProgressLoadingSubscriber below uses this loader while the
        // request runs.
        mIProgressLoader.updateMessage("上传中...");
        XHttp.post("api/common/upload")
                .uploadFile("file", FileUtils.getFileByPath(filePath), new IProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {

                    }
                })
                .execute(UploadImageResultEntity.class)
                .compose(RxLifecycle.with(this).bindToLifecycle())
                .subscribeWith(new ProgressLoadingSubscriber<UploadImageResultEntity>(mIProgressLoader) {
                    @Override
                    public void onSuccess(UploadImageResultEntity data) {
                        // A non-empty url marks a successful upload and goes with the refund, while
                        // playback uses the full url instead.
                        if (!TextUtils.isEmpty(data.getUrl())) {
                            video_url = data.getUrl();
                            binding.layoutVideoNo.setVisibility(View.GONE);
                            binding.videoYes.setVisibility(View.VISIBLE);
                            Uri uri = Uri.parse(data.getFullurl());
                            binding.videoYes.setVideoURI(uri);
                            binding.videoYes.start();
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker branch requires RESULT_OK; the scan branch below checks the returned
        // data instead.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_HEAD) {
                // 获取选择器返回的数据
                List<Uri> mSelected = Matisse.obtainResult(data);
                // Only the first selected item is used; maxSelectable(1) limits the picker to one.
                if (mSelected.size() > 0) {
                    String filePath = FileUtil.getFilePathForN(getActivity(), mSelected.get(0));
                    uploadImage(filePath);
                }
            }
        }
        // result_type 1 puts the decoded text into the logistics field, 2 shows a failure toast,
        // and any other value or missing extras change nothing.
        if (requestCode == REQUEST_CODE_CHOOSE_SCAN) {
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_data");
                    binding.etLogisticsCode.setText(result);
                } else if (bundle.getInt("result_type") == 2) {
                    XToastUtils.toast("解析失败", 1);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
