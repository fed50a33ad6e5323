/*
 * Collects a phone listing's attributes, prices and six photos, and posts them as one JSON
 * request. initViews fetches the option lists and fills each spinner. Every spinner, checkbox and
 * upload callback writes into the shared request object or the grid adapter's items, and the brand
 * spinner triggers a second fetch for that brand's models. Photos come back from a camera page as
 * JSON, and entries that are still local paths are uploaded and swapped for server URLs.
 * load_commit then validates the request field by field, copies the text inputs and image URLs
 * into it, posts it, and closes the page on success.
 */
package com.soltelin.ring.fragment.Mearchant;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.soltelin.ring.R;
import com.soltelin.ring.adapter.MerchantAddPhoneDetailGridAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.CameraImgListEntity;
import com.soltelin.ring.core.http.entity.PhoneBrandListEntity;
import com.soltelin.ring.core.http.entity.PhoneBrandModelListEntity;
import com.soltelin.ring.core.http.entity.UploadImageResultEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.core.http.request.MerchantAddPhoneRequest;
import com.soltelin.ring.core.http.subscriber.TipRequestSubscriber;
import com.soltelin.ring.databinding.FragmentMerchantAddPhoneBinding;
import com.soltelin.ring.utils.DemoDataProvider;
import com.soltelin.ring.utils.FileUtil;
import com.xuexiang.rxutil2.lifecycle.RxLifecycle;
import com.xuexiang.xaop.annotation.Permission;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.impl.IProgressResponseCallBack;
import com.xuexiang.xhttp2.subsciber.ProgressDialogLoader;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.SnackbarUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.xuexiang.xutil.file.FileUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance handles button clicks, checkbox changes and the add-picture callback, and tells
 * sources apart by view id in each handler.
 */
@Page(name = "新增手机")
public class AddPhoneFragment extends BaseFragment<FragmentMerchantAddPhoneBinding> implements
        View.OnClickListener,
        ImageSelectGridAdapter.OnAddPicClickListener,
        CompoundButton.OnCheckedChangeListener

