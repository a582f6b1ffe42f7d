package com.seldeno.sdk.comm.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.seldeno.sdk.comm.models.ClickEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 设备、应用信息，用于拼接广告请求和统计参数
 */
public class ClickUrlUtil {

    public static final int CONN_UNKNOWN = 0;
    public static final int CONN_WIFI = 1;
    public static final int CONN_2G = 2;
    public static final int CONN_3G = 3;
    public static final int CONN_4G = 4;

    /**
     * 应用 meta-data 中 key 对应的值（没有时为空列表）
     */
    public static List<String> getMetaDataValues(Context context, String key) {
        List<String> values = new ArrayList<>();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get(key) != null) {
                values.add(String.valueOf(metaData.get(key)));
            }
        } catch (Exception e) {
            LogUtil.e("getMetaDataValues " + e.toString());
        }
        return values;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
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
     * 联网方式：0 未知、1 WiFi、2 2G、3 3G、4 4G
     */
    public static int getNetworkType(Context context, TelephonyManager tm) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return CONN_UNKNOWN;
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return CONN_WIFI;
            }
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    return CONN_2G;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return CONN_4G;
                default:
                    return CONN_3G;
            }
        } catch (Exception e) {
            return CONN_UNKNOWN;
        }
    }

    public static int getConnectionType(Context context, TelephonyManager tm) {
        return getNetworkType(context, tm);
    }

    /**
     * 本应用生成并保存的随机标识，不读取硬件标识
     */
    public static String getUuid(Context context) {
        SharedPreferences sp = context.getSharedPreferences("adx", Context.MODE_PRIVATE);
        String uuid = sp.getString("uuid", null);
        if (StringUtil.isEmpty(uuid)) {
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
     * 系统不再向应用提供真实 MAC 地址，统一返回系统的占位值
     */
    public static String getMacAddress(Context context) {
        return "02:00:00:00:00:00";
    }

    /**
     * 最近一次已知位置：有精确定位权限时取 GPS，否则有粗略定位权限时取网络定位，都没有时为 null
     */
    @SuppressLint("MissingPermission")
    public static Location getLocation(LocationManager lm, int finePermission, int coarsePermission) {
        if (lm == null) {
            return null;
        }
        try {
            if (finePermission == PackageManager.PERMISSION_GRANTED) {
                return lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (coarsePermission == PackageManager.PERMISSION_GRANTED) {
                return lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (Exception e) {
            LogUtil.e("getLocation failed: " + e);
        }
        return null;
    }

    /**
     * 把链接里的点击宏换成这次点击的坐标和时间：__DOWN_X__/__DOWN_Y__、__UP_X__/__UP_Y__（屏幕坐标）、
     * __ACTION_X__/__ACTION_Y__（控件内坐标）、__DOWN_TIME__/__UP_TIME__（毫秒）。没有宏的链接原样返回。
     */
    public static String replaceMacros(String url, ClickEvent event) {
        if (StringUtil.isEmpty(url) || event == null) {
            return url;
        }
        String result = url;
        if (event.getStartPoint() != null) {
            result = result.replace("__DOWN_X__", String.valueOf(event.getStartPoint().x))
                    .replace("__DOWN_Y__", String.valueOf(event.getStartPoint().y));
        }
        if (event.getEndPoint() != null) {
            result = result.replace("__UP_X__", String.valueOf(event.getEndPoint().x))
                    .replace("__UP_Y__", String.valueOf(event.getEndPoint().y));
        }
        if (event.getActionPoint() != null) {
            result = result.replace("__ACTION_X__", String.valueOf(event.getActionPoint().x))
                    .replace("__ACTION_Y__", String.valueOf(event.getActionPoint().y));
        }
        return result.replace("__DOWN_TIME__", String.valueOf(event.startTime))
                .replace("__UP_TIME__", String.valueOf(event.endTime));
    }

    public static String getAppName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            CharSequence label = pm.getApplicationLabel(context.getApplicationInfo());
            return label == null ? "" : label.toString();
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
     * 已安装应用的包名（可修改的列表）
     */
    public static List<String> getInstalledPackages(Context context) {
        List<String> packages = new ArrayList<>();
        try {
            for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
                packages.add(info.packageName);
            }
        } catch (Exception e) {
            LogUtil.e("getInstalledPackages " + e.toString());
        }
        return packages;
    }
}
