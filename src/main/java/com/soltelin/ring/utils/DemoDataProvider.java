package com.soltelin.ring.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltelin.ring.adapter.entity.MerchantListEntity;
import com.soltelin.ring.core.http.entity.CameraImgListEntity;
import com.soltelin.ring.core.http.entity.HomeheadInfo;
import com.soltelin.ring.core.http.entity.PhoneListEntity;
import com.soltelin.ring.core.http.entity.ProvinceInfo;
import com.soltelin.ring.core.http.entity.QualityOrderListEntity;
import com.soltelin.ring.core.http.entity.QualitySearchListEntity;
import com.soltelin.ring.core.http.entity.UserOrderListEntity;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xutil.XUtil;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Local data that never comes from the server: the address tree shipped in assets, fixed option
 * lists, and the empty rows that list adapters show as skeletons until the first page arrives.
 */
public final class DemoDataProvider {

    /**
     * Asset holding the province / city / district tree.
     */
    private static final String PROVINCE_ASSET = "province.json";

    /**
     * How many skeleton rows a list shows before its data arrives.
     */
    private static final int PLACEHOLDER_COUNT = 4;

    private static List<ProvinceInfo> sProvinceInfos;

    private DemoDataProvider() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 订单列表占位数据
     */
    public static List<UserOrderListEntity.DataBean> getUserOrderListEmptyNewInfo() {
        List<UserOrderListEntity.DataBean> list = new ArrayList<>();
        for (int i = 0; i < PLACEHOLDER_COUNT; i++) {
            list.add(new UserOrderListEntity.DataBean());
        }
        return list;
    }

    /**
     * 商户手机列表占位数据
     */
    public static List<MerchantListEntity.DataBean> getMerchantEmptyNewInfo() {
        List<MerchantListEntity.DataBean> list = new ArrayList<>();
        for (int i = 0; i < PLACEHOLDER_COUNT; i++) {
            list.add(new MerchantListEntity.DataBean());
        }
        return list;
    }

    /**
     * 质检订单列表占位数据
     */
    public static List<QualityOrderListEntity.DataEntity> getQualityEmptyNewInfo() {
        List<QualityOrderListEntity.DataEntity> list = new ArrayList<>();
        for (int i = 0; i < PLACEHOLDER_COUNT; i++) {
            list.add(new QualityOrderListEntity.DataEntity());
        }
        return list;
    }

    /**
     * 质检搜索列表占位数据
     */
    public static List<QualitySearchListEntity.DataEntity> getQualityEmptySearchInfo() {
        List<QualitySearchListEntity.DataEntity> list = new ArrayList<>();
        for (int i = 0; i < PLACEHOLDER_COUNT; i++) {
            list.add(new QualitySearchListEntity.DataEntity());
        }
        return list;
    }

    /**
     * 手机列表占位数据
     */
    public static List<PhoneListEntity.DataEntity> getPhoneListEmptyInfo() {
        List<PhoneListEntity.DataEntity> list = new ArrayList<>();
        for (int i = 0; i < PLACEHOLDER_COUNT; i++) {
            list.add(new PhoneListEntity.DataEntity());
        }
        return list;
    }

    /**
     * The image addresses of the home banner, in order. Entries without an image are skipped.
     */
    public static List<String> getHomeBanner2List(List<HomeheadInfo.BannerEntity> banners) {
        List<String> list = new ArrayList<>();
        if (banners == null) {
            return list;
        }
        for (HomeheadInfo.BannerEntity banner : banners) {
            if (banner != null && banner.getImage() != null && banner.getImage().length() > 0) {
                list.add(banner.getImage());
            }
        }
        return list;
    }

    /**
     * One banner page per image address, in the same order, so a clicked position is also the
     * index into the given list.
     */
    public static List<BannerItem> getDetailBannerList(ArrayList<String> urls) {
        List<BannerItem> list = new ArrayList<>();
        if (urls == null) {
            return list;
        }
        for (String url : urls) {
            list.add(new BannerItem(url, ""));
        }
        return list;
    }

    /**
     * The six photo slots of a listing, none taken yet.
     */
    public static List<CameraImgListEntity> getMerchantAddPhoneDetailGridItems() {
        List<CameraImgListEntity> list = new ArrayList<>();
        String[] titles = {"背面", "顶部", "底部", "正面", "右侧", "左侧"};
        for (String title : titles) {
            list.add(new CameraImgListEntity(title, ""));
        }
        return list;
    }

    /**
     * 省市区数据, read once from the assets. An unreadable file gives an empty list.
     */
    public static synchronized List<ProvinceInfo> getProvinceInfos() {
        if (sProvinceInfos == null) {
            sProvinceInfos = readProvinceInfos(XUtil.getContext());
        }
        // A copy of the outer list, so a caller that changes it does not change the cache.
        return new ArrayList<>(sProvinceInfos);
    }

    private static List<ProvinceInfo> readProvinceInfos(Context context) {
        try (InputStream in = context.getAssets().open(PROVINCE_ASSET);
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            List<ProvinceInfo> list = new Gson().fromJson(reader, new TypeToken<List<ProvinceInfo>>() {
            }.getType());
            return list != null ? list : new ArrayList<ProvinceInfo>();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * The times of one day in steps of the given minutes, "00:00" up to the last step before
     * midnight. With 15 there are 96 entries and index 32 is "08:00".
     */
    public static String[] getTimePeriod(int intervalMinutes) {
        if (intervalMinutes <= 0) {
            intervalMinutes = 60;
        }
        List<String> list = new ArrayList<>();
        for (int minutes = 0; minutes < 24 * 60; minutes += intervalMinutes) {
            list.add(String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60));
        }
        return list.toArray(new String[0]);
    }
}