{
    /**
     * The four request codes tell results apart: camera comes back through onFragmentResult,
     * detail and banner through onActivityResult, and scan is handled in both.
     */
    static int REQUEST_CODE_CHOOSE_CAMERA = 1003;
    private int REQUEST_CODE_CHOOSE_SCAN = 1000;
    private int REQUEST_CODE_CHOOSE_BANNER = 1001;
    private int REQUEST_CODE_CHOOSE_DETAIL = 1002;
    /**
     * Index of the grid cell last tapped. uploadImage writes its returned URL into the adapter
     * item at this index, so it must be set before the picker result arrives.
     */
    private int pos_detail = 0;

    /**
     * Replaced wholesale by each camera-page result. uploadDetailImage edits its items in place
     * and then shows the whole list in the grid.
     */
    private List<CameraImgListEntity> list_img = new ArrayList<>();
    private MerchantAddPhoneDetailGridAdapter adapter_detail = new MerchantAddPhoneDetailGridAdapter();

    /**
     * Single mutable form state: spinner and checkbox listeners set its ids and flags as the user
     * picks, and load_commit reads and completes it before posting.
     */
    private MerchantAddPhoneRequest request = new MerchantAddPhoneRequest();

    //进度条
    private IProgressLoader mIProgressLoader;

    @Override
    protected FragmentMerchantAddPhoneBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentMerchantAddPhoneBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initViews() {
        // Created here because both upload methods call updateMessage on it and hand it to their
        // subscribers.
        mIProgressLoader = new ProgressDialogLoader(getContext());
        //获取手机参数
        XHttp.post("api/port/mobile/getMobileParams")

                .execute(PhoneBrandListEntity.class)
                .subscribeWith(new TipRequestSubscriber<PhoneBrandListEntity>() {
                    @Override
                    protected void onSuccess(PhoneBrandListEntity mobileParamsEntityApiResult) {
                        // load_type runs first so the request type and the used-phone sections are
                        // set before the option lists arrive.
                        load_type();
                        // Each server list gets a placeholder with id 0 at index 0, so spinner
                        // positions map straight to list indexes and leaving the placeholder
                        // selected keeps the id at 0, which load_commit rejects. For example,
                        // brands [A(id 5)] become [placeholder(0), A(5)], and picking position 1
                        // sets brand_id 5.
                        mobileParamsEntityApiResult.getBrands().add(0, new PhoneBrandListEntity.BrandsBean(0, "--请选择--"));
                        load_brand(mobileParamsEntityApiResult.getBrands());
                        // Version options are fixed strings, not server data.
                        load_version();
                        mobileParamsEntityApiResult.getFineness().add(0, new PhoneBrandListEntity.FinenessBean(0, "--请选择--"));
                        load_fineness(mobileParamsEntityApiResult.getFineness());
                        mobileParamsEntityApiResult.getColor().add(0, new PhoneBrandListEntity.ColorBean(0, "--请选择--"));
                        load_color(mobileParamsEntityApiResult.getColor());
                        mobileParamsEntityApiResult.getRam().add(0, new PhoneBrandListEntity.RamBean(0, "--请选择--"));
                        load_ram(mobileParamsEntityApiResult.getRam());
                        mobileParamsEntityApiResult.getStorage().add(0, new PhoneBrandListEntity.StorageBean(0, "--请选择--"));
                        load_storage(mobileParamsEntityApiResult.getStorage());
                        load_battery_is_new();
                        mobileParamsEntityApiResult.getBattery().add(0, new PhoneBrandListEntity.BatteryBean(0, "--请选择--"));
                        load_battery(mobileParamsEntityApiResult.getBattery());
                    }
                });
        // Three-column grid of photo slots.
        WidgetUtils.initGridRecyclerView(binding.recycleViewDetail, 3, 0);
        binding.recycleViewDetail.setAdapter(adapter_detail);
        // Starting slots come from DemoDataProvider; load_commit maps their titles to the six
        // image fields of the request.
        adapter_detail.refresh(DemoDataProvider.getMerchantAddPhoneDetailGridItems());
        adapter_detail.setOnItemClickListener(new RecyclerViewHolder.OnItemClickListener<CameraImgListEntity>() {
            @Override
            public void onItemClick(View itemView, CameraImgListEntity item, int position) {
                // Any tap records the slot, then sends the whole slot list as JSON to the camera
                // page; the list comes back under the same key in onFragmentResult.
                pos_detail = position;
                openPageForResult(CameraFragment.class, "choose_camera_image", JsonUtil.toJson(adapter_detail.getData()), REQUEST_CODE_CHOOSE_CAMERA);
            }
        });
    }

    /**
     * Position 0 is a new phone (type 1) and position 1 a used one (type 2); only used phones show
     * the IMEI, fineness and battery sections, matching the type-2-only checks in load_commit.
     */
    private void load_type() {
        binding.sprinnerType.setItems("新机", "二手机");
        binding.sprinnerType.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                if (position == 0) {
                    ViewUtils.setVisibility(binding.layoutImei, false);
                    ViewUtils.setVisibility(binding.layoutFineness, false);
                    ViewUtils.setVisibility(binding.layoutBatteryIsNew, false);
                    ViewUtils.setVisibility(binding.layoutBattery, false);
                    request.setType(1);
                } else {
                    ViewUtils.setVisibility(binding.layoutImei, true);
                    ViewUtils.setVisibility(binding.layoutFineness, true);
                    ViewUtils.setVisibility(binding.layoutBatteryIsNew, true);
                    ViewUtils.setVisibility(binding.layoutBattery, true);
                    request.setType(2);
                }
            }
        });
        // Sets the default state directly, so request type is 1 and the used-phone sections start
        // hidden without relying on the listener firing.
        binding.sprinnerType.setSelectedIndex(0);
        ViewUtils.setVisibility(binding.layoutFineness, false);
        ViewUtils.setVisibility(binding.layoutBatteryIsNew, false);
        ViewUtils.setVisibility(binding.layoutBattery, false);
        request.setType(1);
    }

    /**
     * The version is stored as the chosen item's text, not an id; the default is set directly to
     * match index 0.
     */
    private void load_version() {
        binding.sprinnerVersion.setItems("国行", "其他版本");
        binding.sprinnerVersion.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                request.setMobile_version(item);
            }
        });
        binding.sprinnerVersion.setSelectedIndex(0);
        request.setMobile_version("国行");
    }

    /**
     * Spinner labels are built in the same order as brands, so the listener can look a brand up by
     * position.
     */
    private void load_brand(List<PhoneBrandListEntity.BrandsBean> brands) {
        List<String> list_brand = new ArrayList<>();
        for (PhoneBrandListEntity.BrandsBean item : brands) {
            list_brand.add(item.getBrand_name());
        }
        binding.sprinnerBrand.setItems(list_brand);
        binding.sprinnerBrand.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // Changing brand resets model_id to 0 so a model chosen for the old brand can't be
                // submitted, then reloads the model list for the new brand.
                request.setBrand_id(brands.get(position).getBrand_id());
                request.setModel_id(0);
                load_model(brands.get(position).getBrand_id());
            }
        });
    }

    /**
     * For brand id 0 (the placeholder) the model spinner is emptied and model_id cleared, and the
     * method then continues to request models for that id.
     */
    private void load_model(int brand_id) {
        if (brand_id == 0) {
            binding.sprinnerModel.setItems(new ArrayList<>());
            request.setModel_id(0);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("brand_id", brand_id);
        new CustomPostRequest("api/port/mobile/getMobileModel")
                .upJson(JsonUtil.toJson(map))
                .execute(
                        new TipCallBack<List<PhoneBrandModelListEntity>>() {
                            @Override
                            public void onSuccess(List<PhoneBrandModelListEntity> phoneBrandModelListEntities) throws Throwable {
                                // Same placeholder scheme as the other lists. The listener
                                // captures this response list, so each brand change replaces the
                                // lookup the model spinner uses.
                                phoneBrandModelListEntities.add(0, new PhoneBrandModelListEntity(0, "--请选择--"));
                                List<String> list_model = new ArrayList<>();
                                for (PhoneBrandModelListEntity item : phoneBrandModelListEntities) {
                                    list_model.add(item.getModel_name());
                                }
                                binding.sprinnerModel.setItems(list_model);
                                binding.sprinnerModel.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
                                    @Override
                                    public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                                        request.setModel_id(phoneBrandModelListEntities.get(position).getId());
                                    }
                                });
                            }
                        }
                );
    }

    /**
     * Fineness, color, RAM, storage and battery each follow the same pattern: labels in list
     * order, and the listener copies the id at the chosen position into the request.
     */
    private void load_fineness(List<PhoneBrandListEntity.FinenessBean> fineness) {
        List<String> list_fineness = new ArrayList<>();
        for (PhoneBrandListEntity.FinenessBean item : fineness) {
            list_fineness.add(item.getFineness_name());
        }
        binding.sprinnerFineness.setItems(list_fineness);
        binding.sprinnerFineness.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                request.setFineness_id(fineness.get(position).getId());
            }
        });
    }

    private void load_color(List<PhoneBrandListEntity.ColorBean> color) {
        List<String> list_color = new ArrayList<>();
        for (PhoneBrandListEntity.ColorBean item : color) {
            list_color.add(item.getColor_name());
        }
        binding.sprinnerColor.setItems(list_color);
        binding.sprinnerColor.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                request.setColor_id(color.get(position).getId());
            }
        });
    }

    private void load_ram(List<PhoneBrandListEntity.RamBean> ram) {
        List<String> list_ram = new ArrayList<>();
        for (PhoneBrandListEntity.RamBean item : ram) {
            list_ram.add(item.getStorage_name());
        }
        binding.sprinnerRam.setItems(list_ram);
        binding.sprinnerRam.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                request.setRam_id(ram.get(position).getId());
            }
        });
    }

    private void load_storage(List<PhoneBrandListEntity.StorageBean> storage) {
        List<String> list_storage = new ArrayList<>();
        for (PhoneBrandListEntity.StorageBean item : storage) {
            list_storage.add(item.getStorage_name());
        }
        binding.sprinnerStorage.setItems(list_storage);
        binding.sprinnerStorage.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                request.setStorage_id(storage.get(position).getId());
            }
        });
    }

    private void load_battery_is_new() {
        // Only two fixed choices, so no placeholder is added here.
        binding.sprinnerBatteryIsNew.setItems("原装", "更换电池");
        binding.sprinnerBatteryIsNew.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // Position 0 (original battery) maps to 1 and any other position to 0.
                request.setBattery_is_new(position == 0 ? 1 : 0);
            }
        });
        // Default of 1 matches the first item being shown as selected.
        request.setBattery_is_new(1);
    }

    private void load_battery(List<PhoneBrandListEntity.BatteryBean> battery) {
        List<String> list_battery = new ArrayList<>();
        for (PhoneBrandListEntity.BatteryBean item : battery) {
            list_battery.add(item.getFineness_name());
        }
        binding.sprinnerBattery.setItems(list_battery);
        binding.sprinnerBattery.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                request.setBattery_id(battery.get(position).getId());
            }
        });
    }

    @Override
    protected void initListeners() {
        // Listeners are attached after views exist; the spinners get theirs inside the load_
        // methods instead.
        super.initListeners();
        binding.ivScan.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);
        binding.checkBoxUser.setOnCheckedChangeListener(this);
        binding.checkBoxMer.setOnCheckedChangeListener(this);
    }

    /**
     * The SingleClick aspect filters rapid repeated clicks, so one tap on commit does not post
     * twice.
     */
    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_scan:
                load_scan();
                break;
            case R.id.btn_commit:
                load_commit();
                break;
        }
    }

    /**
     * Each checkbox shows or hides its price section and stores a 1/0 switch; load_commit only
     * requires the matching price or fact sheet when its switch is 1.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.checkBox_user:
                ViewUtils.setVisibility(binding.layoutUserPrice, isChecked);
                request.setUser_switch(isChecked ? 1 : 0);
                break;
            case R.id.checkBox_mer:
                ViewUtils.setVisibility(binding.layoutMerPrice, isChecked);
                ViewUtils.setVisibility(binding.layoutFactSheet, isChecked);
                request.setMer_switch(isChecked ? 1 : 0);
                break;
        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one snackbar
     * message at a time, for the earliest missing field.
     */
    private void load_commit() {
        if (request.getType() <= 0) {
            show_message("请选择类型");
            return;
        }
        String imei = binding.etImei.getEditValue();
        // An IMEI is required only for used phones (type 2), but whatever the field holds is
        // stored in either case.
        if (TextUtils.isEmpty(imei) && request.getType() == 2) {
            show_message("请扫描imei");
            return;
        }
        request.setImei(imei);

        if (request.getBrand_id() <= 0) {
            show_message("请选择品牌");
            return;
        }
        if (request.getModel_id() <= 0) {
            show_message("请选择型号");
            return;
        }
        // Fineness and the battery checks below apply only to used phones, whose sections
        // load_type shows.
        if (request.getType() == 2 && request.getFineness_id() <= 0) {
            show_message("请选择成色");
            return;
        }
        if (request.getColor_id() <= 0) {
            show_message("请选择颜色");
            return;
        }
        if (request.getRam_id() <= 0) {
            show_message("请选择运行内存");
            return;
        }
        if (request.getStorage_id() <= 0) {
            show_message("请选择存储空间");
            return;
        }
        if (request.getType() == 2 && request.getBattery_is_new() < 0) {
            show_message("请选择电池是否原装");
            return;
        }
        if (request.getType() == 2 && request.getBattery_id() <= 0) {
            show_message("请选择电池健康信息");
            return;
        }
        // Prices and the fact sheet are stored even when their switch is off, possibly as empty
        // strings.
        String userprice = binding.etUserPrice.getEditValue();
        if (request.getUser_switch() == 1 && TextUtils.isEmpty(userprice)) {
            show_message("请输入用户价格");
            return;
        }
        request.setUser_price(userprice);

        String merprice = binding.etMerPrice.getEditValue();
        if (request.getMer_switch() == 1 && TextUtils.isEmpty(merprice)) {
            show_message("请输入供应链价格");
            return;
        }
        request.setMer_price(merprice);

        String factsheet = binding.etFactSheet.getContentText();
        if (request.getMer_switch() == 1 && TextUtils.isEmpty(factsheet)) {
            show_message("请输入实况说明");
            return;
        }
        request.setFact_sheet(factsheet);
        // Every slot must already hold a URL, so one unfilled slot aborts the whole commit.
        for (CameraImgListEntity item : adapter_detail.getData()) {
            String name = item.getTitle();
            String url = item.getImg_url();
            if (TextUtils.isEmpty(url)) {
                show_message("请补充上传图片！");
                return;
            } else {
                if (!TextUtils.isEmpty(url)) {
                    // A fixed host prefix is stripped so the request carries a path; for example
                    // prefix + "/uploads/a.jpg" becomes "/uploads/a.jpg".
                    url = url.replace("https://app.example", "");
                }
            }
            // The slot's title picks which request image field receives the URL; a title matching
            // none of the six names leaves no field set for that slot.
            if (name.equals("背面") && !TextUtils.isEmpty(url)) {
                request.setBack_image(url);
            }
            if (name.equals("顶部") && !TextUtils.isEmpty(url)) {
                request.setTop_image(url);
            }
            if (name.equals("底部") && !TextUtils.isEmpty(url)) {
                request.setBottom_image(url);
            }
            if (name.equals("正面") && !TextUtils.isEmpty(url)) {
                request.setFront_image(url);
            }
            if (name.equals("右侧") && !TextUtils.isEmpty(url)) {
                request.setRight_image(url);
            }
            if (name.equals("左侧") && !TextUtils.isEmpty(url)) {
                request.setLeft_image(url);
            }

        }

        // Posts the completed request; on success it shows a toast and pops back to the previous
        // page, and on failure TipCallBack is left to report it.
        new CustomPostRequest("/api/port/mobile/createMobile")
                .upJson(JsonUtil.toJson(request))
                .execute(
                        new TipCallBack<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                XToastUtils.toast("已发布");
                                popToBack();
                            }
                        }
                );
    }

    /**
     * Anchored to the scroll view and shown at the top, so the message stays visible whatever part
     * of the form is on screen.
     */
    private void show_message(String message) {
        SnackbarUtils.Short(binding.scrollview, message).gravityFrameLayout(Gravity.TOP).show();
    }

    /**
     * The Permission aspect requests the camera group before the scanner page opens; the result
     * comes back as REQUEST_CODE_CHOOSE_SCAN.
     */
    @Permission(Manifest.permission_group.CAMERA)
    private void load_scan() {
        openPageForResult(ScanFragment.class, REQUEST_CODE_CHOOSE_SCAN);
    }

    /**
     * "选择banner"图片
     */
    @Override
    public void onAddPicClick() {
        // Uses the banner code, which allows up to five images; onActivityResult returns early for
        // it.
        selectImage(REQUEST_CODE_CHOOSE_BANNER);
    }

    /**
     * The picker lets the user select up to five images for banner requests and one for any other
     * code, and may take a new photo, saved through the given file-provider authority. Results
     * come back through onActivityResult under the same request code.
     */
    @Permission({Manifest.permission_group.CAMERA, Manifest.permission_group.STORAGE})
    private void selectImage(int requestCode) {
        Matisse.from(this)
                .choose(MimeType.ofImage()) //仅显示图片
                .countable(true)//有序选择图片
                .capture(true) //是否提供拍照功能，兼容7.0系统需要下面的配置
                .captureStrategy(new CaptureStrategy(true, "com.soltelin.ring.fileprovider"))//存储到哪里
                .maxSelectable(requestCode == REQUEST_CODE_CHOOSE_BANNER ? 5 : 1)
                //最大选择数量
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .imageEngine(new GlideEngine())//图片加载引擎
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//屏幕方向
                .thumbnailScale(0.85f)

                .theme(R.style.Matisse)
                .forResult(requestCode);
    }

    /**
     * Uploads one file under the form field "file"; the empty progress callback means no progress
     * is shown beyond the loader's message.
     */
    private void uploadImage(String filePath, int requestCode) {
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
                    public void onSuccess(UploadImageResultEntity result) {
                        String url = result.getFullurl();
                        // Banner uploads are accepted but their URL is not kept; only detail
                        // uploads change the grid, at the index in pos_detail.
                        if (!TextUtils.isEmpty(url) && requestCode == REQUEST_CODE_CHOOSE_BANNER) {
                            // 横幅图片不做处理
                        } else if (!TextUtils.isEmpty(url) && requestCode == REQUEST_CODE_CHOOSE_DETAIL) {
                            CameraImgListEntity entity = adapter_detail.getData().get(pos_detail);
                            entity.setImg_url(url);
                            adapter_detail.refresh(pos_detail, entity);
                        }
                    }
                });
    }

    /**
     * Uploads a local photo from the camera page's list; each call runs on its own, so several can
     * finish in any order.
     */
    private void uploadDetailImage(String filePath) {
        mIProgressLoader.updateMessage("处理中...");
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
                    public void onSuccess(UploadImageResultEntity result) {
                        String url = result.getFullurl();
                        // Finds the entries whose URL still equals this upload's local path and
                        // replaces it with the server URL. Each completed upload then reshows the
                        // whole list, so slots turn remote one at a time.
                        for (CameraImgListEntity item : list_img) {
                            if (android.text.TextUtils.equals(item.getImg_url(), filePath)) {
                                item.setImg_url(url);
                            }
                        }
                        adapter_detail.refresh(list_img);

                    }
                });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Scan results can arrive here or in onActivityResult; both send them to handleScanResult.
        if (requestCode == REQUEST_CODE_CHOOSE_SCAN) {
            handleScanResult(data);
        }
        if (requestCode == REQUEST_CODE_CHOOSE_CAMERA) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String list = bundle.getString("choose_camera_image");
                    // The returned JSON replaces list_img, including any slots the camera page did
                    // not change.
                    list_img = JsonUtil.fromJson(list, new TypeToken<List<CameraImgListEntity>>() {
                    }.getType());
                    for (CameraImgListEntity item : list_img) {
                        // A URL without "http" is treated as a local file path and uploaded; slots
                        // already holding a server URL are left as they are.
                        if (!item.getImg_url().contains("http")) {
                            uploadDetailImage(item.getImg_url());
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles picker results: anything not RESULT_OK is dropped before the request code is
     * checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CHOOSE_BANNER) {
            return;
        }

        if (requestCode == REQUEST_CODE_CHOOSE_DETAIL) {
            // Only the first chosen image is used, converted from a content Uri to a file path
            // before upload.
            List<Uri> uris = Matisse.obtainResult(data);
            if (uris.size() > 0) {
                uploadImage(FileUtil.getFilePathForN(getActivity(), uris.get(0)), requestCode);
            }
        }

        if (requestCode == REQUEST_CODE_CHOOSE_SCAN) {
            handleScanResult(data);
        }
    }


    /**
     * result_type 1 carries decoded text, which is written into the IMEI field; 2 means decoding
     * failed and shows a toast; other values and a missing bundle are ignored.
     */
    private void handleScanResult(@Nullable Intent data) {
        //处理扫描结果（在界面上显示）
        if (null != data) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_data");
                binding.etImei.setText(result);
            } else if (bundle.getInt("result_type") == 2) {
                XToastUtils.toast("解析二维码失败", 1);
            }
        }
    }
}
