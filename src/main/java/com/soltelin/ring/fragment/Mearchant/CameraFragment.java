/*
 * A camera screen that fills a row of titled image slots, one after another, from a square camera
 * preview or from a single photo picked from the album. The caller passes the slot list as JSON
 * under "choose_camera_image". A camera shot or an album pick both go through load_view_image.
 * That method stores the path in the slot at check_pos, then moves check_pos to the first slot
 * still empty. The confirm button requires every slot to have an image before it returns the list,
 * as JSON under the same key, and leaves the page.
 */
package com.soltelin.ring.fragment.Mearchant;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.gson.reflect.TypeToken;
import com.soltelin.ring.R;
import com.soltelin.ring.adapter.CameraImgListAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.entity.CameraImgListEntity;
import com.soltelin.ring.databinding.FragmentCamerakitBinding;
import com.soltelin.ring.utils.FileUtil;
import com.wonderkiln.camerakit.CameraKit;
import com.wonderkiln.camerakit.CameraKitError;
import com.wonderkiln.camerakit.CameraKitEvent;
import com.wonderkiln.camerakit.CameraKitEventListener;
import com.wonderkiln.camerakit.CameraKitImage;
import com.wonderkiln.camerakit.CameraKitVideo;
import com.xuexiang.xaop.annotation.IOThread;
import com.xuexiang.xaop.annotation.MainThread;
import com.xuexiang.xaop.annotation.Permission;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.display.ViewUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

@Page(name = "相机")
public class CameraFragment extends BaseFragment<FragmentCamerakitBinding> implements RecyclerViewHolder.OnItemClickListener, View.OnClickListener {

