/*
 * Stores the application context, saves the app and secret keys in CampaignPrefs, starts the
 * native library, then fetches the OAID asynchronously and passes it to ApiConfig2 when it
 * arrives. init must run before getContext returns non-null and before the request builders read
 * the keys or the OAID.
 */
package com.bx.adsdk;

import android.app.Application;
import android.content.Context;

import com.bun.miitmdid.core.JLibrary;
import com.bx.adsdk.net.ApiConfig2;
import com.bx.adsdk.util.CampaignPrefs;
import com.bx.adsdk.util.Logger2;
import com.bx.adsdk.util.OaidHelper;

/**
 * <p>SDK 初始化入口,获取设备OAID,设置debug</p>
 */
public class AdSdk {
    private static Context context;

    public static void setDebug(boolean debug) {
        ApiConfig2.setDebug(debug);
    }

    public static Context getContext() {
        if (null == context) {
            Logger2.logAlways("");
        }
        return context;
    }

    /**
     * 初始化sdk
     *
     * @param application application
     * @param appKey      appKey
     * @param secretKey   secretKey
     */
    public static void init(Application application, String appKey, String secretKey) {
        // Any exception in these steps is caught and dropped, so the steps after the failing one
        // do not run and the caller is not told.
        try {
            context = application;
            CampaignPrefs.setAppKey(appKey);
            CampaignPrefs.setSecretKey(secretKey);
            JLibrary.InitEntry(context);
            // The OAID arrives later through the callback, so requests built before it arrives see
            // a null OAID.
            new OaidHelper(s -> handleOaid(s)).fetchOaid(context);
        } catch (Exception e) {
        }
    }

    private static void handleOaid(String oaid) {
        ApiConfig2.setOaid(oaid);
        Logger2.logDebug(new Object[]{});
    }
}
