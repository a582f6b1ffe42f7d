/*
 * Collects device and network attributes; each getter catches failures and falls back to an empty
 * string or a default number. getDeviceId2 tries IMEI, Android ID, serial, Wi-Fi MAC and then a
 * UUID built from Build fields, and caches the first non-empty result in a static field.
 * getNetworkType reduces the active connection to a small integer that getNetworkLabel and
 * getNetworkSubtype map to strings. getUserAgent caches the WebView user agent through ApiConfig2,
 * and reportDeviceInfo issues a request through HttpClient.get and stores a value from the reply
 * through PrefsHelper.
 */
package com.bx.adsdk.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import com.bx.adsdk.bean.ResponsBean;
import com.bx.adsdk.net.ApiConfig2;
import com.bx.adsdk.net.HttpClient;
import com.bx.adsdk.net.ResponseCallback;
import com.bx.adsdk.web.CampaignWebView;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceUtils {
    /**
     * Empty means not yet resolved. A failed lookup is stored as empty, so the next call tries the
     * whole chain again.
     */
    private static String deviceIdCache = "";

    private static String getSerial() {
        String Serial = "";
        try {
            Serial = Build.SERIAL;

        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }
        return Serial;
    }
    /**
     * Each fallback runs only when the previous source gave null or empty. Because the return sits
     * in finally, the method returns the cache even after an exception, which first resets the
     * cache to empty.
     */
    public static String getDeviceId2(Context context) {
        if (!TextUtils.isEmpty(deviceIdCache)) {
            return deviceIdCache;
        }
        try {
            String deviceId = getImei(context);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = getAndroidId(context);
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = getSerial();
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = getMacAddress2(context);
                        if (TextUtils.isEmpty(deviceId)) {
                            deviceId = generateUuid();
                            // Stripping the four dashes turns the 36-character UUID text into 32
                            // hex digits.
                            deviceId = deviceId.replace("-", "");
                        }
                    }
                }
            }
            deviceIdCache = deviceId;
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
            deviceIdCache = "";
        } finally {
            return deviceIdCache;
        }
    }

    /**
     * Because the expression starts with "", each + concatenates instead of adding, so every field
     * adds one digit: the last decimal digit of its length. Lengths 7, 6 and 12 contribute "7",
     * "6" and "2". That eight-digit string's hashCode becomes the high 64 bits and the serial's
     * hashCode the low 64 bits, each int sign-extended to long. The inputs are fixed per build, so
     * the result is the same on every call.
     */
    private static String generateUuid() {
        String uuid = "";
        try {
            String m_szDevIDShort = "" +
                    Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +
                    Build.DEVICE.length() % 10 + Build.HARDWARE.length() % 10 +
                    Build.ID.length() % 10 + Build.MODEL.length() % 10 +
                    Build.PRODUCT.length() % 10 + Build.SERIAL.length() % 10;
            uuid = new UUID(m_szDevIDShort.hashCode(), Build.SERIAL.hashCode()).toString();
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }
        return uuid;
    }

    /**
     * May return null as well as empty; getDeviceId2 tests with isEmpty, which covers both.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String androId = "";
        try {
            androId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }
        return androId;
    }

    /**
     * Throwable is caught, so a SecurityException from a missing phone-state permission, or a null
     * TelephonyManager, gives an empty string.
     */
    @SuppressLint("MissingPermission")
    public static String getImei(Context context) {
        String imei = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            imei = telephonyManager.getDeviceId();
        } catch (Throwable e) {
            Logger2.logError(e.getMessage());
        }
        return imei;
    }


    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getMacAddress2(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                WifiInfo info = wifiManager.getConnectionInfo();
                return info.getMacAddress();
            }
        } catch (Throwable e) {
            Logger2.logError(e.getMessage());
        }
        return "";
    }


    /**
     * 15 and 3 are the values of Configuration.SCREENLAYOUT_SIZE_MASK and SCREENLAYOUT_SIZE_LARGE,
     * so this is the same large-or-bigger test that getDeviceType writes with the named constants.
     */
    public static boolean isTablet(Context context) {
        boolean tablet = false;
        try {
            tablet = (context.getResources().getConfiguration().screenLayout & 15) >= 3;
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }
        return tablet;
    }

    /**
     * Returns the value cached in ApiConfig2.getToken when it is non-empty. Otherwise it builds a
     * CampaignWebView, reads the user agent from its settings and stores it with setToken, so
     * later calls skip the WebView. The temporary view is destroyed afterwards, and any exception
     * gives an empty string.
     */
    public static String getUserAgent(Context mContext) {
        String ua = "";
        try {
            ua = ApiConfig2.getToken();
            if (TextUtils.isEmpty(ua)) {
                CampaignWebView clivestream = new CampaignWebView(mContext);
                WebSettings settings = clivestream.getSettings();
                ua = settings.getUserAgentString();
                ApiConfig2.setToken(ua);
                clivestream.destroy();
            }
            Logger2.logDebug();
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
            ua = "";
        }
        return ua;
    }

    /**
     * Maps the getNetworkType code to a label. Codes outside 2, 3, 4 and 6, including 0 for no
     * connection, take the default branch.
     */
    public static String getNetworkLabel(Context mContext) {
        String net = "";
        int netType = -1;
        netType = getNetworkType(mContext);
        switch (netType) {
            case 4:
                net = "";
                break;
            case 3:
                net = "";
                break;
            case 2:
                net = "";
                break;
            case 6:
                net = "";
                break;
            default:
                net = "";
                break;
        }
        return net;
    }

    /**
     * Takes the same codes as getNetworkLabel and maps them to a second set of strings.
     */
    public static String getNetworkSubtype(Context context) {
        String operators = "";
        int netType = -1;
        netType = getNetworkType(context);
        switch (netType) {
            case 6:
                operators = "";
                break;
            case 4:
                operators = "";
                break;
            case 3:
                operators = "";
                break;
            case 2:
                operators = "";
                break;
            default:
                operators = "";
                break;
        }
        return operators;
    }

    @SuppressLint("MissingPermission")
    private static int getNetworkType(Context context) {
        int netType = 0;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager
                    .getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isConnected()) {
                return netType;
            }
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = 6;
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                String strsubtypeName = networkInfo.getSubtypeName();
                Log.e("", "Network getSubtypeName : " + strsubtypeName);
                switch (networkInfo.getSubtype()) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                        netType = 2;
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                        netType = 3;
                        break;
                    case 13:
                        netType = 4;
                        break;
                    case 0:
                        netType = 0;
                        break;
                    default:
                        // Subtype numbers outside the listed cases fall back to the subtype name,
                        // where "TD-SCDMA" counts as 3. A null name throws here and is caught, so
                        // netType stays 0.
                        if (strsubtypeName.equalsIgnoreCase("TD-SCDMA") || strsubtypeName.equalsIgnoreCase("") || strsubtypeName.equalsIgnoreCase("")) {
                            netType = 3;
                        } else {
                            netType = 0;
                        }
                        break;
                }
            }
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }
        return netType;

    }

    // Maps the subscriber id's MCC+MNC prefix to a carrier code
    public static String getOperatorCode(Context context) {
        String subscriberId = getSubscriberId2(context);
        Logger2.logDebug();

        // Prefixes are tested in the order written, so an id starting with 46001 returns "3". A
        // non-empty id that matches none of them gives "99", and a null or empty id gives "0".
        if (!TextUtils.isEmpty(subscriberId)) {
            if (subscriberId.startsWith("46000") || subscriberId.startsWith("46002") || subscriberId.startsWith("46007")) {
                return "1";
            } else if (subscriberId.startsWith("46001") || subscriberId.startsWith("46006")) {
                return "3";
            } else if (subscriberId.startsWith("46003")) {
                return "2";
            }
            return "99";
        }
        return "0";
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSubscriberId2(Context context) {
        String IMSI = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            IMSI = tm.getSubscriberId();
            Logger2.logDebug();
        } catch (Throwable e) {
        }
        return IMSI;
    }


    /**
     * Sends an asynchronous HttpClient.get with no parameters; the anonymous callback later runs
     * on the main thread. The outer catch covers only failures while submitting the request, not
     * failures inside the callbacks.
     */
    public static void reportDeviceInfo(Context context) {
        try {
            HttpClient.get("", "", null, new ResponseCallback() {
                @Override
                public void onResponse(ResponsBean bean) {
                    // super.onResponse runs first and may call the overridden onError below for a
                    // code other than "0". That stores an empty value before this method goes on
                    // to store its own.
                    super.onResponse(bean);
                    String data = bean.data;
                    if (TextUtils.isEmpty(data)) {
                        PrefsHelper.getInstance(context).putString("", "");
                    } else {
                        int start = data.indexOf("{");
                        int end = data.indexOf("}");
                        // Takes the text from the first '{' through the first '}'. For data
                        // x{"k":"v"}y, start is 1 and end is 9, giving {"k":"v"}. With no '{', the
                        // slice is empty and nothing is parsed.
                        String substring = start < 0 ? "" : data.substring(start, end + 1);
                        String channelName = "";
                        if (!TextUtils.isEmpty(substring)) {
                            try {
                                JSONObject jo = new JSONObject(substring);
                                channelName = jo.getString("");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                PrefsHelper.getInstance(context).putString("", "");
                            }
                        }
                        Logger2.logDebug();
                        PrefsHelper.getInstance(context).putString("", channelName);
                    }
                }

                @Override
                public void onError(String code, String desc) {
                    super.onError(code, desc);
                    PrefsHelper.getInstance(context).putString("", "");
                }
            });
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }
    }

    /**
     * Returns 3 when the device has no GPS feature. Otherwise it returns 2 for a large-or-bigger
     * screen and 1 for anything smaller, and the initial 1 also stands if a check throws.
     */
    public static int getDeviceType(Context context) {
        int deviceType = 1;
        try {
            PackageManager pm = context.getPackageManager();
            boolean hasGps = pm.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
            if (!hasGps) {
                deviceType = 3;
            } else {
                boolean tablet = (context.getResources().getConfiguration().screenLayout
                        & Configuration.SCREENLAYOUT_SIZE_MASK)
                        >= Configuration.SCREENLAYOUT_SIZE_LARGE;
                if (tablet) {
                    deviceType = 2;
                } else {
                    deviceType = 1;
                }
            }
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }
        return deviceType;
    }

    /**
     * Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns the last
     * battery intent without listening further. Both charging and full count as 1. A missing
     * intent throws and gives 0.
     */
    public static int isCharging(Context context) {
        try {
            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            Intent batteryStatus = context.getApplicationContext().registerReceiver(null, ifilter);
            int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
            Logger2.logDebug();
            return isCharging ? 1 : 0;
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
            return 0;
        }
    }

    /**
     * Only ABSENT and UNKNOWN count as no SIM, so locked or not-ready states report 1. An
     * exception also reports 1.
     */
    public static int hasSimCard(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            int simState = telephonyManager.getSimState();
            int iSim;
            switch (simState) {
                case TelephonyManager.SIM_STATE_ABSENT:
                case TelephonyManager.SIM_STATE_UNKNOWN:
                    iSim = 0;
                    break;
                default:
                    iSim = 1;
                    break;
            }

            Logger2.logDebug();
            return iSim;
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
            return 1;
        }
    }
}