    @Override
    protected FragmentCamerakitBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean boo) {
        return FragmentCamerakitBinding.inflate(inflater,container,boo);
    }

    /**
     * Calls the base setup, then hands back no TitleBar.
     */
    @Override
    protected TitleBar initTitle() {
        super.initTitle();
        return null;
    }

    /**
     * Index of the slot that receives the next image; the tap handler and load_view_image both
     * move it.
     */
    private int check_pos = 0;
    private CameraImgListAdapter adapter = new CameraImgListAdapter();
    /**
     * Starts empty and is replaced only when the arguments carry a non-empty JSON list.
     */
    private List<CameraImgListEntity> list_img = new ArrayList<>();

    @Override
    protected void initViews() {
        // Expects the arguments to hold at least one slot, because the list's first element is
        // selected unconditionally further down.
        Bundle bundle = getArguments();
        if(bundle!=null) {
            String camera_image = bundle.getString("choose_camera_image");
            if(!TextUtils.isEmpty(camera_image)) {
                list_img = JsonUtil.fromJson(camera_image, new TypeToken<List<CameraImgListEntity>>(){}.getType());
            }
        }
        // The preview is made square, with its height set to the screen width, so it matches the
        // square-cropped output set below.
        StatusBarUtils.setStatusBarLightMode(getActivity());
        //预览高度与屏幕宽度一致
        ViewUtils.setViewHeight(binding.cameraView, ScreenUtils.getScreenWidth());

        /**
         * 初始化闪光灯图标
         */
        switchFlashIcon(binding.cameraView.getFlash());
        //让切割成方形
        binding.cameraView.setCropOutput(true);
        binding.cameraView.setJpegQuality(100);
        // Six thumbnails share the screen width minus a 70dp margin. For example, a 1080px screen
        // at density 3 gives (1080 - 210) / 6 = 145px per item.
        int itemWidth = (ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getContext(), 70f)) / 6;
        adapter.setItemWidth(itemWidth);
        WidgetUtils.initGridRecyclerView(binding.rvImage, 6, 0, R.color.black);
        binding.rvImage.setItemAnimator(new DefaultItemAnimator());
        binding.rvImage.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // The first slot always starts selected, and every other slot is cleared, whatever check
        // flags the incoming JSON carried.
        check_pos=0;
        list_img.get(0).setCheck(true);
        for(int i = 0; i < list_img.size(); i ++) {
            if(i != check_pos) {
                list_img.get(i).setCheck(false);
            }
        }
        adapter.refresh(list_img);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.cameraView.start();
    }

    @Override
    public void onPause() {
        // The camera is stopped before the base pause runs, mirroring the start in onResume, so
        // the device is released while the page is hidden.
        binding.cameraView.stop();
        super.onPause();
    }

    @Override
    protected void initListeners() {
        binding.ivFlashLight.setOnClickListener(this);
        binding.ivFace.setOnClickListener(this);
        binding.ivTakePhoto.setOnClickListener(this);
        binding.tvCameraConfirm.setOnClickListener(this);
        binding.tvCameraPhoto.setOnClickListener(this);
        binding.cameraView.addCameraKitListener(new CameraKitEventListener() {

            @Override
            public void onEvent(CameraKitEvent cameraKitEvent) {

            }

            @Override
            public void onError(CameraKitError cameraKitError) {

            }

            @MainThread
            @IOThread
            @Override
            public void onImage(CameraKitImage cameraKitImage) {
                // Each captured frame arrives here after captureImage and goes on to load_img; the
                // event, error and video callbacks do nothing.
                load_img(cameraKitImage.getBitmap());
            }

            @Override
            public void onVideo(CameraKitVideo cameraKitVideo) {

            }
        });
    }

    @MainThread
    final void load_img(Bitmap bitmap) {
        // The bitmap is written to a file and the slot is updated on the UI thread. If the file
        // conversion returns null, no slot changes.
        XUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                File file = FileUtil.bitmapToFile(getContext(), bitmap);
                if (file != null) {
                    load_view_image(file.getPath());
                }
            }
        });
    }

    /**
     * The flash mode is mapped to its icon; a value outside these three leaves the current icon
     * unchanged.
     */
    private void switchFlashIcon(int flash) {
        switch (flash) {
            case CameraKit.Constants.FLASH_OFF:
                binding.ivFlashLight.setImageResource(R.drawable.ic_flash_off);
                break;
            case CameraKit.Constants.FLASH_ON:
                binding.ivFlashLight.setImageResource(R.drawable.ic_flash_on);
                break;
            case CameraKit.Constants.FLASH_AUTO:
                binding.ivFlashLight.setImageResource(R.drawable.ic_flash_auto);
                break;
        }
    }

    @IOThread
    private void takePhoto() {
        binding.cameraView.captureImage();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // @SingleClick drops rapid repeat clicks, so a double tap on the shutter does not fire two
        // captures.
        switch (v.getId()) {
            case R.id.iv_face:
                binding.cameraView.toggleFacing();
                break;
            case R.id.iv_flash_light:
                // toggleFlash returns the new mode, and that value picks the matching icon.
                switchFlashIcon(binding.cameraView.toggleFlash());
                break;
            case R.id.iv_take_photo:
                takePhoto();
                break;
            case R.id.tv_camera_confirm: {//确定
                // The first slot without an image shows a toast naming its title and aborts the
                // confirm, so the caller only ever gets a fully filled list.
                for (CameraImgListEntity cameraImgListEntity : adapter.getData()) {
                    if(android.text.TextUtils.isEmpty(cameraImgListEntity.getImg_url())) {
                        XToastUtils.info("请补充上传" + cameraImgListEntity.getTitle() +"图片！");
                        return;
                    }
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("choose_camera_image", JsonUtil.toJson(list_img));
                intent.putExtras(bundle);
                // The result is sent under AddPhoneFragment's request code with the same bundle
                // key used for the input, so the caller can read it back the way it passed it in.
                setFragmentResult(AddPhoneFragment.REQUEST_CODE_CHOOSE_CAMERA, intent);
                popToBack();
            } break;
            case R.id.tv_camera_photo: {//相册
                selectImage();
            } break;
        }
    }

    /**
     * Example: with slots A, B and C, check_pos 0 and only C filled, the path goes into A and the
     * scan stops at B, so check_pos becomes 1 and only B stays checked. If every slot is filled,
     * check_pos does not move, and the next image overwrites the current slot.
     */
    final void load_view_image(String path) {
        list_img.get(check_pos).setImg_url(path);
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (android.text.TextUtils.isEmpty(adapter.getData().get(i).getImg_url())) {
                check_pos = i;
                adapter.getData().get(i).setCheck(true);
                break;
            }
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (i != check_pos) {
                adapter.getData().get(i).setCheck(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View itemView, Object item, int position) {
        check_pos = position;
        adapter.getData().get(position).setCheck(true);
        for (CameraImgListEntity entity : adapter.getData()) {
            if (entity.getTitle().equals(adapter.getData().get(position).getTitle())) {
                entity.setCheck(true);
            } else {
                entity.setCheck(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The picker opens only after the camera and storage permission groups are granted. It shows
     * images only, allows one selection and disables in-picker capture.
     */
    @Permission({Manifest.permission_group.CAMERA, Manifest.permission_group.STORAGE})
    private void selectImage() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "com.soltelin.ring.fileprovider"))
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .imageEngine(new GlideEngine())
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse)
                .forResult(REQUEST_CODE_CHOOSE_PHOTO);
    }


    /**
     * Request code that onActivityResult checks to recognise the picker's result.
     */
    static int REQUEST_CODE_CHOOSE_PHOTO = 1009;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker is handled, and only its first Uri is used. It
        // is turned into a file path and fed into the same slot logic as a camera shot.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
                List<Uri> mSelected;
                mSelected = Matisse.obtainResult(data);
                if (mSelected.size() > 0) {
                    load_view_image(FileUtil.getFilePathForN(getActivity(), mSelected.get(0)));
                }
            }
        }
    }

}
