package com.adsdk;

import android.content.Context;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.TTVfSdk;

/**
 * Holds the Pangle ad manager for the splash screen: init once, then make TTVfNatives from it.
 */
public class AdSdkManager {

    private static AdSdkManager instance;

    private AdSdkManager() {
    }

    /**
     * The SDK build in use needs no setup call before its manager is used.
     */
    public static void init(Context context) {
    }

    public static synchronized AdSdkManager getInstance() {
        if (instance == null) {
            instance = new AdSdkManager();
        }
        return instance;
    }

    /**
     * The SDK build in use asks for no runtime permissions, so there is nothing to request.
     */
    public void requestPermissionIfNecessary(Context context) {
    }

    public TTVfNative createVfNative(Context context) {
        return TTVfSdk.getVfManager().createVfNative(context);
    }
}
