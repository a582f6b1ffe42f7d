package com.adsdk;

import android.content.Context;
import android.util.Log;

import com.bykv.vk.openvk.TTVfManager;
import com.bykv.vk.openvk.TTVfSdk;

/**
 * 穿山甲广告SDK的入口：init后通过getInstance()取得广告管理器，创建开屏广告请求对象
 */
public class AdSdkManager {
    private static final String TAG = "AdSdkManager";

    private static boolean initialized = false;

    private AdSdkManager() {
    }

    public static synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        Log.i(TAG, "init: " + (context == null ? null : context.getPackageName()));
    }

    /**
     * 未调用init时也返回管理器，SDK自己不需要额外配置
     */
    public static TTVfManager getInstance() {
        if (!initialized) {
            Log.w(TAG, "getInstance before init");
        }
        return TTVfSdk.getVfManager();
    }
}
