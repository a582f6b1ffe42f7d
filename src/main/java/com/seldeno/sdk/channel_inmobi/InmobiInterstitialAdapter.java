/*
 * Connects InMobi interstitials to the ad-rotation framework. load confirms that the InMobi
 * interstitial class exists before deferring to the base loader. handle resolves the ad view and
 * activity, returning quietly if either is gone. It then builds an InmobiInterstitialListener
 * bound to this adapter and view, and posts an InterstitialLoadTask to the UI thread. The
 * aggregate listener is fetched lazily and cached.
 */
package com.seldeno.sdk.channel_inmobi;

import android.app.Activity;

import com.seldeno.sdk.comm.adapters.AdNetworkAdapter;
import com.seldeno.sdk.comm.models.Ration;
import com.seldeno.sdk.comm.pi.IAdListener;
import com.seldeno.sdk.comm.pi.IAdListenerManager;
import com.seldeno.sdk.comm.util.LogUtil;
import com.seldeno.sdk.comm.view.BaseAdView;
import com.inmobi.ads.InMobiInterstitial;

import unnamed.AdCallbackUtil;
import unnamed.AdapterLoader;

/**
 * <p>三方adapter：inmobi插屏广告</p>
 */
public class InmobiInterstitialAdapter extends AdNetworkAdapter {

    /** inmobiInterstitial */
    public InMobiInterstitial mInterstitialAd;

    /**
     * Filled by checkAggAdListener and reused afterwards.
     */
    public IAdListener iAdListener;

    /** 是否可以立即显示广告 */
    public boolean mCanShowAd = false;

    @Override
    public int networkType() {
        // Same code under which InmobiModuleManager maps this class.
        return 5204;
    }

    /**
     * Returns false when the ad view is gone or supplies no listener. The field then stays null,
     * so a later call tries again.
     */
    final boolean checkAggAdListener() {
        if (iAdListener == null) {
            final BaseAdView adView = adsLayoutReference.get();
            if (adView == null) {
                return false;
            }
            iAdListener = ((IAdListenerManager)adView.adsConfigManager).getAdListener();
            if (iAdListener == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void initAdapter(final BaseAdView adView, final Ration ration) {}

    @Override
    public void handle() {
        LogUtil.d("Into inmobi Interstitial");

        final BaseAdView adView = this.adsLayoutReference.get();
        if (adView == null) {
            return;
        }
        Activity activityReference = adView.activityReference.get();
        if (activityReference == null) {
            return;
        }

        // The listener is created before posting, so the UI task receives a listener already tied
        // to this adapter and view.
        final InmobiInterstitialListener adListener = new InmobiInterstitialListener(this, adView);

        activityReference.runOnUiThread(new InterstitialLoadTask(this, activityReference, adListener));

    }

    @Override
    public void load(final AdapterLoader adapterLoader) {
        try {
            // If the SDK class is missing, the failure is logged and the base load never runs.
            Class.forName("com.inmobi.ads.InMobiInterstitial");
            super.load(adapterLoader);
        } catch (ClassNotFoundException e) {
            LogUtil.e(AdCallbackUtil.newMessageBuilder("InmobiInterstitial load failed e = ").append(e.toString()).toString());
        }
    }

    @Override
    public void clean() {
        // Clears the reference without calling into the InMobi object.
        if (mInterstitialAd != null) {
            mInterstitialAd = null;
        }
    }

}
