/*
 * Shows the quality check for one phone, identified by an IMEI passed in the fragment arguments.
 * load_detail posts the IMEI to scanImei and fills the product, merchant, price and pickup or
 * delivery views. The user marks pass or fail, picks one video, uploads it through AliyunOSS3Utils
 * and previews it in an ExoPlayer, then submits to subQuality. imei (set in initArgs) and
 * video_url (set when the upload completes) are the state shared between these steps, and both are
 * read at submit time. The player is created in initViews, attached when an upload finishes, and
 * released in onDestroyView.
 */
package com.soltelin.ring.fragment.Quality;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.sdk.android.oss.OSS;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.QualityPhoneDetailEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentQualityPhoneBinding;
import com.soltelin.ring.utils.AliyunOSS3Utils;
import com.soltelin.ring.utils.FileUtil;
import com.soltelin.ring.utils.PriceUtil;
import com.soltelin.ring.utils.VideoTimeFilter;
import com.xuexiang.xaop.annotation.Permission;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressDialogLoader;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.util.LogUtil;

@Page(name = "待质检")
public class QualityPhoneFragment extends BaseFragment<FragmentQualityPhoneBinding> implements View.OnClickListener {

    /**
     * Passed to Matisse.forResult and compared in onActivityResult to recognize the video picker's
     * result.
     */
    private int REQUEST_CODE_VIDEO = 8000;//requestCode
    /**
     * Sent with both the detail request and the submit request; it keeps its empty default if no
     * arguments bundle arrives.
     */
    private String imei = "";
    public static OSS oss;
    /**
     * Holds the value reported by the upload listener; if the user submits before any upload
     * completes, the empty string is sent as quality_video.
     */
    private String video_url = "";
    /**
     * Shown and updated on each upload progress tick, and dismissed when the upload completes.
     */
    private IProgressLoader mIProgressLoader;
    /**
     * A Handler built with no arguments uses the Looper of the thread that constructs the
     * fragment, and the upload callbacks post their view and dialog updates to it.
     */
    protected Handler mHandler = new Handler();

