/*
 * Collects device, screen, network and location details through static methods that read Android
 * system services and Build fields. The IMEI, Android ID and wlan0 MAC lookups cache their result
 * in public static fields, so later calls skip the system query, and an empty cached value makes
 * the next call query again. getMacAddress3 picks a MAC source by API level, falling through from
 * getWlanMacAddress to getMacFromInterfaces to getMacFromIfconfig; the last of these runs a shell
 * command through runCommandFindLine. getImei checks the phone-state permission with
 * checkPermissionState and falls back to getAndroidId when it is not granted.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class DeviceUtils {

    /**
     * Cache for getWlanMacAddress; once it holds any non-empty value, including the fixed address
     * written when wlan0 is not found, interfaces are not scanned again.
     */
    public static String wlanMac;
    /**
     * Stays null until getImei gets past the permission check; an unavailable id is stored as "",
     * so the lookup repeats on the next call.
     */
    public static String imei;
    /**
     * Starts empty so the first getAndroidId call queries settings; a null result is stored as ""
     * so the field never holds null after a query.
     */
    public static String androidId = "";

    private static String[] localIpUrls = { "http://pv.sohu.com/cityjson",
            "http://pv.sohu.com/cityjson?ie=utf-8",
            "http://ip.chinaz.com/getip.aspx" };

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getAndroidId(Context ctx) {
        // Any Throwable returns "" without changing the cache, so a later call retries the query.
        try {
            if (TextUtils.isEmpty(androidId)) {
                androidId = Settings.Secure.getString(ctx.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                if (androidId == null) {
                    androidId = "";
                }
            }
            return androidId;
        } catch (Throwable th) {
            return "";
        }
    }

    public static String getImei(Context ctx) {
        // Without READ_PHONE_STATE the Android ID is returned and imei is left unset, so every
        // later call checks the permission again.
        if (TextUtils.isEmpty(imei)) {
            int rs = checkPermissionState(ctx,
                    Manifest.permission.READ_PHONE_STATE);
            if (rs != PackageManager.PERMISSION_GRANTED) {
                // 无imei权限,获取androidId替代
                return getAndroidId(ctx);
            }

            TelephonyManager tm = (TelephonyManager) ctx
                    .getSystemService(Context.TELEPHONY_SERVICE);
            try {
                imei = tm.getDeviceId();
            } catch (SecurityException e) {
                imei = null;
            }
            if (imei == null) {
                imei = "";
            }
        }

        return imei;
    }

    // 0未知，1移动,2联通，3电信
    public static int getOperatorType(Context ctx) {
        // Compares the numeric network operator string against three fixed code lists and returns
        // 1, 2 or 3 as mapped above; any other string, including an empty one, gives 0.
        int result = 0;
        TelephonyManager tm = (TelephonyManager) ctx
                .getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm.getNetworkOperator();
        if ("46001".equals(operator) || "46006".equals(operator) || "46009".equals(operator)) {
            result = 2;
        } else if ("46003".equals(operator) || "46005".equals(operator) || "46011".equals(operator)) {
            result = 3;
        } else if ("46000".equals(operator) || "46002".equals(operator) || "46004".equals(operator) || "46007".equals(operator)) {
            result = 1;
        }
        return result;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static int getScreenLongSide(Context ctx) {
        // Picks the larger dimension whatever the orientation, e.g. 1080x2340 in landscape or
        // portrait gives 2340.
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        return (dm.widthPixels > dm.heightPixels) ? dm.widthPixels
                : dm.heightPixels;
    }

    public static int getScreenShortSide(Context ctx) {
        // Picks the smaller dimension, so 1080x2340 gives 1080 in either orientation.
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        return (dm.widthPixels > dm.heightPixels) ? dm.heightPixels
                : dm.widthPixels;
    }

    /**
     * 获取网络类型，无网络(0)，wifi(1)，2g(2)，3g(3)，4g(4)，5(其它)
     */
    public static int getNetworkType(Context c) {
        // Only a connected active network counts, and connected types other than Wi-Fi and mobile
        // stay at 0.
        int netType = 0;
        ConnectivityManager cm = (ConnectivityManager) c
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo ni = cm.getActiveNetworkInfo();

        if (ni != null && ni.isConnected()) {
            if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = 1;
            } else if (ni.getType() == ConnectivityManager.TYPE_MOBILE) {
                String type = ni.getSubtypeName();
                switch (ni.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                        netType = 5;
                        break;
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                        netType = 2;
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        netType = 3;
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        netType = 4;
                        break;
                    default:
                        // Subtype codes not listed above are classified by subtype name, ignoring
                        // case, e.g. "WCDMA" gives 3, "GSM" gives 2 and any other name gives 5.
                        if (type.equalsIgnoreCase("TD-SCDMA")
                                || type.equalsIgnoreCase("WCDMA")
                                || type.equalsIgnoreCase("CDMA2000")) {
                            netType = 3;
                        } else if (type.equalsIgnoreCase("GSM")) {
                            netType = 2;
                        } else {
                            netType = 5;
                        }
                }
            }
        }
        return netType;
    }

    /**
     * SCREENLAYOUT_SIZE_LARGE and SIZE_XLARGE (3 and 4) return 2; small, normal and undefined
     * sizes return 1.
     */
    public static int getScreenSizeType(Context ctx) {
        int result = 1;
        int screenLayout = ctx.getResources().getConfiguration().screenLayout;
        int screenSize = screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screenSize >= 3) {
            return 2;
        }

        return result;

    }

    /**
     * 获得第一个有硬件地址的接口的mac地址
     */
    public static String getMacFromInterfaces() {
        // Interfaces are tried in enumeration order, and one whose hardware address is null or
        // empty is skipped because formatMac returns null for it; null is returned when
        // enumeration fails or no interface has an address.
        String macstr = null;
        Enumeration<NetworkInterface> interfaces = null;
        try {
            interfaces = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            e.printStackTrace();
        }
        if(interfaces != null) {
            while (interfaces.hasMoreElements()) {
                NetworkInterface nif = interfaces.nextElement();
                try {
                    byte[] mac = nif.getHardwareAddress();
                    macstr = formatMac(mac);
                    if (macstr != null) {
                        break;
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                }
            }
        }
        return macstr;
    }

    /**
     * 获得mac地址字符串
     */
    public static String formatMac(byte[] mac) {
        // Each byte becomes two uppercase hex digits and a colon, and the last colon is then
        // removed, e.g. {0x0A, (byte) 0xFF} gives "0A:FF"; a negative byte is printed unsigned by
        // the formatter. Null or empty input returns null.
        String macstr = null;
        StringBuilder macbuil = null;
        if (mac != null && mac.length != 0) {
            macbuil = new StringBuilder();
            byte[] bytes = mac;
            int length = mac.length;

            for (int i = 0; i < length; ++i) {
                byte b = bytes[i];
                macbuil.append(String.format("%02X:", new Object[]{Byte.valueOf(b)}));
            }

            if (macbuil.length() > 0) {
                macbuil.deleteCharAt(macbuil.length() - 1);
            }

            macstr = macbuil.toString();
        }
        return macstr;
    }

    public static String getMacFromIfconfig() {
        String macAddress = runCommandFindLine("busybox ifconfig", "HWaddr");
        // A null line means the output ended without a match, so a fixed error text is returned
        // instead.
        if (macAddress == null) {
            return "网络异常";
        } else {
            if (macAddress.length() > 0 && macAddress.contains("HWaddr")){
                // Keeps the text after "HWaddr" minus its last character, e.g. "eth0 HWaddr
                // 00:11:22:33:44:55 " gives " 00:11:22:33:44:55", with the leading space kept.
                macAddress = macAddress.substring(macAddress.indexOf("HWaddr") + 6, macAddress.length() - 1);
            }
            return macAddress;
        }
    }

    /**
     * 按系统版本选择获取Mac地址的方式
     */
    public static String getMacAddress3(Context ctx){
        // Below API 23 the Wi-Fi connection info is used, API 23 uses the wlan0 lookup, and from
        // API 24 each source in the chain is called again to return its value.
        int sdkVer = Build.VERSION.SDK_INT;
        if (sdkVer < Build.VERSION_CODES.M) {
            return getWifiMacAddress(ctx);
        } else if (sdkVer < Build.VERSION_CODES.N && sdkVer >= Build.VERSION_CODES.M) {
            return getWlanMacAddress(ctx);
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            // getWlanMacAddress returns empty only when wlan0 exists but has no hardware address,
            // so the interface scan and ifconfig run only in that case.
            if(!TextUtils.isEmpty(getWlanMacAddress(ctx))){
                return getWlanMacAddress(ctx);
            } else if(!TextUtils.isEmpty(getMacFromInterfaces())){
                return getMacFromInterfaces();
            } else {
                return getMacFromIfconfig();
            }
        } else {
            return "";
        }
    }

    /**
     * sdk 小于 23 时使用，从WifiManager获取Mac地址
     */
    public static String getWifiMacAddress(Context ctx) {
        // Reads the address from the current Wi-Fi connection info on every call, with no caching.
        WifiManager wifi = (WifiManager) ctx
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo wInfo = wifi.getConnectionInfo();
        return wInfo.getMacAddress();
    }

    /**
     * 读取wlan0接口的Mac地址，结果会被缓存
     */
    public static String getWlanMacAddress(Context ctx) {
        // A cached value is returned first; otherwise the scan looks for an interface named wlan0,
        // ignoring case.
        if (!TextUtils.isEmpty(wlanMac)) {
            return wlanMac;
        }
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface
                    .getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0"))
                    continue;

                byte[] macBytes = nif.getHardwareAddress();
                // This empty result is not cached, so the next call scans again.
                if (macBytes == null) {
                    return "";
                }

                // Same format as formatMac: two uppercase hex digits per byte joined by colons.
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                wlanMac = res1.toString();
                return wlanMac;
            }

        } catch (Exception ex) {
        }
        // Reached when no interface is named wlan0 or any exception occurs, including one from the
        // enumeration; the fixed address is cached, so later calls return it without scanning.
        wlanMac = "02:00:00:00:00:00";
        return wlanMac;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 返回ppi值
     */
    public static int getDensityDpi(Context context) {
        // Fills a fresh DisplayMetrics from the default display; if the window manager or display
        // is missing, the unfilled metrics' density is returned.
        Display dm = null;
        WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            dm = windowManager.getDefaultDisplay();
        }

        DisplayMetrics metric = new DisplayMetrics();
        if (dm != null) {
            dm.getMetrics(metric);
        }

        return metric.densityDpi;
    }

    /**
     * 输入执行的命令和要获取的信息，会在输出信息中查找对应的信息
     * 返回包含所要查询信息的行，未找到时返回null，出错时返回已读到的内容
     */
    public static String runCommandFindLine(String command, String regix) {
        // Reads the process output line by line and returns the first line containing regix as a
        // plain substring, not a regular expression; end of output returns null.
        String commandResult = "";
        String line;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
            InputStreamReader ir = new InputStreamReader(
                    process.getInputStream());
            BufferedReader input = new BufferedReader(ir);

            while (true) {
                line = input.readLine();
                if (line == null || line.contains(regix)) {
                    return line;
                }
                // Earlier lines are joined without separators and are returned only if an
                // exception occurs.
                commandResult += line;
            }
        } catch (Exception e) {
            line = commandResult;
            e.printStackTrace();
        } finally {
            if (process != null) {
                // Runs on every path, including the early return of a matched line, so the process
                // is always destroyed.
                process.destroy();
            }
        }
        return line;
    }

    /**
     * 检测permission是否被授权
     * @return PackageManager.PERMISSION_GRANTED 或者 PackageManager.PERMISSION_DENIED
     */
    public static int checkPermissionState(Context ctx,String permission) {
        // Checks against this process's own pid and uid, so the result reflects what the app
        // itself was granted.
        if (permission == null) {
            throw new IllegalArgumentException("permission is null");
        }
        return ctx.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
    /**
     * 获取最近的GPS地址信息
     * @return 经度纬度
     */
    public static double[] getLastLocation(Context ctx) {
        // Slot 0 holds longitude and slot 1 latitude; both stay 0 when GPS is off, neither
        // location permission is granted, or any Throwable occurs, for example when no last known
        // fix exists and the location is null.
        double[] location = new double[2];
        try {
            LocationManager locManager = (LocationManager)ctx.getSystemService(Context.LOCATION_SERVICE);
            if (locManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                if (ActivityCompat.checkSelfPermission(ctx, android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(ctx, android.Manifest.permission.ACCESS_COARSE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) {
                    Location mlocation = locManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    location[0] = mlocation.getLongitude();
                    location[1] = mlocation.getLatitude();
                    return location;
                }
            }
        } catch (Throwable exp) {
            exp.printStackTrace();
        }

        return location;

    }
}
