package com.soltelin.ring.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.soltelin.ring.core.http.entity.LocationEntity;
import com.xuexiang.xutil.XUtil;

/**
 * 定位服务: one location client for the whole app. Pages register their listener with
 * {@link #start} and remove it with {@link #stop} or {@code get().unregisterListener(..)}.
 */
public final class LocationService {

    private static LocationService sInstance;

    private final LocationClient mClient;

    private LocationService(Context context) {
        LocationClient.setAgreePrivacy(true);
        mClient = new LocationClient(context.getApplicationContext());
        mClient.setLocOption(getDefaultOption());
    }

    /**
     * 获取定位服务
     */
    public static synchronized LocationService get() {
        if (sInstance == null) {
            sInstance = new LocationService(XUtil.getContext());
        }
        return sInstance;
    }

    /**
     * 开始定位: registers the listener and asks for a fix.
     */
    public static void start(BDAbstractLocationListener listener) {
        LocationService service = get();
        service.registerListener(listener);
        service.startLocation();
    }

    /**
     * 停止定位: removes the listener and stops the client.
     */
    public static void stop(BDAbstractLocationListener listener) {
        LocationService service = get();
        service.unregisterListener(listener);
        service.stopLocation();
    }

    /**
     * The province, city and district of a fix; null only for a null fix. Missing parts are "".
     */
    public static LocationEntity onReceiveLocation(BDLocation location) {
        if (location == null) {
            return null;
        }
        LocationEntity entity = new LocationEntity();
        entity.setProvince(nonNull(location.getProvince()));
        entity.setCity(nonNull(location.getCity()));
        entity.setDistrict(nonNull(location.getDistrict()));
        return entity;
    }

    public boolean registerListener(BDAbstractLocationListener listener) {
        if (listener == null) {
            return false;
        }
        mClient.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            mClient.unRegisterLocationListener(listener);
        }
    }

    /**
     * Starts the client, or asks for a new fix when it is already running.
     */
    public void startLocation() {
        synchronized (mClient) {
            if (mClient.isStarted()) {
                mClient.requestLocation();
            } else {
                mClient.start();
            }
        }
    }

    public void stopLocation() {
        synchronized (mClient) {
            if (mClient.isStarted()) {
                mClient.stop();
            }
        }
    }

    /**
     * 默认定位参数: one fix with its address.
     */
    private static LocationClientOption getDefaultOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        return option;
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
