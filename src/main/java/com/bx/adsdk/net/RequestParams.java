/*
 * Builds the parameter maps and the query string that SDK requests send: device details, the app
 * key alone, and a signed request set. The signing values come from CampaignPrefs and the OAID
 * from ApiConfig2, so AdSdk.init and the consumer id must be set first. buildRequestParams and
 * buildQueryString each read the clock and sign the app key, timestamp and consumer id with the
 * secret key through SignUtils.sign.
 */
package com.bx.adsdk.net;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.bx.adsdk.util.AppUtils;
import com.bx.adsdk.util.CampaignPrefs;
import com.bx.adsdk.util.DeviceStatus;
import com.bx.adsdk.util.DeviceUtils;
import com.bx.adsdk.util.DisplayUtils;
import com.bx.adsdk.util.PrefsHelper;
import com.bx.adsdk.util.SignUtils;

import java.util.HashMap;
import java.util.Map;

public class RequestParams {
    /**
     * <p>sdk 设备信息参数</p>
     *
     * @param context Activity
     * @return 设备基本信息
     */
    public static Map<String, Object> buildDeviceParams(Activity context) {
        // An initial capacity of 24 lets the entries below fit without a resize.
        Map<String, Object> params = new HashMap<>(24);
        params.put("imei", DeviceUtils.getDeviceId2(context));
        params.put("mac", DeviceUtils.getMacAddress2(context));
        params.put("androidId", DeviceUtils.getAndroidId(context));
        params.put("model", Build.MODEL);

        params.put("screenWidth", String.valueOf(DisplayUtils.getScreenWidth(context)));
        params.put("screenHeight", String.valueOf(DisplayUtils.getScreenHeight(context)));
        params.put("osVersion", Build.VERSION.RELEASE);
        // Tablets report 2, and other devices report 1.
        params.put("deviceType", DeviceUtils.isTablet(context) ? "2" : "1");
        params.put("", DeviceUtils.getUserAgent(context));
        params.put("", String.valueOf(DisplayUtils.getScreenDensityDpi(context)));
        params.put("screenOrientation", DisplayUtils.getApiVersion());

        params.put("brand", Build.BRAND);
        params.put("serialNo", DeviceUtils.getAndroidId(context));
        if (context != null) {
            params.put("", PrefsHelper.getInstance(context).getString(""));
        }
        params.put("connectionType", DeviceUtils.getNetworkLabel(context));
        params.put("operatorType", DeviceUtils.getOperatorCode(context));
        params.put("vendor", Build.MANUFACTURER);
        params.put("imsi", DeviceUtils.getSubscriberId2(context));
        // osType is fixed at 1 for this platform.
        params.put("osType", "1");
        return params;
    }

    public static Map<String, Object> buildAppKeyParams(String appKey) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("appKey", appKey);
        return params;
    }

    public static Map<String, Object> buildRequestParams(Context context, String placeId) {
        Map<String, Object> params = new HashMap<>();
        // One clock read feeds both the timestamp entry and the signature, so the two always
        // match.
        long timestamp = System.currentTimeMillis();
        String appKey = CampaignPrefs.getAppKey();
        String secretKey = CampaignPrefs.getSecretKey();
        String consumerId = CampaignPrefs.getUserId();
        String deviceId = DeviceUtils.getDeviceId2(context);
        params.put("appKey", CampaignPrefs.getAppKey());
        params.put("timestamp", String.valueOf(timestamp));
        params.put("consumerId", CampaignPrefs.getUserId());
        params.put("sign", SignUtils.sign(secretKey, appKey, timestamp, consumerId));
        params.put("deviceId", deviceId);
        params.put("packageName", AppUtils.getPackageName(context));
        params.put("appName", AppUtils.getAppName(context));
        boolean foreground = DeviceStatus.isForeground(context);
        // Foreground requests report 2, and background ones report 1.
        params.put("requestSource", foreground ? "2" : "1");
        // A rooted device sends 1, and otherwise 0.
        params.put("authRoot", DeviceStatus.isRooted() ? "1" : "0");
        params.put("network", DeviceUtils.getNetworkSubtype(context));
        // Here the device type comes from getDeviceType, while buildDeviceParams uses isTablet.
        params.put("deviceType", String.valueOf(DeviceUtils.getDeviceType(context)));
        params.put("", "android");
        params.put("imei", DeviceUtils.getDeviceId2(context));
        // Null until the asynchronous OAID fetch has finished; HashMap accepts the null value.
        params.put("oaid", ApiConfig2.getOaid());
        params.put("brand", Build.BRAND);
        params.put("model", Build.MODEL);
        params.put("osVersion", Build.VERSION.RELEASE);
        params.put("carrier", DeviceUtils.getOperatorCode(context));
        params.put("mac", DeviceUtils.getMacAddress2(context));
        params.put("userAgent", DeviceUtils.getUserAgent(context));
        // These two values are stored as returned, not converted to strings like most others.
        params.put("chargingStatus", DeviceUtils.isCharging(context));
        params.put("simCardStatus", DeviceUtils.hasSimCard(context));
        params.put("", PrefsHelper.getString(context, ""));
        // Null when setPlaceId was never called.
        params.put("placeId", placeId);
        return params;
    }

    /**
     * 生成带签名的页面地址查询串
     *
     * @param context 上下文
     * @param placeId 广告位id
     * @return 查询串
     */
    public static String buildQueryString(Context context, String placeId) {
        // This timestamp is used for both the timestamp field and the signature; rt is a separate
        // clock read that may differ by a few milliseconds.
        long timestamp = System.currentTimeMillis();
        String appKey = CampaignPrefs.getAppKey();
        String secretKey = CampaignPrefs.getSecretKey();
        String consumerId = CampaignPrefs.getUserId();
        String deviceId = DeviceUtils.getDeviceId2(context);
        // Values are joined as they are, without URL encoding, and a null value appears as the
        // text null; for example, appKey k1 gives ?appKey=k1&timestamp=….
        return "?appKey=" + appKey +
                "&timestamp=" + timestamp +
                "&consumerId=" + consumerId +
                "&sign=" + SignUtils.sign(secretKey, appKey, timestamp, consumerId) +
                "&deviceId=" + deviceId +
                "&sdkVersion=1.1.2" +
                "&rt=" + System.currentTimeMillis() +
                "&placeId=" + placeId;
    }
}
