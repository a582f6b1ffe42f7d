/*
 * Runnable that initialises ads for a layout. It creates a config manager if the layout has none,
 * loads the configuration and then rotates to an ad.
 */
package com.seldeno.sdk.comm.tasks;

import android.app.Activity;
import android.util.Log;

import com.seldeno.sdk.comm.util.LogUtil;
import com.seldeno.sdk.comm.view.BaseAdView;

import java.lang.ref.SoftReference;

import unnamed.AdsConfigManager;

public class InitAdsTask implements Runnable {

    public SoftReference<BaseAdView> layoutRef;

    public InitAdsTask(BaseAdView layout) {
        Log.e("TAG","adsLayout  "+layout);
        layoutRef = new SoftReference<BaseAdView>(layout);

    }

    @Override
    public void run() {
        BaseAdView layout = layoutRef.get();
        // A closed layout is not initialised.
        if (null != layout && !layout.isClosed()) {
            Activity activity = layout.activityReference.get();
            if (null != activity) {
                // An existing manager is reused; one is created only when absent, from the
                // layout's type, activity and key.
                if (null == layout.adsConfigManager) {
                    LogUtil.d("InitRunnable with no initManager()");
                    layout.adsConfigManager = AdsConfigManager.createManager(
                            layout.getType(), activity, layout.key);
                }

                // Configuration is loaded before rotateAd so rotation can use it.
                layout.adsConfigManager.loadConfig();

                layout.rotateAd();
            }
        }
    }

}
