/*
 * Runs the settings screen: it shows the nickname and avatar parsed from the "user_info_json"
 * argument, and sends taps on each setting row to the matching action (avatar, nickname, password
 * page, web pages, update check, account closing, logout). Changing the avatar passes through
 * several callbacks in order. showHeadList asks for consent, then selectImage opens the Matisse
 * picker. onActivityResult receives the picked URI and hands it to startUCrop for a square crop.
 * The crop result is then uploaded by uploadImage, saved to the profile and redrawn through
 * show_head. The user_head field and the progress loader built in initViews are shared by these
 * steps, so initViews must run before any upload.
 */
package com.soltelin.ring.fragment.other;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.ApiProvider;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.HomeheadInfo;
import com.soltelin.ring.core.http.entity.UploadImageResultEntity;
import com.soltelin.ring.core.http.entity.UserMyInfo;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.core.http.subscriber.NoTipRequestSubscriber;
import com.soltelin.ring.databinding.FragmentSettingsBinding;
import com.soltelin.ring.utils.FileUtil;
import com.soltelin.ring.utils.SettingUtils;
import com.soltelin.ring.utils.TokenUtils;
import com.soltelin.ring.utils.Utils;
import com.soltelin.ring.utils.sdkinit.XUpdateInit;
import com.xuexiang.rxutil2.lifecycle.RxLifecycle;
import com.xuexiang.xaop.annotation.Permission;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xhttp2.callback.impl.IProgressResponseCallBack;
import com.xuexiang.xhttp2.model.ApiResult;
import com.xuexiang.xhttp2.subsciber.ProgressDialogLoader;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.display.ImageUtils;
import com.xuexiang.xutil.file.FileUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.jessyan.autosize.utils.AutoSizeUtils;

/*
   设置
 */
@SuppressWarnings("unused")
@Page(name = "设置")
public class SettingsFragment extends BaseFragment<FragmentSettingsBinding> implements SuperTextView.OnSuperTextViewClickListener {
    /**
     * One progress dialog, built in initViews and reused by every upload; uploadImage sets its
     * message and ProgressLoadingSubscriber drives it.
     */
    private IProgressLoader mIProgressLoader;
    /**
     * Passed to Matisse forResult and matched in onActivityResult; it is kept apart from
     * UCrop.REQUEST_CROP because the same callback tests both against one requestCode.
     */
    private int REQUEST_CODE_CHOOSE_HEAD = 1000;
    /**
     * URL of the avatar last given to show_head, opened by the "view avatar" sheet item; it stays
     * null until initArgs finds an avatar or an upload succeeds.
     */
    private String user_head;

    @Override
    protected FragmentSettingsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentSettingsBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initArgs() {
        // A missing bundle, an empty JSON string or a null parse result leaves the nickname row
        // and avatar unchanged.
        Bundle bundle = getArguments();
        if (null != bundle) {
            String user_info_json = bundle.getString("user_info_json");
            if (!TextUtils.isEmpty(user_info_json)) {
                UserMyInfo userMyInfo = JsonUtil.fromJson(user_info_json, UserMyInfo.class);
                if (null != userMyInfo) {
                    binding.btnSetting02.setRightString(userMyInfo.getNickname());
                    show_head(userMyInfo.getAvatar());
                }
            }
        }
    }

