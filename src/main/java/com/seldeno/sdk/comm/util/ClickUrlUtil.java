package com.seldeno.sdk.comm.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 广告请求、上报里带的设备和应用信息
 */
public class ClickUrlUtil {

    /**
     * AndroidManifest里application的meta-data值，没有时为空列表
     */
    public static List<String> getMetaDataValues(Context context, String name) {
        List<String> values = new ArrayList<>();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get(name) != null) {
                values.add(String.valueOf(metaData.get(name)));
            }
        } catch (Exception e) {
            LogUtil.e("getMetaDataValues " + e);
        }
        return values;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 运营商名称
     */
    public static String getCarrier(TelephonyManager tm) {
        if (tm == null) {
            return "";
        }
        String name = tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    /**
     * wifi、mobile或none
     */
    public static String getNetworkType(Context context, TelephonyManager tm) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    public static String getConnectionType(Context context, TelephonyManager tm) {
        return getNetworkType(context, tm);
    }

    /**
     * 本次安装生成的随机标识，存在SharedPreferences里
     */
    public static String getUuid(Context context) {
        SharedPreferences sp = context.getSharedPreferences("adx_device", Context.MODE_PRIVATE);
        String uuid = sp.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    public static String getDeviceId(Context context) {
        return getUuid(context);
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * 应用读不到真实MAC（Android 6.0起系统对应用返回的都是这个固定值）
     */
    public static String getMacAddress(Context context) {
        return "02:00:00:00:00:00";
    }

    public static String getAppName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            return String.valueOf(pm.getApplicationLabel(pm.getApplicationInfo(context.getPackageName(), 0)));
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 已安装应用的包名
     */
    public static List<String> getInstalledPackages(Context context) {
        List<String> names = new ArrayList<>();
        try {
            for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
                names.add(info.packageName);
            }
        } catch (Exception e) {
            LogUtil.e("getInstalledPackages " + e);
        }
        return names;
    }
}
