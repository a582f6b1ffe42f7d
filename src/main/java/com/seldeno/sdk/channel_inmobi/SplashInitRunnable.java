/*
 * Initialises the InMobi SDK with the ration's first key and starts loading a native splash ad for
 * the placement in its second key, after recording the shared event listener in the adapter's
 * list. The ad object is kept on the adapter and added to mNativeAds. If the listener at index 0
 * is null, failure is reported instead.
 */
package com.seldeno.sdk.channel_inmobi;

import android.app.Activity;

import com.seldeno.sdk.comm.constants.AdMessage;
import com.seldeno.sdk.comm.managers.plugin.ConfigStore;
import com.seldeno.sdk.comm.view.BaseAdView;
import com.inmobi.ads.InMobiNative;
import com.inmobi.sdk.InMobiSdk;

/**
 * Inmobi开屏广告初始化任务
 */
public class SplashInitRunnable implements Runnable {

    public final InmobiSplashAdapter adapter;
    public final Activity activity;
    public final BaseAdView adLayout;

    public SplashInitRunnable(InmobiSplashAdapter adapter, Activity activity, BaseAdView adLayout) {
        this.adapter = adapter;
        this.activity = activity;
        this.adLayout = adLayout;
    }

    @Override
    public void run() {
        adapter.mNativeLis.add(InmobiSplashAdapter.nativeAdEventListener);
        // Index 0 is the first listener ever added, so on a fresh list this checks the static
        // listener appended just above, and a null static listener leads to the failure branch.
        if (adapter.mNativeLis.get(0) != null) {
            InMobiSdk.init(activity, adapter.ration.getKey1());
            if (ConfigStore.getInstance().getRunMode().getValue()) {
                InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
            }
            // Long.parseLong throws NumberFormatException if key2 is not a decimal number, and
            // that happens before any ad object is created.
            adapter.inMobiNativeSplash = new InMobiNative(activity, Long.parseLong(adapter.ration.getKey2()), InmobiSplashAdapter.nativeAdEventListener);
            adapter.inMobiNativeSplash.setDownloaderEnabled(true);
            adapter.inMobiNativeSplash.load();
            adapter.mNativeAds.add(adapter.inMobiNativeSplash);
        } else {
            if (adapter.checkSplashAdListener()) {
                InmobiSplashAdapter.iSplashAdListener.onAdFailed(new AdMessage(10000, "onNoAds"));
                adapter.onFailed(adLayout, adapter.ration);
            }
        }
    }
}
