/*
 * Drives a splash ad for one layout and reports to an ISplashAdListener rather than the general
 * IAdListener. handle() posts a SplashLoader to the activity's UI thread. The view's events are
 * mapped as follows: click to onAdClicked, present to onAdShown, close to onAdDismissed, and no-ad
 * to onAdFailed with the original message. Only presentation records success, and no method here
 * records failure. Callbacks are skipped when the layout reference returns null.
 */
package com.seldeno.sdk.comm.adapters;

import android.app.Activity;

import com.seldeno.sdk.ads.splash.ISplashAdListener;
import com.seldeno.sdk.comm.constants.AdMessage;
import com.seldeno.sdk.comm.models.Ration;
import com.seldeno.sdk.comm.pi.IAdListener;
import com.seldeno.sdk.comm.pi.ISplashManager;
import com.seldeno.sdk.comm.util.LogUtil;
import com.seldeno.sdk.comm.view.SplashView2;
import com.seldeno.sdk.comm.view.BaseAdView;

import unnamed.AdapterLoader;

public class SplashAdapter extends AdNetworkAdapter implements IAdListener {

    /**
     * Splash view reference; clean() clears it without closing it.
     */
    public SplashView2 splash = null;
    /**
     * Splash listener cached by checkSplashAdListener once the config manager supplies one.
     */
    public ISplashAdListener splashAdListener = null;

    @Override
    public int networkType() {
        return 6002;
    }

    @Override
    public void clean() {
        if (null != splash) {
            splash = null;
        }
    }

    @Override
    public void initAdapter(BaseAdView adsLayout, Ration ration) {
    }

    @Override
    public void handle() {
        LogUtil.d("Into Splash Logic");
        BaseAdView layout = adsLayoutReference.get();
        if (null != layout) {
            Activity activity = layout.activityReference.get();
            if (null != activity) {
                // The loader is queued on the activity's UI thread, or run at once if already
                // there.
                activity.runOnUiThread(new SplashLoader(this, activity, layout));
            }
        }
    }

    /**
     * Calls the base load only when SplashView2 can be found at runtime. Otherwise it logs and skips
     * loading.
     */
    @Override
    public void load(AdapterLoader loader) {
        try {
            // Class resolution is the sole check; its result is ignored.
            Class.forName("com.seldeno.sdk.comm.view.SplashView2");
            super.load(loader);
        }catch (ClassNotFoundException e) {
            LogUtil.e("SplashAdapter load failed e = " + e.toString());

        }
    }

    @Override
    public void onADReceive() {
    }

    @Override
    public void onADClicked() {
        LogUtil.d("splash Ad Clicked");
        BaseAdView layout = adsLayoutReference.get();
        if (null != layout) {
            // The click is reported before the app is told.
            layout.reportClick();
            if (checkSplashAdListener(layout)) {
                splashAdListener.onAdClicked();
            }
        }
    }

    @Override
    public void onADPresent() {
        LogUtil.d("splash Ad Present");
        BaseAdView layout = adsLayoutReference.get();
        if (null != layout) {
            // Success is recorded, then the impression, then onAdShown.
            onSuccessed(layout, ration);
            layout.reportImpression();
            if (checkSplashAdListener(layout)) {
                splashAdListener.onAdShown();
            }
        }
    }

    @Override
    public void onADDismissed() {
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADClose() {
        LogUtil.d("splash Ad Close");
        BaseAdView layout = adsLayoutReference.get();
        if (null != layout) {
            if (checkSplashAdListener(layout)) {
                // The close event reaches the app as onAdDismissed.
                splashAdListener.onAdDismissed();
            }
        }
    }

    @Override
    public void onNoAD(AdMessage adMessage) {
        LogUtil.d("No splash AD");
        BaseAdView layout = adsLayoutReference.get();
        if (null != layout) {
            if (checkSplashAdListener(layout)) {
                // The original adMessage is passed through unchanged.
                splashAdListener.onAdFailed(adMessage);
            }
        }
    }

    /**
     * True when a splash listener is cached or the config manager, which must implement
     * ISplashManager, returns one; a null answer is not stored.
     */
    private boolean checkSplashAdListener(BaseAdView adsLayout) {
        if (null == splashAdListener) {
            splashAdListener = ((ISplashManager) adsLayout.adsConfigManager).getSplashAdListener();
            if (null == splashAdListener) {
                return false;
            }
        }
        return true;
    }

}
