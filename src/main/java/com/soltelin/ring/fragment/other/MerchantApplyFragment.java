/*
 * Collects a merchant application in a single MerchantApplyRequest that every handler writes into,
 * then posts it as JSON. Each image slot goes from a consent dialog to selectImage, then
 * onActivityResult, then uploadImage, and finally showPageImage, which stores the returned URL
 * under the slot's request code. The region picker reads nested lists that loadAddressData fills,
 * and mHasLoaded keeps the picker closed until they are ready. The bank location comes back from
 * another page through onFragmentResult, and the commit button checks the fields, region and
 * images before sending.
 */
package com.soltelin.ring.fragment.other;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.MerchantChooseCityEntity;
import com.soltelin.ring.core.http.entity.ProvinceInfo;
import com.soltelin.ring.core.http.entity.UploadImageResultEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.core.http.request.MerchantApplyRequest;
import com.soltelin.ring.databinding.FragmentMerchantApplyBinding;
import com.soltelin.ring.utils.DemoDataProvider;
import com.soltelin.ring.utils.FileUtil;
import com.xuexiang.rxutil2.lifecycle.RxLifecycle;
import com.xuexiang.xaop.annotation.IOThread;
import com.xuexiang.xaop.annotation.Permission;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.impl.IProgressResponseCallBack;
import com.xuexiang.xhttp2.subsciber.ProgressDialogLoader;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.file.FileUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.tip.ToastUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Page(name = "商家入驻")
public class MerchantApplyFragment extends BaseFragment<FragmentMerchantApplyBinding> implements View.OnClickListener {

    /**
     * Request codes for the four image slots. The same code travels through selectImage,
     * onActivityResult, uploadImage and showPageImage, so it alone decides which request field and
     * which view receive the uploaded URL.
     */
    int REQUEST_CODE_CHOOSE_0 = 1000;
    int REQUEST_CODE_CHOOSE_1 = 1001;
    int REQUEST_CODE_CHOOSE_2 = 1002;
    int REQUEST_CODE_CHOOSE_3 = 1003;

    /**
     * Used both to open the city chooser page and to recognise its result in onFragmentResult, so
     * the two uses must stay equal.
     */
    private int REQUEST_CODE_CHOOSE_4 = 1004;// 开户行所在地

    /**
     * Set only as the last step of loadAddressData. showPickerView checks it so the picker never
     * opens over lists that are still being filled.
     */
    private boolean mHasLoaded;

    /**
     * Three parallel lists that must stay index-aligned: options2Items.get(i) holds the city names
     * of province i, and options3Items.get(i).get(j) holds the areas of city j in that province.
     */
    private List<ProvinceInfo> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();

    /**
     * Filled piece by piece from pickers, upload callbacks and the checkbox, and read back by the
     * commit checks, so each handler writes into this one shared object.
     */
    MerchantApplyRequest request = new MerchantApplyRequest();

