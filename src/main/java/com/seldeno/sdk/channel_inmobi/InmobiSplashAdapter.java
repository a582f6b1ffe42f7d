/*
 * Adapter for an InMobi native-based splash ad. load runs the base loading only when the InMobi
 * native class is present. handle builds an InmobiSplashEventListener into a static field, then
 * posts SplashInitRunnable to the activity's UI thread. The splash listener and event listener are
 * static, so they are shared by all instances until clean destroys the native ad and clears them.
 * Report methods pass results through to the base adapter's reporting.
 */
package com.seldeno.sdk.channel_inmobi;

import android.app.Activity;
import android.widget.LinearLayout;

import com.seldeno.sdk.ads.splash.ISplashAdListener;
import com.seldeno.sdk.comm.adapters.AdNetworkAdapter;
import com.seldeno.sdk.comm.models.Ration;
import com.seldeno.sdk.comm.pi.ISplashManager;
import com.seldeno.sdk.comm.util.LogUtil;
import com.seldeno.sdk.comm.view.BaseAdView;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdCallbackUtil;
import unnamed.AdapterLoader;

public class InmobiSplashAdapter extends AdNetworkAdapter {
    /**
     * Static, so a later adapter sees values left by an earlier one until clean sets both back to
     * null.
     */
    public static ISplashAdListener iSplashAdListener;
    public static NativeAdEventListener nativeAdEventListener;

    public InMobiNative inMobiNativeSplash;
    public CountDownView count_down_view;

    public final List<InMobiNative> mNativeAds = new ArrayList<>();
    public final List<NativeAdEventListener> mNativeLis = new ArrayList<>();

    public boolean isAct = false;

    public LinearLayout splashView;

    @Override
    public int networkType() {
        return 5202;
    }

    @Override
    public void load(AdapterLoader adapterLoader) {
        try {
            // Probes the classpath; without the InMobi SDK the adapter logs the error and skips
            // super.load instead of failing later.
            Class.forName("com.inmobi.ads.InMobiNative");
            super.load(adapterLoader);
        } catch (ClassNotFoundException e) {
            LogUtil.e(AdCallbackUtil.startMessage("InmobiSplash load failed e = ").append(e.toString()).toString());
        }
    }

    @Override
    public void initAdapter(BaseAdView adView, Ration ration) {}

    @Override
    public void clean() {
        // The native ad is destroyed but the field keeps its reference; the static listeners are
        // cleared below.
        if (inMobiNativeSplash != null) {
            inMobiNativeSplash.destroy();
        }
        iSplashAdListener = null;
        nativeAdEventListener = null;
    }

    @Override
    public void handle() {
        LogUtil.d("Into Inmobi splash");
        BaseAdView adView = adsLayoutReference.get();
        // Both the ad view and its activity are required; if either reference is empty handle
        // returns without reporting a failure.
        if (adView == null) {
            return;
        }
        Activity activity = adView.activityReference.get();
        if (activity == null) {
            return;
        }
        // Assigned before the runnable is posted, so the static listener is already set when
        // SplashInitRunnable runs.
        nativeAdEventListener = new InmobiSplashEventListener(this, adView, activity);
        // The InMobi setup is posted to the UI thread, so it runs later rather than inside handle.
        activity.runOnUiThread(new SplashInitRunnable(this, activity, adView));
    }

    /**
     * Caches the splash listener from the manager the first time it is non-null and does not fetch
     * it again until clean() releases it. Returns false while none is available. This assumes adsConfigManager implements
     * ISplashManager; if it does not, the cast throws ClassCastException.
     */
    final boolean checkSplashAdListener() {
        if (iSplashAdListener == null) {
            BaseAdView adView = adsLayoutReference.get();
            if (adView == null) {
                return false;
            }
            ISplashManager splashManager = (ISplashManager) adView.adsConfigManager;

            iSplashAdListener = splashManager.getSplashAdListener();
            if (iSplashAdListener == null) {
                return false;
            }
        }

        return true;
    }

    // Give the splash listener and runnable access to the base adapter's reporting.
    void ReportInmobiFail(BaseAdView adView, Ration ration) {
        super.onFailed(adView, ration);
    }

    void ReportInmobiImp(BaseAdView adView, Ration ration) {
        super.pushOnShow(adView, ration);
    }

    void ReportInmobiClick(BaseAdView adView, Ration ration) {
        super.pushOnclick(adView, ration);
    }

    void ReportInmobiRes(BaseAdView adView, Ration ration) {
        super.onSuccessed(adView, ration);
    }
}
