/*
 * Answers questions about the device's connectivity: whether an active network is connected, its
 * type and mobile subtype as Android constants, a readable name such as "wifi" or "4G", the phone
 * radio type, whether an HTTP proxy is configured, and a connection's Content-Length. The four
 * ConnectivityManager lookups get the service from BaseApplication.appContext, not from their
 * argument. They query getActiveNetworkInfo afresh on each call, so the class keeps no state.
 * Errors are caught and turned into defaults (false, 0, -1 or ""). A malformed Content-Length or
 * proxy port is the exception: it throws NumberFormatException.
 */
package com.lorridor.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.BaseApplication;

import java.net.URLConnection;

/**
 * 网络工具类
 */
public class NetworkUtils {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isNetworkAvailable() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8391,
                new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        } else {
            // Without an application context the answer is false, not an exception.
            if (BaseApplication.appContext != null) {
                ConnectivityManager cm = null;
                try {
                    cm = (ConnectivityManager) BaseApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (cm != null) {
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo(); //获取正在使用的网络信息
                    // An active network that is still connecting counts as unavailable, and so
                    // does having no active network.
                    return activeNetwork != null && activeNetwork.isConnected(); //如果有网络
                }
            }
            return false;
        }
    }

    public static int getNetworkSubtype(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 8392,
                new Class[]{Context.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        } else {
            // context only gates the null check; the service itself comes from
            // BaseApplication.appContext. A null appContext therefore throws inside the try and
            // gives 0.
            if (context != null) {
                try {
                    ConnectivityManager cm = (ConnectivityManager) BaseApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                    // Only a mobile active network reports its subtype, one of the
                    // TelephonyManager NETWORK_TYPE_ values. Wi-Fi or no network gives 0.
                    if (cm != null && cm.getActiveNetworkInfo() != null
                            && cm.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_MOBILE) {
                        return cm.getActiveNetworkInfo().getSubtype();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return 0;
        }
    }

    public static int getNetworkType(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 8393,
                new Class[]{Context.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        } else {
            try {
                // Returns the ConnectivityManager TYPE_ constant of the active network. No active
                // network, a null appContext or any exception gives 0.
                ConnectivityManager cm = (ConnectivityManager) BaseApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null && cm.getActiveNetworkInfo() != null) {
                    return cm.getActiveNetworkInfo().getType();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    public static String getNetworkTypeName() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8394,
                new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else {
            // Stays "" when there is no application context, no ConnectivityManager or no active
            // network, or when an exception occurs.
            String netType = "";

            if (BaseApplication.appContext != null) {
                try {
                    ConnectivityManager cm = (ConnectivityManager) BaseApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (cm != null) {
                        if (cm.getActiveNetworkInfo() != null) {
                            if (cm.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI) {
                                netType = "wifi";
                            } else if (cm.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_MOBILE) {
                                //使用getSubtype()划分2g3g4g网络类型
                                int subType = cm.getActiveNetworkInfo().getSubtype();
                                // Maps mobile subtypes to generation labels. Any subtype not
                                // listed, for example NETWORK_TYPE_NR, falls to the default and
                                // reads as "unknown network type".
                                switch (subType) {
                                    case TelephonyManager.NETWORK_TYPE_GPRS:
                                    case TelephonyManager.NETWORK_TYPE_CDMA:
                                    case TelephonyManager.NETWORK_TYPE_EDGE:
                                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                                    case TelephonyManager.NETWORK_TYPE_IDEN:
                                        netType = "2G";
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                                    case TelephonyManager.NETWORK_TYPE_UMTS:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                    case TelephonyManager.NETWORK_TYPE_HSPA:
                                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                                        netType = "3G";
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_LTE:
                                        netType = "4G";
                                        break;
                                    default:
                                        netType = "unknown network type";
                                        break;
                                }
                            } else if (cm.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_VPN) {
                                netType = "vpn";
                            } else if (cm.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_BLUETOOTH) {
                                netType = "bluetooth";
                            } else {
                                // Other connection types, such as Ethernet, get the same label as
                                // an unlisted mobile subtype.
                                netType = "unknown network type";
                            }
                        } else {
                            netType = "";
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return netType;
        }
    }


    public static int getPhoneType2(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 8395,
                new Class[]{Context.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        } else {
            // Stays -1 when context is null, when the service lookup fails or returns null, or
            // when getPhoneType throws. Otherwise the value is a TelephonyManager PHONE_TYPE_
            // constant.
            int phoneType = -1;
            try {
                TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(
                        Context.TELEPHONY_SERVICE);
                phoneType = mTelephony.getPhoneType();
            } catch (Exception e) {
            }
            return phoneType;

        }

    }

    public static long getContentLength(URLConnection urlConnection) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{urlConnection}, null, changeQuickRedirect, true,
                8396, new Class[]{URLConnection.class}, Long.TYPE);
        if (proxyResult.isSupported) {
            return (long) proxyResult.result;
        } else {
            long length = 0;
            if (urlConnection == null) {
                return length;
            }
            // Scans header keys from index 1 and stops at the first null key. With
            // HttpURLConnection, index 0 is the status line, whose key is null, so starting at 0
            // would end the scan at once.
            for (int i = 1; ; i++) {
                String header = urlConnection.getHeaderFieldKey(i);
                if (header == null)
                    break;
                // The name match ignores case, so "content-length" is found too. Without this
                // header the result stays 0.
                if (header.equalsIgnoreCase("Content-Length")) {
                    // A non-numeric value, or one beyond long range, throws NumberFormatException
                    // to the caller.
                    length = Long.parseLong(urlConnection.getHeaderField(header));
                    break;
                }
            }
            return length;
        }
    }

    public static boolean isProxySet(Context c) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{c}, null, changeQuickRedirect, true, 8397,
                new Class[]{Context.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        } else {
            String host = null;
            int port = -1;
            // From API 14 the proxy comes from the http.proxyHost and http.proxyPort system
            // properties. Older releases ask android.net.Proxy for the host and port of the given
            // context.
            boolean higherVersion = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ? true
                    : false);
            if (higherVersion) {
                host = System.getProperty("http.proxyHost");
                String portStr = System.getProperty("http.proxyPort");
                // A missing port becomes -1, so a host alone does not count as a proxy. A
                // non-numeric port such as "abc" throws NumberFormatException to the caller.
                port = Integer.parseInt(portStr != null ? portStr : "-1");
            } else {
                host = Proxy.getHost(c);
                port = Proxy.getPort(c);
            }


            // Needs both a non-empty host and a port other than -1. Host "proxy" with port "8080"
            // gives true; an empty host gives false whatever the port.
            return !TextUtils.isEmpty(host) && port != -1;
        }
    }
}
