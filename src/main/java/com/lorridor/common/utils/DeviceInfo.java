/*
 * Reads app, network, telephony and device identity values for the running app, each through a
 * static method that returns a fallback value instead of throwing, except getMetaData. Every
 * method first hands its arguments to PatchProxy.proxy with the shared changeQuickRedirect field,
 * and when the proxy reports the call as supported its result replaces the method body entirely.
 * getDeviceId3 and getUniqueDeviceId chain sources in order: telephony first, then an id file on
 * external storage, then a value built on the device. getUniqueDeviceId keeps its result in a
 * static field, so the first non-empty id is reused for as long as the class stays loaded.
 */
package com.lorridor.common.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import androidx.core.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.meituan.android.walle.WalleChannelReader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * 设备信息
 */
public class DeviceInfo {

    /**
     * Shared patch hook passed to every PatchProxy.proxy call in this class, together with a
     * different integer per method and that method's argument and return types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String getAppName(Context context) {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 8322, new Class[]{Context.class}, String.class);
        if (localPatchProxyResult.isSupported) return (String) localPatchProxyResult.result;
        // The lookup uses getPackageName, so if that yields an empty name, getApplicationInfo
        // throws and the catch keeps "unknown".
        String appName = "unknown";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(context), 0);
            // Any exception from the lookup or the cast is swallowed, leaving "unknown" as the
            // result.
            appName = (String) (applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo) : "unknown");
        } catch (Exception ignore) {
        }
        return appName;
    }

    public static int getVersionCode(Context context) {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 8323, new Class[]{Context.class}, Integer.TYPE);
        if (localPatchProxyResult.isSupported) return (Integer) localPatchProxyResult.result;
        // Stays 0 when the package info cannot be read.
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception ignore) {
        }
        return versionCode;
    }

    public static String getVersionName(Context context) {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 8324, new Class[]{Context.class}, String.class);
        if (localPatchProxyResult.isSupported) return (String) localPatchProxyResult.result;
        // Returned unchanged whenever the lookup or the string handling throws, for example when
        // versionName is null and split raises a NullPointerException.
        String versionName = "334";
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (name.split("\\.").length > 3) {
                name = name.substring(0, name.lastIndexOf("."));
            }
            versionName = name.replace(".", "");
        } catch (Exception ignore) {
        }
        return versionName;
    }

    public static String getPackageName(Context context) {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 8325, new Class[]{Context.class}, String.class);
        if (localPatchProxyResult.isSupported) return (String) localPatchProxyResult.result;
        String packageName;
        try {
            // Any exception is logged and mapped to an empty string, which getAppName then passes
            // on to the package manager.
            packageName = context.getPackageName();
        } catch (Exception e) {
            LogUtils.logMessage("get package name error.");
            return "";
        }
        return packageName;
    }

    private static int getTotalMemoryMb() {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8326, new Class[0], Integer.TYPE);
        if (localPatchProxyResult.isSupported) return (Integer) localPatchProxyResult.result;
        int memoryMb = 0;
        try {
            // Reads only the first line of /proc/meminfo and divides its second
            // whitespace-separated token, a kB count, by 1024: "MemTotal: 3901234 kB" gives
            // 3901234 / 1024 = 3809. Any read or parse failure returns 0.
            FileReader localFileReader = new FileReader("/proc/meminfo");
            BufferedReader localBufferedReader = new BufferedReader(localFileReader, 8192);
            String line = localBufferedReader.readLine();
            memoryMb = Integer.valueOf(line.split("\\s+")[1]) / 1024;
            localBufferedReader.close();
        } catch (Exception ignore) {
        }
        return memoryMb;
    }

    @SuppressLint({"HardwareIds"})
    public static String getMacAddress(Context context) {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 8327, new Class[]{Context.class}, String.class);
        if (localPatchProxyResult.isSupported) return (String) localPatchProxyResult.result;
        String mac;
        try {
            // "wifi" is the Context.WIFI_SERVICE name; a null manager makes getConnectionInfo
            // throw, which prints the stack trace and returns an empty string.
            WifiManager wm = (WifiManager) context.getSystemService("wifi");
            WifiInfo wi = wm.getConnectionInfo();
            mac = wi == null ? "" : wi.getMacAddress();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return mac;
    }

    private static Bundle getMetaData(Context context) throws Exception {
        Bundle localBundle;
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 8328, new Class[]{Context.class}, Bundle.class);
        if (localPatchProxyResult.isSupported) {
            localBundle = (Bundle) localPatchProxyResult.result;
        } else {
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            // 128 is PackageManager.GET_META_DATA, without which applicationInfo.metaData is not
            // filled in; NameNotFoundException and other failures propagate to the caller.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 128);
            localBundle = applicationInfo.metaData;
            // An app with no meta-data entries gets an empty Bundle, so the unpatched path never
            // returns null.
            if (localBundle == null) {
                localBundle = new Bundle();
            }
        }
        return localBundle;
    }

    public static String getChannelId(Context context) {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 8329, new Class[]{Context.class}, String.class);
        if (localPatchProxyResult.isSupported) return (String) localPatchProxyResult.result;
        String channelId = "";
        try {
            // A thrown exception and a null or empty channel both end in an empty string, the
            // first logged as a throwable and the second as a message.
            channelId = WalleChannelReader.getChannel(context);
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
        if (TextUtils.isEmpty(channelId)) {
            LogUtils.logMessage("get channel id error");
            return "";
        }
        return channelId;
    }

    private static String getMobileOperatorType(String imsi) {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{imsi}, null, changeQuickRedirect, true, 8330, new Class[]{String.class}, String.class);
        if (localPatchProxyResult.isSupported) return (String) localPatchProxyResult.result;
        // Maps the IMSI prefix to a code: null gives "4", the three prefix groups give "1", "2"
        // and "3", and anything else, an empty string included, gives "0". For "460021234567890"
        // the first check matches and "1" is returned.
        if (imsi == null) {
            return "4";
        }
        if ((imsi.startsWith("46000")) || (imsi.startsWith("46002")) || (imsi.startsWith("46007"))) {
            return "1";
        }
        if ((imsi.startsWith("46001")) || (imsi.startsWith("46006"))) {
            return "2";
        }
        if ((imsi.startsWith("46003")) || (imsi.startsWith("46005"))) {
            return "3";
        }
        return "0";
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSubscriberId(Context context) {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 8331, new Class[]{Context.class}, String.class);
        if (localPatchProxyResult.isSupported) return (String) localPatchProxyResult.result;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String subscriberId = null;
        try {
            // The standard getter is tried only when READ_PHONE_STATE is granted; a failure or a
            // missing permission leaves subscriberId null.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {
                subscriberId = telephonyManager.getSubscriberId();
            }
        } catch (Exception ignore) {
        }
        // On a null result, a getSubscriberIdGemini(int) method is looked up by reflection and
        // called with 1, then with 0; if the method does not exist, getMethod throws, the
        // Throwable is swallowed and null is returned.
        if (subscriberId == null) {
            Class<?> clazz = telephonyManager.getClass();
            try {
                Method m = clazz.getMethod("getSubscriberIdGemini", int.class);
                if (m != null) {
                    subscriberId = (String) m.invoke(telephonyManager, 1);
                    if (subscriberId == null) {
                        subscriberId = (String) m.invoke(telephonyManager, 0);
                    }
                }
            } catch (Throwable ignore) {
            }
        }
        return subscriberId;
    }

    public static int getNetworkType(Context context) {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 8332, new Class[]{Context.class}, Integer.TYPE);
        if (localPatchProxyResult.isSupported) return (Integer) localPatchProxyResult.result;
        // Result codes: 1 for a mobile connection, 2 for Wi-Fi, and -1 for no active network, any
        // other connection type, or an exception.
        int netType = -1;
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if ((info != null)) {
                if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    netType = 1;
                } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    netType = 2;
                }
            }
        } catch (Exception e) {
            LogUtils.logThrowable(e);
            return -1;
        }
        return netType;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId3(Context context) {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 8333, new Class[]{Context.class}, String.class);
        if (localPatchProxyResult.isSupported) return (String) localPatchProxyResult.result;
        // Three sources are tried in order, each only when the one before gave null or empty: the
        // telephony device id, the id file, then the pseudo id built from Build fields.
        String deviceId = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
                    Context.TELEPHONY_SERVICE);
            deviceId = telephonyManager.getDeviceId();
        } catch (Exception ignore) {
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getDeviceIdFromFile();
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getPseudoDeviceId();
        }
        return deviceId;
    }

    public static String getPseudoDeviceId() {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8334, new Class[0], String.class);
        if (localPatchProxyResult.isSupported) return (String) localPatchProxyResult.result;
        // Builds "35" followed by thirteen digits, each the length of one Build field modulo 10; a
        // BOARD value twelve characters long contributes 2.
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append("35");
        localStringBuilder.append(Build.BOARD.length() % 10);
        localStringBuilder.append(Build.BRAND.length() % 10);
        localStringBuilder.append(Build.CPU_ABI.length() % 10);
        localStringBuilder.append(Build.DEVICE.length() % 10);
        localStringBuilder.append(Build.DISPLAY.length() % 10);
        localStringBuilder.append(Build.HOST.length() % 10);
        localStringBuilder.append(Build.ID.length() % 10);
        localStringBuilder.append(Build.MANUFACTURER.length() % 10);
        localStringBuilder.append(Build.MODEL.length() % 10);
        localStringBuilder.append(Build.PRODUCT.length() % 10);
        localStringBuilder.append(Build.TAGS.length() % 10);
        localStringBuilder.append(Build.TYPE.length() % 10);
        localStringBuilder.append(Build.USER.length() % 10);
        String id = localStringBuilder.toString();
        String deviceId = "serial";
        try {
            // Build.getSerial is used from Android O on and Build.SERIAL before it; if anything
            // here throws, such as getSerial without permission, the catch hashes the text
            // "serial" instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                deviceId = Build.getSerial();
            } else {
                deviceId = Build.SERIAL;
            }
            // The UUID's high 64 bits are the digit string's hash and its low 64 bits the serial's
            // hash, both sign-extended from int.
            deviceId = new UUID(id.hashCode(), deviceId.hashCode()).toString();
        } catch (Exception ex) {
            deviceId = new UUID(id.hashCode(), "serial".hashCode()).toString();
        }
        return deviceId;
    }

    public static String getDeviceIdFromFile() {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8335, new Class[0], String.class);
        if (localPatchProxyResult.isSupported) return (String) localPatchProxyResult.result;
        String device_id = "";
        try {
            // The file sits in the external storage root and is named by the MD5 of a fixed text
            // plus ".txt"; an IOException keeps the empty string.
            File file = new File(Environment.getExternalStorageDirectory(), Md5Utils.md5("phone_dev_id") + ".txt");
            device_id = FileUtils.readFile(file);
        } catch (IOException e) {
        }
        return device_id;
    }

    /**
     * Cache for getUniqueDeviceId; once it is non-empty, it is returned without reading any source
     * again.
     */
    private static String deviceId = null;

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getUniqueDeviceId(Context context) {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 8336, new Class[]{Context.class}, String.class);
        if (localPatchProxyResult.isSupported) return (String) localPatchProxyResult.result;
        if (TextUtils.isEmpty(deviceId)) {
            try {
                TelephonyManager telephonyManager =
                        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // The "" + prefix turns a null result into the text "null" rather than throwing,
                // so all three values can be hashed.
                String tmDevice = "" + telephonyManager.getDeviceId();
                String androidId = "" + Settings.Secure.getString(context.getContentResolver(),
                                                                  Settings.Secure.ANDROID_ID);
                String simSerial = "" + telephonyManager.getSimSerialNumber();
                // androidId's hash forms the high 64 bits; the low 64 bits place the device id
                // hash in the upper 32 and OR in the SIM serial hash, which, when negative,
                // sign-extends and sets all upper 32 bits to one.
                deviceId = new UUID(androidId.hashCode(),
                                    ((long) tmDevice.hashCode() << 32) | simSerial.hashCode()).toString();
            } catch (Exception ignore) {
            }

            // Reached with an empty cache only when a call above threw, for example a
            // SecurityException from getDeviceId; the alternate file is tried, then ANDROID_ID,
            // written as "null" text if unset.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = getDeviceIdFromFileAlt();
            }
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = "" + Settings.Secure.getString(context.getContentResolver(),
                                                          Settings.Secure.ANDROID_ID);
            }
        }
        // Logged on every call, cached results included.
        LogUtils.logWarning("deviceId:" + deviceId);
        return deviceId;
    }

    private static String getDeviceIdFromFileAlt() {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8337, new Class[0], String.class);
        if (localPatchProxyResult.isSupported) return (String) localPatchProxyResult.result;
        // Same lookup as getDeviceIdFromFile, but the file name is the MD5 of a different fixed
        // text.
        File file = new File(Environment.getExternalStorageDirectory(), Md5Utils.md5("phone_device_id") + ".txt");
        String device_id = "";
        try {
            device_id = FileUtils.readFile(file);
        } catch (IOException e) {
        }
        return device_id;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSimOperatorName2(Context context) {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 8338, new Class[]{Context.class}, String.class);
        if (localPatchProxyResult.isSupported) return (String) localPatchProxyResult.result;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE);
        // A null or empty operator name is reported as "unknow".
        String operatorName = telephonyManager.getSimOperatorName();
        return TextUtils.isEmpty(operatorName) ? "unknow" : operatorName;
    }


}
