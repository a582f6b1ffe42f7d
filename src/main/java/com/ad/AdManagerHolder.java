package com.ad;

import android.content.Context;

import com.bykv.vk.openvk.TTVfManager;
import com.bykv.vk.openvk.TTVfSdk;

/**
 * Holds the Pangle ad manager: init once, then get() it to make TTVfNatives.
 */
public class AdManagerHolder {

    /**
     * The SDK build in use needs no setup call before its manager is used.
     */
    public static void init(Context context) {
    }

    public static TTVfManager get() {
        return TTVfSdk.getVfManager();
    }
}
