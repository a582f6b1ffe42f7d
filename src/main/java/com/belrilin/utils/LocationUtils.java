/*
 * Wraps a single AMap location client behind a lazily created singleton built from the application
 * context. startLocation applies a one-shot, battery-saving option and the caller's listener
 * before starting; stopLocation and destoryLocation end it, and destroy also clears the singleton.
 * getCoordDPoint converts a GPS-type point with AMap's CoordinateConverter.
 */
package com.belrilin.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;

/**
 * 高德定位帮助类
 */
public class LocationUtils {
    public AMapLocationClient locationClient = null;
    public Context context;
    /**
     * Holds the shared instance; it is created on first getInstance and cleared by
     * destoryLocation.
     */
    public static LocationUtils locationUtils= null;

    public LocationUtils(Context context) {
        this.context = context;
        // 初始化定位
        locationClient = new AMapLocationClient(context);
    }

    /**
     * 方法名：单例模式
     */
    public static LocationUtils getInstance(Context context) {
        // The application context is stored, so the singleton does not hold on to an Activity.
        if (locationUtils == null) {
            locationUtils = new LocationUtils(context.getApplicationContext());
        }
        return locationUtils;
    }

    /**
     * 方法名：默认的定位参数高德
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // Battery-saving mode with GPS not preferred, a 30000 ms network timeout, and
        // reverse-geocoded address text in Chinese.
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);// 可选，设置定位模式
        mOption.setGpsFirst(false);// 可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);// 可选，设置网络请求超时时间
        mOption.setInterval(2000);// 可选，设置定位间隔
        mOption.setNeedAddress(true);// 可选，设置是否返回逆地理地址信息
        // Single-shot mode, so each startLocation returns one fix.
        mOption.setOnceLocation(true);// 可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);// 可选，设置是否等待wifi刷新
        // The protocol setter is static, so it applies to every AMap client in the process, not
        // only this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);// 可选， 设置网络请求的协议
        mOption.setSensorEnable(false);// 可选，设置是否使用传感器
        mOption.setWifiScan(true); // 可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); // 可选，设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.ZH);// 可选，设置逆地理信息的语言
        return mOption;
    }

    /**
     * 方法名：销毁定位
     */
    public void destoryLocation() {
        // After destroy, the client field is null, so this instance must not be reused; the next
        // getInstance builds a fresh one.
        locationClient.onDestroy();
        locationClient = null;
        locationUtils = null;
    }

    /**
     * 方法名：转换 gps 坐标
     */
    public DPoint getCoordDPoint(DPoint mDPoint) throws Exception {
        // 坐标转换
        CoordinateConverter converter = new CoordinateConverter(context);
        // CoordType.GPS 待转换坐标类型 mDPoint带转换的坐标点
        converter.from(CoordinateConverter.CoordType.GPS);
        // The input is treated as GPS coordinates; convert returns the point in AMap's coordinate
        // system and may throw.
        converter.coord(mDPoint);
        return converter.convert();
    }


    /**
     * 方法名：开始定位
     */
    public void startLocation(AMapLocationListener locationListener) {
        // Options and listener are set before startLocation so the first fix uses them.
        locationClient.setLocationOption(getDefaultOption());
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        // 开始定位
        locationClient.startLocation();
    }

    /**
     * 方法名：停止定位
     */
    public void stopLocation() {
        locationClient.stopLocation();
    }
}
