/*
 * Drives a banner ad for one layout. handle() posts a BannerLoader onto the layout's activity UI
 * thread, and the banner view reports its events back through the IAdListener callbacks below. On
 * presentation the adapter records success, reports an impression and tells the app. On failure it
 * records the failure, calls the layout's rotateAdByThread and sends the app a no-ad notice. The
 * layout reference may return null, and then each step is skipped.
 */
package com.seldeno.sdk.comm.adapters;

import android.app.Activity;

import com.seldeno.sdk.comm.constants.AdMessage;
import com.seldeno.sdk.comm.models.Ration;
import com.seldeno.sdk.comm.pi.IAdListener;
import com.seldeno.sdk.comm.pi.IAdListenerManager;
import com.seldeno.sdk.comm.util.LogUtil;
import com.seldeno.sdk.comm.view.BaseAdView;
import com.seldeno.sdk.comm.view.BannerAdView;

import unnamed.AdCallbackUtil;
import unnamed.AdapterLoader;

public class BannerAdapter extends AdNetworkAdapter implements IAdListener {

    /**
     * Banner view owned by this adapter; clean() closes it and then clears it, so a second clean()
     * does nothing.
     */
    public BannerAdView banner = null;
    /**
     * App listener cached by checkAdListener on first successful lookup; it stays null while the
     * config manager has none.
     */
    public IAdListener iAdListener = null;

    @Override
    public int networkType() {
        // Fixed type code; the sibling adapters return 6002, 6003 and 6004.
        return 6001;
    }

    @Override
    public void clean() {
        if (null != banner) {
            banner.close();
            banner = null;
        }
    }

    @Override
    public void initAdapter(BaseAdView adsLayout, Ration ration) {
    }

    @Override
    public void handle() {
        LogUtil.d("Into Banner Logic");
        BaseAdView layout = adsLayoutReference.get();
        if (null != layout) {
            Activity activity = layout.activityReference.get();
            if (null != activity) {
                // runOnUiThread runs the loader at once if already on the UI thread, otherwise
                // queues it there; nothing happens if the activity is gone.
                activity.runOnUiThread(new BannerLoader(this, activity, layout));
            }
        }
    }

    /**
     * Loading goes ahead only if BannerAdView can be found at runtime. Otherwise the error is logged
     * and nothing loads.
     */
    @Override
    public void load(AdapterLoader loader) {
        try {
            // Only checks that the class resolves; the returned Class is discarded.
            Class.forName("com.seldeno.sdk.comm.view.BannerAdView");
            super.load(loader);
        } catch (ClassNotFoundException e) {
            LogUtil.e("BannerAdapter load failed e = " + e.toString());
        }
    }

    /**
     * View Listener Start
     **/
    @Override
    public void onADReceive() {
        LogUtil.d("onADReceive");
    }

    @Override
    public void onADClicked() {
        LogUtil.d("onADClicked");
        BaseAdView layout = adsLayoutReference.get();
        if (null != layout) {
            layout.reportClick();
            if (checkAdListener(layout)) {
                iAdListener.onADClicked();
            }
        }
    }

    @Override
    public void onADPresent() {
        LogUtil.d("onAdPresent");
        BaseAdView layout = adsLayoutReference.get();
        if (null != layout) {
            // Success is recorded before the impression report, and the app listener is called
            // last.
            onSuccessed(layout, ration);
            layout.reportImpression();
            if (checkAdListener(layout)) {
                iAdListener.onADPresent();
            }
        }
    }

    @Override
    public void onADClose() {
    }

    @Override
    public void onADDismissed() {
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onNoAD(AdMessage adMessage) {
        LogUtil.d("BannerAdapter request ad failed!");
        BaseAdView layout = adsLayoutReference.get();
        if (null != layout) {
            onFailed(layout, ration);
            // rotateAdByThread runs even when there is no app listener; the app then gets a fixed
            // code 10000 and "onNoAds" rather than the incoming adMessage.
            layout.rotateAdByThread();
            if (checkAdListener(layout)) {
                AdCallbackUtil.notifyNoAd(10000, "onNoAds", iAdListener);
            }
        }
    }

    /**
     * Returns true when a listener is cached or the config manager supplies one; the manager must
     * implement IAdListenerManager or the cast throws ClassCastException, and a null result is not
     * cached, so later calls ask again.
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
