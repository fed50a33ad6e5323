/*
 * Lets the user file a return or refund for one order: it loads the order's refund data, shows the
 * merchant return address, and offers the server's cause list in a single-choice dialog. Submit
 * checks cause, description and tracking number in that order, posts them with the order id, and
 * leaves the page on success. The tracking number can also be filled by scanning a code. load_scan
 * hands the scan to the xaop permission aspect with its camera Permission annotation,
 * LoadScanClosure calls loadScanBody when the aspect proceeds, and the scan result comes back in
 * onActivityResult.
 */
package com.soltelin.ring.fragment.Mearchant;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.AddressListEntity;
import com.soltelin.ring.core.http.entity.MerchantOrderRefundEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentMearchantOrderRefundBinding;
import com.soltelin.ring.utils.ClipboardHelper;
import com.xuexiang.xaop.annotation.Permission;
import com.xuexiang.xaop.aspectj.PermissionAspectJ;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressDialogLoader;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.net.JsonUtil;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 售后/维修
 */
@Page(name = "供应链-退货退款")
public class MearchantOrderRefundFragment extends BaseFragment<FragmentMearchantOrderRefundBinding> implements View.OnClickListener {

    /**
     * The Permission annotation of load_scan, looked up once by reflection and then reused by
     * later scans.
     */
    private static Annotation scanAnnotation;
    /**
     * Static join point describing load_scan, built once when the class loads.
     */
    private static JoinPoint.StaticPart scanJoinPoint=null;
    private IProgressLoader mIProgressLoader;
    private int REQUEST_CODE_CHOOSE_HEAD = 1000;
    private MaterialDialog dialog_cause=null,dialog_type=null;
    /**
     * Request code passed to the scanner and matched again in onActivityResult.
     */
    private int REQUEST_CODE_CHOOSE_SCAN=1000;
    String order_id="";

    private int pos_cause=0,pos_refund_type=0;
    /**
     * copy_str is filled only by the detail reply; cause holds the chosen cause text, and submit
     * is refused while it is empty.
     */
    private String cause="",copy_str="";

    static {
        initJoinPoints();
    }