    @Override
    protected FragmentQualityPhoneBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentQualityPhoneBinding.inflate(inflater, container, attachToRoot);
    }


    @Override
    protected void initViews() {
        mIProgressLoader = new ProgressDialogLoader(getContext());
        // Created here so that it already exists when an upload completes and the preview attaches
        // it.
        player = ExoPlayerFactory.newSimpleInstance(getContext());
    }

    @Override
    protected void initArgs() {
        // With no bundle, nothing is loaded and the page stays open; with a bundle but a missing
        // or empty imei, a toast is shown and the page closes.
        Bundle bundle = getArguments();
        if (bundle != null) {
            imei = bundle.getString("imei");
            if (!TextUtils.isEmpty(imei)) {
                load_detail(imei);
            } else {
                XToastUtils.toast("没有获取到imei!");
                popToBack();
            }
        }
    }

    /**
     * Posts {"imei": imei} as JSON and populates the views from the returned detail entity; on
     * failure the page closes.
     */
    private void load_detail(String imei) {
        Map<String, Object> params = new HashMap<>();
        params.put("imei", imei);
        new CustomPostRequest("/api/port/quality/scanImei")
                .upJson(JsonUtil.toJson(params))
                .execute(new TipCallBack<QualityPhoneDetailEntity>() {
                    @Override
                    public void onSuccess(QualityPhoneDetailEntity qualityPhoneDetailEntity) {
                        // Image, title, merchant name and price are set only when mobile_info is
                        // present, and the merchant read is inside this check.
                        if (qualityPhoneDetailEntity.getMobile_info() != null) {
                            ViewUtils.setImageUri(binding.ivPhoneImg, qualityPhoneDetailEntity.getMobile_info().getBack_image());
                            binding.tvPhoneTitle.setText(qualityPhoneDetailEntity.getMobile_info().getFull_name());
                            binding.tvStoreName.setText(qualityPhoneDetailEntity.getMer_info().getMerchant_name());
                            binding.tvPhonePrice.setText(PriceUtil.changTVsize(qualityPhoneDetailEntity.getPay_price()));
                        }
                        binding.tvImei.setText("质检串码：" + qualityPhoneDetailEntity.getImei());

                        // "1" reveals the pickup block, which is filled only when pick_json is
                        // present; "2" reveals the delivery address. For any other value neither
                        // block is made visible.
                        String order_type = qualityPhoneDetailEntity.getOrder_type();
                        if (order_type.equals("1")) {
                            binding.llPick.setVisibility(View.VISIBLE);
                            if (qualityPhoneDetailEntity.getPick_json() != null) {
                                binding.tvPickName.setText(qualityPhoneDetailEntity.getPick_json().getUsername());
                                binding.tvPickPhone.setText(qualityPhoneDetailEntity.getPick_json().getMobile());
                                binding.tvPickDate.setText(qualityPhoneDetailEntity.getPick_json().getPick_date());
                                binding.tvPickTime.setText(qualityPhoneDetailEntity.getPick_json().getPick_time());
                            }
                        } else if (order_type.equals("2")) {
                            binding.llAddress.setVisibility(View.VISIBLE);
                            binding.tvAddressName.setText(qualityPhoneDetailEntity.getAddress_json().getUsername() + "  " + qualityPhoneDetailEntity.getAddress_json().getMobile());
                            binding.tvAddressDetail.setText(qualityPhoneDetailEntity.getAddress_json().getAddress_detail());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The base callback handles the error first, then the page closes because
                        // there is nothing to inspect.
                        popToBack();
                    }
                });
    }

    @Override
    protected void initListeners() {
        binding.btnVideoUpload.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);
        binding.checkBoxYes.setOnClickListener(this);
        binding.checkBoxNo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id, because a single listener serves the upload button, the submit
        // button and both checkboxes.
        int id = v.getId();
        if (id == R.id.btn_video_upload) {//选视频
            selectVideo();
        } else if (id == R.id.checkBox_yes) {//质检结果选则合格
            // The two checkboxes are kept mutually exclusive by hand, and the reason field shows
            // only for "fail".
            binding.checkBoxYes.setChecked(true);
            binding.checkBoxNo.setChecked(false);
            binding.linearLayoutCause.setVisibility(View.GONE);
        } else if (id == R.id.checkBox_no) {//质检结果选则不合格
            binding.checkBoxYes.setChecked(false);
            binding.checkBoxNo.setChecked(true);
            binding.linearLayoutCause.setVisibility(View.VISIBLE);
        } else if (id == R.id.btn_commit) {//提交质检
            // A reason is required only when "fail" is checked. If neither box has been checked,
            // this check passes and type is sent as 2.
            String reason = binding.etQualityRemark.getContentText();
            if (binding.checkBoxNo.isChecked() && TextUtils.isEmpty(reason)) {
                XToastUtils.toast("请输入质检不合格原因");
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("imei", imei);
            // The value is 1 only when checkBoxYes is checked; every other state maps to 2.
            params.put("type", binding.checkBoxYes.isChecked() ? 1 : 2);//1-质检合格, 2-不合格
            params.put("quality_video", video_url);
            // The remark is sent as typed even when the result is a pass.
            params.put("quality_remark", reason);
            new CustomPostRequest("/api/port/quality/subQuality")
                    .upJson(JsonUtil.toJson(params))
                    .execute(new TipCallBack<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            XToastUtils.toast("已提交质检");
                            // The page closes only on success; errors are left to TipCallBack's
                            // default handling.
                            popToBack();
                        }
                    });
        }
    }

    /**
     * The permission annotation gates this method on the camera and storage permission groups.
     */
    @Permission({"android.permission-group.CAMERA", "android.permission-group.STORAGE"})
    private void selectVideo() {
        // Opens the picker for videos only, limited to one selection and filtered by
        // VideoTimeFilter. In-app capture goes through the given file provider authority, and the
        // result returns under REQUEST_CODE_VIDEO.
        Matisse.from(QualityPhoneFragment.this)
                .choose(MimeType.ofVideo())
                .countable(true)
                .captureStrategy(new CaptureStrategy(true, "com.soltelin.ring.fileprovider"))
                .maxSelectable(1)
                .addFilter(new VideoTimeFilter())
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .imageEngine(new GlideEngine())
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse)
                .forResult(REQUEST_CODE_VIDEO);
    }

    /**
     * Despite its name, this method uploads the picked video: it resolves the Uri to a file path,
     * initializes the uploader with that path, and listens for progress and completion.
     */
    private void uploadImage(final Uri uri) {
        // This local variable hides the static oss field for the rest of the method.
        AliyunOSS3Utils oss = new AliyunOSS3Utils();
        oss.init(FileUtil.getFilePathForN(getActivity(), uri));
        oss.setUpLoadListener(new AliyunOSS3Utils.UploadListener() {
            @Override
            public void onUpLoading(final long currentSize, final long totalSize) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The float division gives a whole percentage, for example 2,500,000 of
                        // 10,000,000 gives 0.25 × 100 = 25, which becomes "25%". With totalSize 0,
                        // the (int) cast turns NaN into 0 and Infinity into Integer.MAX_VALUE.
                        String progress = ((int) (currentSize / (float) totalSize * 100)) + "%";
                        LogUtil.logE("进度=" + progress);
                        // This is called on every tick, so the dialog is shown by the first
                        // progress report, and each later tick changes only its message.
                        mIProgressLoader.showLoading();
                        mIProgressLoader.updateMessage("上传中..." + progress);
                    }
                });
            }

            @Override
            public void onUpLoadComplete(String part) {
                // Assigned before posting, so a submit that runs after this point sends the
                // uploaded value.
                video_url = part;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mIProgressLoader.dismissLoading();
                        LogUtil.logE("上传结果=" + video_url);

                        // The preview plays the local Uri that was picked, not the uploaded copy.
                        binding.videoplayer.setVisibility(View.VISIBLE);
                        binding.videoplayer.setPlayer(player);
                        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(),
                                Util.getUserAgent(getContext(), "零零机"));
                        MediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory)
                                .createMediaSource(uri);
                        // prepare only loads the source; nothing in this method sets the player to
                        // start playing.
                        player.prepare(videoSource);
                    }
                });
            }
        });
    }


    /**
     * Assigned in initViews and shared by the upload-completion preview and onDestroyView.
     */
    SimpleExoPlayer player;

    @Override
    public void onDestroyView() {
        // The null check covers a view that is destroyed before initViews has created the player.
        if (player != null) {
            player.release();
        }
        // The player is released before the base class tears down the view.
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_VIDEO) {
                // maxSelectable(1) normally yields a single Uri, but each returned entry would
                // start its own upload and overwrite video_url in turn.
                List<Uri> mSelected = Matisse.obtainResult(data);
                for (Uri mSelectedUri : mSelected) {
                    uploadImage(mSelectedUri);
                }
            }
        }
    }

}
