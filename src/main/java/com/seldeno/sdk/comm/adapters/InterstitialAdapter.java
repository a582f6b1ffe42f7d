/*
 * Drives an interstitial ad for one layout. handle() posts an InterstitialLoader to the activity's
 * UI thread, and the view's events return through the IAdListener methods. Presentation records
 * success, reports an impression and informs the app listener. Closing marks the layout closed and
 * detaches it from its parent. A failed request records the failure and passes the original
 * message on to the app. The layout reference may return null, and then every callback does
 * nothing.
 */
package com.seldeno.sdk.comm.adapters;

import android.app.Activity;
import android.view.ViewGroup;

import com.seldeno.sdk.comm.constants.AdMessage;
import com.seldeno.sdk.comm.models.Ration;
import com.seldeno.sdk.comm.pi.IAdListener;
import com.seldeno.sdk.comm.pi.IAdListenerManager;
import com.seldeno.sdk.comm.util.LogUtil;
import com.seldeno.sdk.comm.view.BaseAdView;
import com.seldeno.sdk.comm.view.InterstitialAdView;

import unnamed.AdapterLoader;

public class InterstitialAdapter extends AdNetworkAdapter implements IAdListener {

    /**
     * Interstitial view owned here; clean() closes it and clears the field, so repeated calls are
     * harmless.
     */
    public InterstitialAdView interstitialAD = null;
    /**
     * Cached app listener, filled lazily by checkAdListener.
     */
    public IAdListener iAdListener = null;

    @Override
    public int networkType() {
        return 6004;
    }

    @Override
    public void clean() {
        if (null != interstitialAD) {
            interstitialAD.close();
            interstitialAD = null;
        }
    }

    @Override
    public void initAdapter(BaseAdView adsLayout, Ration ration) {

    }

    @Override
    public void handle() {
        LogUtil.d("Into Interstitial Logic");
        BaseAdView layout = adsLayoutReference.get();
        if (null != layout) {
            Activity activity = layout.activityReference.get();
            if (null != activity) {
                // Work moves to the UI thread through runOnUiThread; if the activity reference
                // returns null, no load is attempted.
                activity.runOnUiThread(new InterstitialLoader(this, activity, layout));
            }
        }
    }

    /**
     * Calls the base load only when InterstitialAdView can be found. Otherwise it logs the error and skips
     * loading.
     */
    @Override
    public void load(AdapterLoader loader) {
        try {
            // Resolving the class is the only check; the result is not kept.
            Class.forName("com.seldeno.sdk.comm.view.InterstitialAdView");
            super.load(loader);
        } catch (ClassNotFoundException e) {
            LogUtil.e("InterstitialAdapter load failed e = " + e.toString());
        }
    }

    /**
     * Listener Start
     **/
    @Override
    public void onADReceive() {
    }

    @Override
    public void onADClicked() {
        BaseAdView adsLayout = adsLayoutReference.get();
        if (null != adsLayout) {
            // The click report is sent whether or not an app listener exists.
            adsLayout.reportClick();
            LogUtil.d("onADClicked");
            if (checkAdListener(adsLayout)) {
                iAdListener.onADClicked();
            }
        }
    }

    @Override
    public void onADPresent() {
        LogUtil.d("onAdReceive");
        BaseAdView adsLayout = adsLayoutReference.get();
        if (null != adsLayout) {
            // Order is success record, impression report, then the app callback.
            onSuccessed(adsLayout, ration);

            adsLayout.reportImpression();

            if (checkAdListener(adsLayout)) {
                iAdListener.onADPresent();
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
        BaseAdView adsLayout = adsLayoutReference.get();
        if (null != adsLayout) {
            // Marked closed before removal so that code checking isClosed sees the state even if
            // removal or the callback fails.
            adsLayout.setClosed(true);
            if (null != adsLayout.getParent()) {
                ((ViewGroup) adsLayout.getParent()).removeView(adsLayout);
            }
            // The app hears onADClose only after the view has been detached.
            if (checkAdListener(adsLayout)) {
                iAdListener.onADClose();
            }
            LogUtil.d("onADClose");
        }
    }

    @Override
    public void onNoAD(AdMessage adMessage) {
        LogUtil.d("onNoAds");
        BaseAdView adsLayout = adsLayoutReference.get();
        if (null != adsLayout) {
            // Unlike the banner, no rotation happens here, and the app receives the same adMessage
            // that arrived.
            onFailed(adsLayout, ration);
            if (checkAdListener(adsLayout)) {
                iAdListener.onNoAD(adMessage);
            }

        }
    }

    /**
     * True when a listener is cached or obtainable from a config manager that implements
     * IAdListenerManager; a null answer leaves the cache empty for the next try.
     */
    public boolean checkAdListener(BaseAdView adsLayout) {
        if (null == iAdListener) {
            iAdListener = ((IAdListenerManager) adsLayout.adsConfigManager).getAdListener();
            if (null == iAdListener) {
                return false;
            }
        }
        return true;
    }
}
