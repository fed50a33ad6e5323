/*
 * Lets the user add a shipping address, or edit or delete an existing one, depending on whether
 * the address_info argument holds a JSON address. initArgs decodes that argument into the form,
 * sets is_edit and address_id, and builds three parallel lists of provinces, cities and districts.
 * showPickerView uses those lists and stores the chosen names in the province, city and district
 * fields. Saving checks the form and posts it as JSON to operaAddress, while the title-bar delete
 * action posts to delAddress after a confirm dialog. Each request closes the page on success.
 */
package com.soltelin.ring.fragment.other;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltelin.ring.R;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.AddressListEntity;
import com.soltelin.ring.core.http.entity.ProvinceInfo;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentAddressAddBinding;
import com.soltelin.ring.utils.DemoDataProvider;
import com.xuexiang.xaop.annotation.IOThread;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收货地址填写
 */
@Page(name = "添加收货地址")
public class AddressAddFragment extends BaseFragment<FragmentAddressAddBinding> implements View.OnClickListener{
    /**
     * Set only in initArgs when address_info is non-empty; initTitle reads it to decide whether to
     * add the delete action, so it has to be set before the title is built.
     */
    private boolean is_edit=false;
    /**
     * Id of the address being edited; it stays 0 for a new address, and both requests include it
     * only when it is above 0.
     */
    private int address_id=0;
    @Override
    protected FragmentAddressAddBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return FragmentAddressAddBinding.inflate(inflater,container,attachToParent);
    }

    @Override
    protected TitleBar initTitle() {
       TitleBar titleBar= super.initTitle();
       if (is_edit){
           titleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_delete) {
               @Override
               public void performAction(View view) {
                   load_del();
               }
           });
       }
       return titleBar;
    }

    @Override
    protected void initViews() {
        binding.btnSaveadd.setOnClickListener(this);
    }

    @Override
    protected void initArgs() {
        Bundle bundle=getArguments();
        if (bundle!=null){
            String data=bundle.getString("address_info");
            // A missing or empty string keeps the page in add mode.
            if (!TextUtils.isEmpty(data)){
                is_edit=true;
                // The string is the AddressListEntity that AddressListFragment serializes when a
                // list item is tapped.
                AddressListEntity addressListEntity=JsonUtil.fromJson(data,AddressListEntity.class);
                load_detail(addressListEntity);
            }
        }
        // Picker data is built in both modes, after any existing address has been put in the form.
        loadAddressData(DemoDataProvider.getProvinceInfos());
    }

    private void load_detail(AddressListEntity en){
        if (en!=null){
            address_id=en.getId();
            binding.etAddName.setText(en.getUsername());
            binding.etAddressPhone.setText(en.getMobile());
            // The label joins the three names with nothing between them, so 河南省, 郑州市 and 金水区 give
            // 河南省郑州市金水区. The separate fields below keep the parts for the save request.
            binding.tvAddressCity.setText(en.getProvince()+en.getCity()+en.getDistrict());
            province=en.getProvince();
            city=en.getCity();
            district=en.getDistrict();
            binding.etAddressDetail.setText(en.getDetail());
            // Only the exact string 1 checks the box; any other value leaves it unchecked.
            binding.checkAddress.setChecked(en.getIs_default().equals("1")?true:false);
        }
    }

    @Override
    protected void initListeners() {
        binding.tvAddressCity.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The checks run in form order and stop at the first empty field with a toast, so no
        // request is sent until all four fields have text.
        if (viewId == R.id.btn_saveadd) {
            String name=binding.etAddName.getEditValue();
            if (TextUtils.isEmpty(name)){
                XToastUtils.toast("请填写姓名");
                return;
            }
            String phone=binding.etAddressPhone.getEditValue();
            if (TextUtils.isEmpty(phone)){
                XToastUtils.toast("请填写手机号码");
                return;
            }
            // Only load_detail and the picker set this label, so an empty label means no region
            // has been chosen yet.
            String address=binding.tvAddressCity.getText().toString();
            if (TextUtils.isEmpty(address)){
                XToastUtils.toast("请选择收货城市");
                return;
            }
            String address_add=binding.etAddressDetail.getText().toString();
            if (TextUtils.isEmpty(address_add)){
                XToastUtils.toast("请填写详细地址");
                return;
            }
            Map<String,Object> reqMap=new HashMap<>();
            reqMap.put("username",name);
            reqMap.put("mobile",phone);
            // province, city and district are assigned in load_detail and in the picker callback in
            // showPickerView.
            reqMap.put("province",province);
            reqMap.put("city",city);
            reqMap.put("district",district);
            reqMap.put("detail",address_add);
            // A new address leaves address_id at 0, so the key is left out of the request.
            if (address_id>0){
                reqMap.put("address_id",address_id);
            }
            // The checkbox is sent as the number 1 or 0, not as a boolean.
            reqMap.put("is_default",binding.checkAddress.isChecked()?1:0);
            PostRequest request=new CustomPostRequest("/api/port/address/operaAddress").upJson(JsonUtil.toJson(reqMap));
            request.execute(new TipCallBack<List<AddressListEntity>>(){
                @Override
                public void onSuccess(List<AddressListEntity> listEntities) {
                    // The returned list is not used; success only closes the page.
                    popToBack();
                }
            });

        } else if (viewId == R.id.tv_address_city) {
            showPickerView(false);

        }
    }

    private void load_del(){
        // The delete request runs only from the confirm button; the cancel button just closes the
        // dialog.
        DialogLoader.getInstance().showConfirmDialog(getContext(),"是否确定删除？",getString(R.string.lab_yes),(dialog, which) ->{
            dialog.dismiss();
            Map<String,Object> reqMap=new HashMap<>();
            if (address_id>0){
                reqMap.put("address_id",address_id);
            }
            PostRequest request=new CustomPostRequest("/api/port/address/delAddress").upJson(JsonUtil.toJson(reqMap));
            request.execute(new TipCallBack<List<AddressListEntity>>(){
                @Override
                public void onSuccess(List<AddressListEntity> listEntities) {
                    XToastUtils.toast("删除成功！");
                    popToBack();
                }
            });

        },getString(R.string.lab_no),(dialog, which) ->{
            dialog.dismiss();

        });
    }

    /**
     * 加载地址数据
     */
    private List<ProvinceInfo> options1Items = new ArrayList<>();
    /**
     * These lists are indexed in step with options1Items: options2Items.get(p) holds the city
     * names of province p, and options3Items.get(p).get(c) holds the districts of that province's
     * city c.
     */
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();
    @IOThread
    private void loadAddressData(List<ProvinceInfo> provinceInfos) {
        options1Items = provinceInfos;
        /*省市县三级联动的数据量比较大，需要开子线程来加载数据*/
        for (ProvinceInfo provinceInfo : provinceInfos) {
            // 遍历该省份的所有城市
            List<String> cityList = new ArrayList<>();
            List<List<String>> area_list = new ArrayList<>();

            for (ProvinceInfo.City c : provinceInfo.getCityList()) {
                cityList.add(c.getName());//添加城市
                List<String> city_AreaList = new ArrayList<>();
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (c.getArea() == null || c.getArea().size() == 0) {
                    // A city with no districts gets one empty entry, so district index 0 always
                    // exists and the chosen district becomes an empty string.
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(c.getArea());
                }

                area_list.add(city_AreaList);//添加该城市所有地区数据
            }
                /*添加城市数据*/
            options2Items.add(cityList);
             /*添加地区数据*/
            options3Items.add(area_list);
        }
        mHasLoaded = true;
    }

    private boolean mHasLoaded;
    private String province;
    private String city;
    private String district;
    private void showPickerView(boolean isDialog) {
        // A tap before loading finishes only shows a toast, and the user has to tap again.
        if (!mHasLoaded) {
            XToastUtils.toast("数据加载中...");
            return;
        }
        // The picker opens on the indexes that getDefaultCity finds, not on the address already in
        // the form.
        int[] defaultCity = getDefaultCity();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (v, options1, option2, options3) -> {
            //返回的分别是三个级别的选中位置
           province = options1Items.get(options1).getPickerViewText();
            // The selected positions index the same parallel lists that loadAddressData built.
            city = options2Items.get(options1).get(option2);
            district = options3Items.get(options1).get(option2).get(options3);
            String tx = province + city + district;
            ViewUtils.setText(binding.tvAddressCity ,tx);
            return false;
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(isDialog)
                .setSelectOptions(defaultCity[0], defaultCity[1], defaultCity[2])
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }



    /**
     * 获取默认显示的城市
     *
     * @return indexes
     */
    private int[] getDefaultCity() {
        int[] indexes = new int[3];
        String provinceName = "河南省";
        int provinceIndex = 0, cityIndex = 0, areaIndex = 0;
        // Looks for 河南省 in options1Items, then for 郑州市 in its cities, then for 金水区 in that city's
        // areas, stopping at the first match on each level. A level that is not found stays at 0,
        // as do the levels below it, so if the province matches but the city does not, the result
        // is the province index followed by 0 and 0.
        for (int i = 0; i < options1Items.size(); i++) {
            ProvinceInfo info = options1Items.get(i);
            if (provinceName.equals(info.getName())) {
                provinceIndex = i;
                /*因为这是解析的json文件，所以options2Items中的数据和options1Items中的数据是一一对应的。*/
                List<ProvinceInfo.City> cityList = info.getCityList();
                for (int c = 0; c < cityList.size(); c++) {
                    ProvinceInfo.City city = cityList.get(c);
                    String cityName = "郑州市";
                    if (cityName.equals(city.getName())) {
                        cityIndex = c;
                         /*因为这是解析的json文件，所以options3Items中的数据和options1Items中的数据是一一对应的。*/
                        List<String> areaList = city.getArea();
                        for (int i1 = 0; i1 < areaList.size(); i1++) {
                            String area = areaList.get(i1);
                            if ("金水区".equals(area)) {
                                areaIndex = i1;
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
        indexes[0] = provinceIndex;
        indexes[1] = cityIndex;
        indexes[2] = areaIndex;
        return indexes;
    }

}