    @Override
    protected FragmentMerchantApplyBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot){
        return FragmentMerchantApplyBinding.inflate(inflater, container, attachToRoot);
    }

    /**
     * Both date pickers are built on first tap and then reused, so each reopens with its earlier
     * setup.
     */
    private TimePickerView mDatePicker_start;
    private TimePickerView mDatePicker_end;
    /**
     * Created in initViews before any upload can start, and shared by every uploadImage call to
     * show progress.
     */
    private IProgressLoader mIProgressLoader;

    @Override
    protected void initViews() {
        mIProgressLoader = new ProgressDialogLoader(getContext());
    }

    @Override
    protected void initArgs() {
        loadAddressData(DemoDataProvider.getProvinceInfos());
    }

    @Override
    protected void initListeners() {
        binding.ivMerchantImage.setOnClickListener(this);
        binding.ivBusinessLicense.setOnClickListener(this);
        binding.btnIdcardFront.setOnClickListener(this);
        binding.btnIdcardBack.setOnClickListener(this);
        binding.btnAddress.setOnClickListener(this);
        binding.btnMerchantCardNoAddress.setOnClickListener(this);
        binding.btnMerchantIdcardStart.setOnClickListener(this);
        binding.btnMerchantIdcardEnd.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);

        // When checked, the end-date row is hidden and the end date is stored as "0". When
        // unchecked, the row returns and the end date becomes whatever text the end button shows
        // at that moment.
        binding.cbIdcard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ViewUtils.setVisibility(binding.llTimeEnd, !isChecked);
                if (isChecked) {
                    request.setIdcard_end("0");
                } else {
                    request.setIdcard_end(binding.btnMerchantIdcardEnd.getText().toString());
                }
            }
        });
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_merchant_image) {
            // Each of the four image buttons first shows a consent dialog. Only the positive
            // button goes on to selectImage with that slot's code, and the negative button just
            // closes the dialog.
            new MaterialDialog.Builder(getContext())
                    .title("是否允许 零零机APP 访问您的相机和相册？")
                    .content("访问相机用于实时拍摄商家展示图；访问相册用于从相册选择商家展示图")
                    .positiveText(R.string.lab_yes)
                    .negativeText(R.string.lab_no)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            selectImage(REQUEST_CODE_CHOOSE_0);
                        }
                    })
                    .show();
        } else if (id == R.id.iv_business_license) {
            new MaterialDialog.Builder(getContext())
                    .title("是否允许 零零机APP 访问您的相机和相册？")
                    .content("访问相机用于实时拍摄营业执照；访问相册用于从相册选择营业执照")
                    .positiveText(R.string.lab_yes)
                    .negativeText(R.string.lab_no)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            selectImage(REQUEST_CODE_CHOOSE_1);
                        }
                    })
                    .show();
        } else if (id == R.id.btn_idcard_front) {
            new MaterialDialog.Builder(getContext())
                    .title("是否允许 零零机APP 访问您的相机和相册？")
                    .content("访问相机用于拍摄身份证正面；访问相册用于从相册选择身份证正面")
                    .positiveText(R.string.lab_yes)
                    .negativeText(R.string.lab_no)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            selectImage(REQUEST_CODE_CHOOSE_2);
                        }
                    })
                    .show();
        } else if (id == R.id.btn_idcard_back) {
            new MaterialDialog.Builder(getContext())
                    .title("是否允许 零零机APP 访问您的相机和相册？")
                    .content("访问相机用于拍摄身份证反面；访问相册用于从相册选择身份证反面")
                    .positiveText(R.string.lab_yes)
                    .negativeText(R.string.lab_no)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            selectImage(REQUEST_CODE_CHOOSE_3);
                        }
                    })
                    .show();
        } else if (id == R.id.btn_address) {
            // Shows the picker in its non-dialog form. If the province data has not finished
            // loading, it shows a toast instead.
            showPickerView(false);
        } else if (id == R.id.btn_merchant_card_no_address) {
            // The chosen province and area come back asynchronously through onFragmentResult under
            // REQUEST_CODE_CHOOSE_4, not as a return value here.
            openPageForResult(MerchantApplyChooseCityFragment.class, REQUEST_CODE_CHOOSE_4);
        } else if (id == R.id.btn_merchant_idcard_start) {
            if (mDatePicker_start == null) {
                mDatePicker_start = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelected(Date date, View v) {
                        // The date becomes an eight-digit year, month and day string with no
                        // separators. The same string is shown on the button and stored in the
                        // request.
                        String dateStr = DateUtils.date2String(date, DateUtils.yyyyMMddNoSep.get());
                        binding.btnMerchantIdcardStart.setText(dateStr);
                        request.setIdcard_start(dateStr);
                    }
                }).setTitleText("身份证有效期始").build();
            }
            mDatePicker_start.show();
        } else if (id == R.id.btn_merchant_idcard_end) {
            if (mDatePicker_end == null) {
                mDatePicker_end = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelected(Date date, View v) {
                        // Only reachable while the checkbox is unchecked, because the end row is
                        // hidden otherwise. A pick here overwrites any earlier end value.
                        String dateStr = DateUtils.date2String(date, DateUtils.yyyyMMddNoSep.get());
                        binding.btnMerchantIdcardEnd.setText(dateStr);
                        request.setIdcard_end(dateStr);
                    }
                }).setTitleText("身份证有效期始").build();
            }
            mDatePicker_end.show();
        } else if (id == R.id.btn_commit) {
            // 点击提交
            boolean validate = binding.etMerchantName.validate() && binding.etUserName.validate() && binding.etMerchantPhone.validate() && binding.etMerchantIdcard.validate();
            // Checks run in order: the four validated text fields, then the region, then the
            // images. The first failure shows a toast and returns without sending anything. The
            // card number field is read but never validated.
            if (!validate) {
                ToastUtils.toast("请补充完整后提交");
                return;
            } else {
                // Province, city and district are set only by the picker callback. A city with no
                // areas gets a single "" entry in loadAddressData, so choosing it leaves district
                // empty and this check blocks submission.
                boolean hasPicker = TextUtils.isEmpty(request.getProvince()) || TextUtils.isEmpty(request.getCity()) || TextUtils.isEmpty(request.getDistrict());
                if (hasPicker) {
                    ToastUtils.toast("请选择申请区域");
                    return;
                }
                // Only the licence and both ID card sides are required. The merchant display image
                // may still be empty when the request is sent.
                boolean hasUpload = TextUtils.isEmpty(request.getLicense_image()) || TextUtils.isEmpty(request.getFront_image()) || TextUtils.isEmpty(request.getBack_image());
                if (hasUpload) {
                    ToastUtils.toast("请上传相应图片");
                    return;
                }
                // Text values are copied in only after every check passes, just before
                // serialising, so they always match the fields at send time.
                request.setMerchant_name(binding.etMerchantName.getEditValue());
                request.setUsername(binding.etUserName.getEditValue());
                request.setMobile(binding.etMerchantPhone.getEditValue());
                request.setIdcard(binding.etMerchantIdcard.getEditValue());
                request.setCard_no(binding.etMerchantCardNo.getEditValue());
                // The whole request, including dates, uploaded URLs and bank location ids, is sent
                // as one JSON body. On success the user sees a toast and the page closes.
                new CustomPostRequest("/api/port/merchant_apply/createApply")
                        .upJson(JsonUtil.toJson(request))
                        .execute(new TipCallBack<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                                ToastUtils.toast("提交成功！");
                                popToBack();
                            }
                        });
            }

        }
    }

    @Permission({Manifest.permission_group.CAMERA, Manifest.permission_group.STORAGE})
    final void selectImage(int CODE) {

        Matisse.from(MerchantApplyFragment.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true) // 是否支持内置相机
                .captureStrategy(new CaptureStrategy(true, "com.soltelin.ring.fileprovider")) // 指定拍照保存路径
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .imageEngine(new GlideEngine())
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse)
                .forResult(CODE);
    }

    /**
     * Maps a request code to its request field and image view. An empty path restores the
     * placeholder drawable, and for the two upload tiles it also sets padding 40 instead of 10. A
     * code outside the four image codes changes nothing.
     */
    private void showPageImage(String path, int REQUEST_CODE) {
        if (REQUEST_CODE == REQUEST_CODE_CHOOSE_0) {
            request.setMerchant_image(path);
            ViewUtils.setPadding(binding.ivMerchantImage, TextUtils.isEmpty(path) ? 40 : 10);
            ViewUtils.setImageUri(binding.ivMerchantImage, TextUtils.isEmpty(path) ? R.drawable.ic_merchant_upload : path);
        } else if (REQUEST_CODE == REQUEST_CODE_CHOOSE_1) {
            request.setLicense_image(path);
            ViewUtils.setPadding(binding.ivBusinessLicense, TextUtils.isEmpty(path) ? 40 : 10);
            ViewUtils.setImageUri(binding.ivBusinessLicense, TextUtils.isEmpty(path) ? R.drawable.ic_business_license : path);
        } else if (REQUEST_CODE == REQUEST_CODE_CHOOSE_2) {
            request.setFront_image(path);
            ViewUtils.setImageUri(binding.ivIdcardFront, TextUtils.isEmpty(path) ? R.mipmap.img_idcard_front : path);
        } else if (REQUEST_CODE == REQUEST_CODE_CHOOSE_3) {
            request.setBack_image(path);
            ViewUtils.setImageUri(binding.ivIdcardBack, TextUtils.isEmpty(path) ? R.mipmap.img_idcard_back : path);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and unrelated codes are ignored. Because maxSelectable is 1, only the
        // first Uri matters, and it is turned into a file path before uploading.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_0 || requestCode == REQUEST_CODE_CHOOSE_1 || requestCode == REQUEST_CODE_CHOOSE_2 || requestCode == REQUEST_CODE_CHOOSE_3) {
                List<Uri> uris = Matisse.obtainResult(data);
                if (uris.size() > 0) {
                    Uri uri = uris.get(0);
                    String path = FileUtil.getFilePathForN(getActivity(), uri);
                    uploadImage(path, requestCode);
                }
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // The extra "choose_city_entity" holds a JSON string that is parsed into
        // MerchantChooseCityEntity. The ids are stored as strings by appending "", and the button
        // shows "province-area".
        if (requestCode == REQUEST_CODE_CHOOSE_4) {
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    MerchantChooseCityEntity merchantChooseCityEntity = JsonUtil.fromJson(extras.getString("choose_city_entity"), MerchantChooseCityEntity.class);
                    request.setProv_id(merchantChooseCityEntity.getProv_id() + "");
                    request.setArea_id(merchantChooseCityEntity.getArea_id() + "");
                    binding.btnMerchantCardNoAddress.setText(merchantChooseCityEntity.getProv_name() + "-" + merchantChooseCityEntity.getArea_name());
                }
            }
        }
    }

    private void uploadImage(String imagePath, final int REQUEST_CODE) {
        // Sets the message that the shared loader displays while ProgressLoadingSubscriber keeps
        // it open during the request.
        mIProgressLoader.updateMessage("上传中...");
        // Sends the file as the multipart part "file". The progress callback is empty, so only the
        // dialog signals that work is going on.
        XHttp.post("api/common/upload")
                .uploadFile("file", FileUtils.getFileByPath(imagePath), new IProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                    }
                })
                .execute(UploadImageResultEntity.class)
                .compose(RxLifecycle.with(MerchantApplyFragment.this).bindToLifecycle())
                .subscribeWith(new ProgressLoadingSubscriber<UploadImageResultEntity>(mIProgressLoader) {
                    @Override
                    public void onSuccess(UploadImageResultEntity data) {
                        String fullurl = data.getFullurl();
                        // An empty fullurl leaves the slot's request field as it was. If that slot
                        // is required, commit will keep showing "请上传相应图片".
                        if (!TextUtils.isEmpty(fullurl)) {
                            showPageImage(fullurl, REQUEST_CODE);
                        }
                    }
                });
    }

    @IOThread
    private void loadAddressData(List<ProvinceInfo> provinceInfos) {
        // 添加省份数据
        options1Items = provinceInfos;

        // For each province, this builds one list of city names and, for each city, a list of its
        // areas. A city with a null or empty area list gets one "" entry, so the third picker
        // column always has an item and the indices stay aligned.
        for (int i = 0; i < provinceInfos.size(); i++) {
            List<String> cityValueList = new ArrayList<>();
            List<List<String>> areaValueList = new ArrayList<>();
            for (ProvinceInfo.City city : provinceInfos.get(i).getCityList()) {
                cityValueList.add(city.getName());
                List<String> vlList = new ArrayList<>();
                if (city.getArea() == null || city.getArea().size() == 0) {
                    vlList.add("");
                } else {
                    vlList.addAll(city.getArea());
                }
                areaValueList.add(vlList);
            }
            options2Items.add(cityValueList);
            options3Items.add(areaValueList);
        }
        // Set only after all three lists are fully built, which is the condition showPickerView
        // relies on.
        mHasLoaded = true;
    }

    private void showPickerView(boolean isDialog) {
        if (!mHasLoaded) {
            XToastUtils.toast("数据加载中...");
            return;
        }

        // Index triple used as the initial selection. Any level not found stays at 0.
        int[] options = getDefaultCity();

        // The callback turns the three selected indices back into names through the same parallel
        // lists. It then writes the joined "province-city-area" text to the button and stores each
        // level in the request.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (v, options1, options2, options3) -> {
            String sb = options1Items.get(options1).getPickerViewText() +
                    "-" + options2Items.get(options1).get(options2) +
                    "-" + options3Items.get(options1).get(options2).get(options3);
            ViewUtils.setText(binding.btnAddress, sb);

            // 保存地址信息
            request.setProvince(options1Items.get(options1).getPickerViewText());
            request.setCity(options2Items.get(options1).get(options2));
            request.setDistrict(options3Items.get(options1).get(options2).get(options3));
            return false;
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(isDialog)
                .setSelectOptions(options[0], options[1], options[2])
                .build();

        // The three lists are handed over together, and their shared indexing is what lets the
        // callback's indices resolve correctly.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Searches by name for a fixed province, then a city within it, then an area within that city,
     * and stops at each level once it finds a match. For example, if the province is at index 15
     * but the city is not found, the result is {15, 0, 0}. If the province is missing, the result
     * is {0, 0, 0}.
     */
    private int[] getDefaultCity() {
        int[] options = new int[3];
        for (int i = 0; i < options1Items.size(); i++) {
            ProvinceInfo provinceInfo = options1Items.get(i);
            if ("河南省".equals(provinceInfo.getName())) {
                options[0] = i;

                List<ProvinceInfo.City> cityList = provinceInfo.getCityList();
                for (int j = 0; j < cityList.size(); j++) {
                    ProvinceInfo.City city = cityList.get(j);
                    if ("郑州市".equals(city.getName())) {
                        options[1] = j;

                        List<String> area = city.getArea();
                        for (int k = 0; k < area.size(); k++) {
                            if ("金水区".equals(area.get(k))) {
                                options[2] = k;
                                break;
                            }
                        }

                        break;
                    }
                }

                break;
            }
        }
        return options;
    }

}
