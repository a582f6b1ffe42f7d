/*
 * Loads an interstitial through a com.qq.e UnifiedInterstitialAD, shows it as soon as it arrives
 * and forwards its events to the app's IAdListener. After load confirms the SDK class exists,
 * handle throws away any earlier ad and starts a new one built from the ration's keys. The SDK
 * then calls back into this object. onADReceive shows the ad, onNoAD reports through
 * AdCallbackUtil and makes the layout rotate, and exposure and click callbacks also report to the
 * base adapter. The listener is looked up from the layout's config manager on first use and
 * cached.
 */
package com.seldeno.sdk.channel_gdt;

import android.app.Activity;

import com.seldeno.sdk.comm.adapters.AdNetworkAdapter;
import com.seldeno.sdk.comm.models.Ration;
import com.seldeno.sdk.comm.pi.IAdListener;
import com.seldeno.sdk.comm.pi.IAdListenerManager;
import com.seldeno.sdk.comm.util.LogUtil;
import com.seldeno.sdk.comm.view.BaseAdView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import unnamed.AdCallbackUtil;
import unnamed.AdapterLoader;

public class GdtInterstitialAdapter extends AdNetworkAdapter implements UnifiedInterstitialADListener {
    /**
     * The ad from the latest handle call; handle and clean both destroy it and set it back to
     * null.
     */
    public UnifiedInterstitialAD unifiedInterstitialAD = null;
    public IAdListener iAdListener;

    @Override
    public int networkType() {
        // Same key under which GdtModuleManager registers this class.
        return 5104;
    }

    @Override
    public void initAdapter(BaseAdView adsLayout, final Ration ration) {

    }

    @Override
    public void clean() {
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
            unifiedInterstitialAD = null;
        }
    }

    @Override
    public void load(AdapterLoader adapterLoader) {
        try {
            Class.forName("com.qq.e.ads.interstitial2.UnifiedInterstitialAD");// 检测是否集成对应的库

            // Runs only if the class lookup succeeded; otherwise the catch logs and the base load
            // is skipped.
            super.load(adapterLoader);
        } catch (ClassNotFoundException e) {
            LogUtil.e("GdtInterstitialAdapter load failed e = " + e.toString());
        }
    }

    @Override
    public void handle() {
        LogUtil.d("Into Gdt Interstitial");

        final BaseAdView adsLayout = adsLayoutReference.get();
        if (adsLayout == null)
            return;

        Activity activity = adsLayout.activityReference.get();
        if (activity == null)
            return;

        // A leftover ad from an earlier request is closed and destroyed before the new one is
        // created, so the field never holds more than one ad.
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.close();
            unifiedInterstitialAD.destroy();
            unifiedInterstitialAD = null;
        }
        this.unifiedInterstitialAD = new UnifiedInterstitialAD(activity, ration.getKey1(), ration.getKey2(), this);
        this.unifiedInterstitialAD.loadAD();
    }

    @Override
    public void onADReceive() {
        LogUtil.d("Gdt Interstitial onAdReceive");
        // The ad is shown immediately on receipt, before the listener hears about it.
        unifiedInterstitialAD.show();
        if (checkAggAdListener()) {
            iAdListener.onADReceive();
        }
    }

    @Override
    public void onVideoCached() {
        LogUtil.d(" gdt onVideoCached");
    }

    @Override
    public void onNoAD(AdError adError) {
        LogUtil.d("Gdt Interstitial " + " onNoAdscode = " + adError.getErrorCode() + " msg =" + adError.getErrorMsg());
        BaseAdView adsLayout = adsLayoutReference.get();
        if (adsLayout != null) {
            if (checkAggAdListener()) {
                // The no-ad notice goes through AdCallbackUtil only when a listener exists, but
                // the rotation runs whenever the layout is present.
                AdCallbackUtil.sendNoAd(10000, "NoAD", iAdListener);
            }
            adsLayout.rotateThreadedPri(0);
        }
    }

    @Override
    public void onADOpened() {
        BaseAdView adsLayout = adsLayoutReference.get();
        if (adsLayout == null)
            return;
    }

    @Override
    public void onADExposure() {
        LogUtil.d("Gdt Interstitial " + " onADExposure");
        BaseAdView adsLayout = adsLayoutReference.get();
        if (adsLayout == null) {
            return;
        }
        // Exposure needs both the layout and a listener; if either is missing, onADPresent and
        // pushOnShow are both skipped.
        if (!checkAggAdListener()) {
            return;
        }
        iAdListener.onADPresent();
        super.pushOnShow(adsLayout, ration);
    }

    @Override
    public void onADClicked() {
        BaseAdView adsLayout = adsLayoutReference.get();
        if (adsLayout == null)
            return;
        // Nothing is reported to the layout here; the click reaches only the app listener and
        // pushOnclick.
        LogUtil.d("Gdt Interstitial onADClicked");
        if (checkAggAdListener()) {
            iAdListener.onADClicked();
            super.pushOnclick(adsLayout, ration);
        }
    }

    @Override
    public void onADClosed() {
        BaseAdView adsLayout = adsLayoutReference.get();
        // The layout is marked closed when it exists, separately from the listener notification.
        if (adsLayout != null) {
            adsLayout.setClosed(true);
        }
        if (checkAggAdListener()) {
            iAdListener.onADClose();
        }
        LogUtil.d("Gdt Interstitial onADClosed");
    }

    @Override
    public void onADLeftApplication() {
        LogUtil.d("Gdt Interstitial onADLeftApplication");
        // Leaving the app is forwarded to the listener here, whereas the banner adapter only logs
        // it.
        if (checkAggAdListener()) {
            iAdListener.onADLeftApplication();
        }
    }

    /**
     * Returns true when an IAdListener is available. It fetches the listener from the layout's
     * adsConfigManager, cast to IAdListenerManager, and caches it. It returns false without
     * caching when the layout or the listener is null, so later calls retry the lookup.
     */
    private boolean checkAggAdListener() {
        if (this.iAdListener != null) {
            return true;
        }
        BaseAdView adsLayout = adsLayoutReference.get();
        if (adsLayout == null) {
            return false;
        }
        this.iAdListener = ((IAdListenerManager) adsLayout.adsConfigManager).getAdListener();
        if (this.iAdListener == null) {
            return false;
        }
        return true;
    }
}