    private void show_head(String head) {
        // The URL is stored before loading starts, so preview uses the new address even if the
        // bitmap never arrives.
        user_head = head;
        // Target size is 30dp in pixels; at a density of 3 that gives 90, so Glide decodes and
        // centre-crops a 90x90 bitmap.
        int aishang_head = AutoSizeUtils.dp2px(getActivity(), 30);
        Glide.with(getActivity())
                .asBitmap()
                .override(aishang_head, aishang_head)
                .load(head)
                .centerCrop()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Drawable imgdrawable = ImageUtils.bitmap2Drawable(resource);
                        binding.btnSetting01.setRightTvDrawableRight(imgdrawable);
                    }
                });
    }

    @Override
    protected void initViews() {
        // The avatar and nickname rows are visible only when the stored user ident equals 1; any
        // other value hides both.
        ViewUtils.setVisibility(binding.btnSetting01, SettingUtils.getUserIdent() == 1);
        ViewUtils.setVisibility(binding.btnSetting02, SettingUtils.getUserIdent() == 1);
        mIProgressLoader = new ProgressDialogLoader(getContext());

        // All eight rows share this fragment as listener, so onClick must tell them apart by view
        // id.
        binding.btnSetting01.setOnSuperTextViewClickListener(this);
        binding.btnSetting02.setOnSuperTextViewClickListener(this);
        binding.btnSetting03.setOnSuperTextViewClickListener(this);
        binding.btnSetting04.setOnSuperTextViewClickListener(this);
        binding.btnSetting05.setOnSuperTextViewClickListener(this);
        binding.btnSetting06.setOnSuperTextViewClickListener(this);
        binding.btnSetting07.setOnSuperTextViewClickListener(this);
        binding.btnSettingLogout.setOnSuperTextViewClickListener(this);
    }

    @SingleClick
    @Override
    public void onClick(SuperTextView superTextView) {
        // @SingleClick guards this dispatch against rapid repeated taps; ids not listed here fall
        // through with no action.
        int id = superTextView.getId();
        if (id == R.id.btn_setting_01) {//修改头像
            showHeadList();
        } else if (id == R.id.btn_setting_02) { //修改昵称
            // The nickname currently shown on the row becomes the dialog's prefilled text.
            showNameDialog(superTextView.getRightString());
        } else if (id == R.id.btn_setting_03) {//修改密码
            openPage(ForgetPasswordFragment.class);
        } else if (id == R.id.btn_setting_04) {//服务协议
            Utils.goWeb(getContext(), "https://app.example/agreement.html");
        } else if (id == R.id.btn_setting_05) {//隐私政策
            Utils.goWeb(getContext(), "https://app.example/privacy.html");
        } else if (id == R.id.btn_setting_06) {//检查版本
            XUpdateInit.checkUpdate(getContext(), true);
        } else if (id == R.id.btn_setting_07) {//注销账号
            // Closing the account takes a confirmation first; "yes" closes the dialog before the
            // request, and "no" only closes it.
            DialogLoader.getInstance().showConfirmDialog(
                    getContext(),
                    getString(R.string.lab_logout_cancel),
                    getString(R.string.lab_yes),
                    (dialog, which) -> {
                        dialog.dismiss();

                        // Posts to the write-off endpoint with no body; only on success are the
                        // activities exited and TokenUtils.handleLogoutSuccess called, in that
                        // order.
                        new CustomPostRequest("/api/user/writeoff").execute(new TipCallBack<HomeheadInfo>() {
                            @Override
                            public void onSuccess(HomeheadInfo data) {
                                //退出
                                XUtil.getActivityLifecycleHelper().exit();
                                TokenUtils.handleLogoutSuccess();
                            }
                        });
                    },
                    getString(R.string.lab_no),
                    (dialog, which) -> {
                        dialog.dismiss();
                    }
            );

        } else if (id == R.id.btn_setting_logout) {//退出登录
            DialogLoader.getInstance().showConfirmDialog(
                    getContext(),
                    getString(R.string.lab_logout_confirm),
                    getString(R.string.lab_yes),
                    (dialog, which) -> {
                        dialog.dismiss();

                        // Logout uses the same exit sequence but runs it only when
                        // ApiProvider.userLogout succeeds; on failure the user stays signed in
                        // with the dialog already gone.
                        XHttpSDK.executeToMain(ApiProvider.userLogout(), new NoTipRequestSubscriber<ApiResult>() {
                            @Override
                            protected void onSuccess(ApiResult result) {
                                //退出
                                XUtil.getActivityLifecycleHelper().exit();
                                TokenUtils.handleLogoutSuccess();
                            }
                        });
                    },
                    getString(R.string.lab_no),
                    (dialog, which) -> {
                        dialog.dismiss();
                    }
            );
        }
    }

    /*
            查看或修改头像
     */
    private void showHeadList() {
        // Item 0 previews the current avatar URL; item 1 shows a consent dialog first, so the
        // permission request in selectImage happens only after the user agrees.
        new BottomSheet.BottomListSheetBuilder(getActivity())
                .addItem("查看头像")
                .addItem("修改头像")
                .setIsCenter(true)

                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    dialog.dismiss();
                    if (position == 0) {
                        Utils.previewPicture(this, user_head);
                    } else if (position == 1) {
                        new MaterialDialog.Builder(getContext())
                                .title("是否允许 示例APP 访问您的相机和相册？")
                                .content("访问相机用于实时拍摄头像；访问相册用于从相册选择头像")
                                .positiveText(R.string.lab_yes)
                                .negativeText(R.string.lab_no)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        selectImage();
                                    }
                                })
                                .show();
                    }
                })

                .build()

                .show();
    }

    /*
        显示输入昵称
     */
    private void showNameDialog(String user_name) {
        // The false argument disallows empty input, and inputRange sets the accepted length to 2
        // through 10 characters.
        new MaterialDialog.Builder(getContext())
                .title("修改昵称")
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input("请输入昵称", user_name, false, new MaterialDialog.InputCallback() {
                    // Left empty because the text is read straight from the edit field when the
                    // positive button is pressed.
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {

                    }
                })
                .inputRange(2, 10)
                .positiveText("修改")
                .negativeText("取消")
                .negativeColor(getResources().getColor(R.color.text_99))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Sends {"nickname": text} as JSON to the profile endpoint; the row, toast
                        // and dismissal change only after the server reports success.
                        Map<String, Object> request_params_map = new HashMap<>();
                        request_params_map.put("nickname", dialog.getInputEditText().getText().toString());

                        new CustomPostRequest("/api/user/profile")
                                .upJson(JsonUtil.toJson(request_params_map))
                                .execute(new TipCallBack<Object>() {
                                    @Override
                                    public void onSuccess(Object homeheadInfo) {
                                        // The text is read again from the dialog field rather than
                                        // from the request map, so it matches what was sent unless
                                        // it was edited while the request ran.
                                        binding.btnSetting02.setRightString(dialog.getInputEditText().getText().toString());
                                        XToastUtils.toast("已修改");
                                        dialog.dismiss();
                                    }
                                });
                    }
                }).cancelable(false)
                .show();
    }

    /*
        选择头像图片
     */
    @Permission({"android.permission-group.CAMERA", "android.permission-group.STORAGE"})
    final void selectImage() {
        // @Permission requests the camera and storage groups before this body runs; the picker
        // allows one image, can take a photo saved through the app's FileProvider authority, and
        // returns to onActivityResult with REQUEST_CODE_CHOOSE_HEAD.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.soltelin.ring.fileprovider"))
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .imageEngine(new GlideEngine())
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .originalEnable(true)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse)
                .forResult(REQUEST_CODE_CHOOSE_HEAD);
    }

    /*
            上传头像图片
         */
    private void uploadImage(String aishang_image_path) {
        // The file goes up as multipart part "file" with progress reports ignored; the lifecycle
        // binding drops the response if the fragment is destroyed first.
        mIProgressLoader.updateMessage("上传中...");
        XHttp.post("api/common/upload")
                .uploadFile("file", FileUtils.getFileByPath(aishang_image_path), new IProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                    }
                })
                .execute(UploadImageResultEntity.class)
                .compose(RxLifecycle.with(this).bindToLifecycle())
                .subscribeWith(new ProgressLoadingSubscriber<UploadImageResultEntity>(mIProgressLoader) {
                    @Override
                    public void onSuccess(UploadImageResultEntity uploadImageResultEntity) {
                        // Two URL forms come back: the relative url is saved as the profile
                        // avatar, while fullurl is what show_head loads for display.
                        String uploadurl = uploadImageResultEntity.getUrl();
                        // An empty url skips the profile update, so the avatar row keeps its old
                        // image.
                        if (!TextUtils.isEmpty(uploadurl)) {
                            Map<String, Object> request_params_map = new HashMap<>();
                            request_params_map.put("avatar", uploadurl);

                            new CustomPostRequest("/api/user/profile")
                                    .upJson(JsonUtil.toJson(request_params_map))
                                    .execute(new TipCallBack<Object>() {
                                        @Override
                                        public void onSuccess(Object homeheadInfo) {
                                            show_head(uploadImageResultEntity.getFullurl());
                                            XToastUtils.toast("已修改");
                                        }
                                    });
                        }
                    }
                });
    }

    /*
        启动裁切器
     */
    private void startUCrop(Uri uri) {
        // Each crop writes to a new UUID-named JPEG in the cache directory, so repeated crops
        // never overwrite each other's output.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getActivity().getCacheDir(), UUID.randomUUID() + ".jpg")));
        // A 1:1 ratio keeps the avatar square, matching the square centre-crop used in show_head.
        uCrop.withAspectRatio(1, 1);//设置裁剪图片的宽高比，比如16：9

        //UCrop的高级配置，可以设置压缩的格式等
        UCrop.Options options = new UCrop.Options();
        options.setToolbarTitle("裁剪头像");//设置标题栏标题
        // The three values set the gestures allowed on the scale, rotate and aspect-ratio tabs.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);//设置裁剪窗口是否可以旋转及拉伸
        options.setToolbarColor(ActivityCompat.getColor(getActivity(), R.color.colorAccent));//标题栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(getActivity(), R.color.colorAccent));//状态栏颜色

        uCrop.withOptions(options);
        // Starting with this fragment makes the crop result come back to its result callbacks with
        // UCrop.REQUEST_CROP.
        uCrop.start(getActivity(), this);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Handles a crop result delivered through the page framework, turning the output URI into
        // a file path with FileUtil before upload.
        super.onFragmentResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            String aishang_image_path = FileUtil.getFilePathForN(getActivity(), resultUri);
            uploadImage(aishang_image_path);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This callback covers two stages: a picker result starts cropping, and a crop result
        // starts uploading.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_HEAD) {
            List<Uri> photolist = Matisse.obtainResult(data);
            // An empty picker result starts no crop; only the first URI is used, which matches
            // maxSelectable(1).
            if (photolist.size() > 0) {
                startUCrop(photolist.get(0));
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The crop output is the file URI built in startUCrop, so its path is the cache file
            // path that uploadImage reads.
            Uri resultUri = UCrop.getOutput(data);
            uploadImage(resultUri.getPath());
        }
    }
}