    /**
     * 初始化被注解的切入点
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MearchantOrderRefundFragment.java", MearchantOrderRefundFragment.class);
        scanJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "load_scan", "com.soltelin.ring.fragment.Mearchant.MearchantOrderRefundFragment", "", "", "", "void"), 234);
    }


    @Override
    protected FragmentMearchantOrderRefundBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentMearchantOrderRefundBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initViews() {
        mIProgressLoader=new ProgressDialogLoader(getContext());
        Bundle bundle=getArguments();
        if(bundle!=null){
            // Without an order_id nothing is loaded, so the cause dialog is never built and a
            // submit stops at the cause check.
            order_id=bundle.getString("order_id");
            if (!TextUtils.isEmpty(order_id)){
                load_detail(order_id);

            }
        }

    }

    private void load_detail(String order_id) {
        Map<String,Object> map=new HashMap<String,Object>();
        map.put("oid",order_id);
        CustomPostRequest request=  new CustomPostRequest("/api/port/ordermer/refundData");
        request.upJson(JsonUtil.toJson(map)).execute(new TipCallBack<MerchantOrderRefundEntity>() {
            @Override
            public void onSuccess(MerchantOrderRefundEntity data) {
                MerchantOrderRefundEntity.MerAddressEntity detail= data.getMer_address();
                if (detail!=null){
                    // The address parts are joined with no separator, and the name and mobile
                    // follow after spaces; this is the text the return address row copies.
                    copy_str=detail.getProvince()+detail.getCity()+detail.getDistrict()+detail.getAddress_detail()+" "+ detail.getMerchant_name()+" "+ detail.getMobile();
                    binding.tvAtationTitle.setText(detail.getMerchant_name());
                    binding.tvStationUser.setText(detail.getMobile());
                    binding.tvStationAddress.setText(detail.getProvince()+detail.getCity()+detail.getDistrict()+detail.getAddress_detail());
                }
                // The dialog is built only here, so tapping the cause field before this reply does
                // nothing.
                showCauseDialog(data.getCause());

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Any failure leaves the page, because the cause list comes only from this reply.
                popToBack();
            }

        });

    }

    @Override
    protected void initListeners() {
        binding.tvClickCause.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);
        binding.llShouhou.setOnClickListener(this);
        binding.ivScan.setOnClickListener(this);

    }

    private void showCauseDialog(List<String> thumbnails){

        // Preselects item 0; the callback stores the index, which is reused as the preselection
        // when the dialog reopens, and the text that submit sends.
        dialog_cause=new MaterialDialog.Builder(getContext()).title("退换原因").items(thumbnails).itemsCallbackSingleChoice(0, (dialog, itemView, which, text) -> {
            pos_cause=which;
            cause=text.toString();
            binding.tvClickCause.setText(cause);
            return true;
        }).positiveText("确定").build();


    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if (id==R.id.tv_click_cause){
            if (dialog_cause!=null){
                dialog_cause.setSelectedIndex(pos_cause);
                dialog_cause.show();
            }
        }else if (id==R.id.btn_commit){
            // The checks run in field order, and the first empty field shows its hint and stops
            // the submit.
            if (TextUtils.isEmpty(cause)){
                XToastUtils.toast("请选择退款原因");
                return;
            }
            String detail=binding.etDesc.getContentText();
            if (TextUtils.isEmpty(detail)){
                XToastUtils.toast("请输入备注说明");
                return;
            }
            String code=binding.etLogisticsCode.getEditValue();
            if (TextUtils.isEmpty(code)){
                XToastUtils.toast("请输入物流单号");
                return;
            }

            Map<String,Object> map=new HashMap<String,Object>();
            map.put("oid",order_id);
            map.put("cause",cause);
            map.put("desc",detail);
            // This page attaches no video, so an empty URL is always sent.
            map.put("video_url","");
            map.put("express_sn",code);
            CustomPostRequest request=  new CustomPostRequest("/api/port/ordermer/refundOrder");
            request.upJson(JsonUtil.toJson(map)).execute(new TipCallBack<List<AddressListEntity>>() {
                @Override
                public void onSuccess(List<AddressListEntity> data) {
                    XToastUtils.toast("已提交！");
                    popToBack();
                }

            });



        }else if(id==R.id.ll_shouhou){
            new ClipboardHelper(getContext()).copyText(copy_str);

        }else if(id==R.id.iv_scan){
            load_scan();

        }
    }

    @Permission(value = {Manifest.permission_group.CAMERA})
    private void load_scan() {
        //全局切面处理
        try {
            // Builds the runtime join point for this call, with the fragment as both this and
            // target.
            JoinPoint joinPoint = Factory.makeJP(scanJoinPoint, this, this);
            PermissionAspectJ aspect = PermissionAspectJ.aspectOf();
            // Packs the fragment and the join point into LoadScanClosure, whose run calls
            // loadScanBody.
            ProceedingJoinPoint proceedingJoinPoint = new LoadScanClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = scanAnnotation;
            if (annotation == null) {
                annotation = MearchantOrderRefundFragment.class.getDeclaredMethod("load_scan").getAnnotation(Permission.class);
                scanAnnotation = annotation;
            }
            // The aspect receives the annotation naming the camera group and is the only path into
            // the closure, so the scan starts only if the aspect proceeds.
            aspect.aroundJoinPoint(proceedingJoinPoint, (Permission) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, leaves through rethrow without being wrapped.
            throw rethrow(throwable);
        }
    }

    static final void loadScanBody(MearchantOrderRefundFragment fragment, JoinPoint joinPoint) {
        // Starts the scanner from this fragment, so the result returns to its onActivityResult
        // with REQUEST_CODE_CHOOSE_SCAN.
        XQRCode.startScan(fragment, fragment.REQUEST_CODE_CHOOSE_SCAN);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_SCAN) {
            if (data != null) {
                //返回的二维码信息
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // Type 1 copies result_data into the tracking field, type 2 shows a
                    // parse-failure toast, and any other type or a missing bundle changes nothing.
                    if (bundle.getInt("result_type") == 1) {
                        String result = bundle.getString("result_data");
                        binding.etLogisticsCode.setText(result);
                    } else if (bundle.getInt("result_type") == 2) {
                        XToastUtils.toast("解析失败",1);
                    }
                }
            }
        }
    }

    // 将受检异常原样抛出，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception be thrown without being declared; the
        // RuntimeException return type only lets callers write throw rethrow(t), since this never
        // returns.
        throw (T) thrown;
    }

}
