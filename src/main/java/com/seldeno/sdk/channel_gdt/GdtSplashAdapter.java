/*
 * Fetches a splash ad through a com.qq.e SplashAD and shows it directly inside the host layout,
 * forwarding its lifecycle to the app's ISplashAdListener. handle creates the SplashAD from the
 * ration's keys and calls fetchAndShowIn with the layout as the container, so the SDK both loads
 * and displays the ad. Callbacks then report the impression, clicks, countdown ticks, dismissal
 * and failure; a failure also rotates the layout. The splash listener comes lazily from the
 * layout's adsConfigManager, cast to ISplashManager, and is cached once found.
 */
package com.seldeno.sdk.channel_gdt;

import android.app.Activity;

import com.seldeno.sdk.ads.splash.ISplashAdListener;
import com.seldeno.sdk.comm.adapters.AdNetworkAdapter;
import com.seldeno.sdk.comm.constants.AdMessage;
import com.seldeno.sdk.comm.models.Ration;
import com.seldeno.sdk.comm.pi.ISplashManager;
import com.seldeno.sdk.comm.util.LogUtil;
import com.seldeno.sdk.comm.view.BaseAdView;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import unnamed.AdapterLoader;

public class GdtSplashAdapter extends AdNetworkAdapter implements SplashADListener {
    /**
     * Set in handle; clean only drops this reference.
     */
    public SplashAD splashAD = null;
    public ISplashAdListener iSplashAdListener = null;

    @Override
    public int networkType() {
        // Same key under which GdtModuleManager registers this class.
        return 5102;
    }

    @Override
    public void initAdapter(BaseAdView adsLayout, final Ration ration) {

    }

    @Override
    public void clean() {
        if (splashAD != null) {
            splashAD = null;
        }
    }

    @Override
    public void load(AdapterLoader adapterLoader) {
        try {
            Class.forName("com.qq.e.ads.splash.SplashAD");// 检测是否集成对应的库

            // Runs only if the SplashAD class was found; otherwise the catch logs and nothing is
            // loaded.
            super.load(adapterLoader);
        } catch (ClassNotFoundException e) {
            LogUtil.e("GdtSplashAdapter load failed e = " + e.toString());
        }
    }

    @Override
    public void handle() {
        LogUtil.d("Into Gdt splash");

        final BaseAdView adsLayout = adsLayoutReference.get();
        if (adsLayout == null)
            return;

        Activity activity = adsLayout.activityReference.get();
        if (activity == null)
            return;
        this.splashAD = new SplashAD(activity, null, ration.getKey1(), ration.getKey2(), this, 0);
        // The layout itself is the container the SDK fills, and this adapter receives every splash
        // event.
        this.splashAD.fetchAndShowIn(adsLayout);
    }

    @Override
    public void onNoAD(AdError adError) {
        LogUtil.d("Gdt splash " + " onNoAdscode = " + adError.getErrorCode() + " msg =" + adError.getErrorMsg());
        BaseAdView adsLayout = adsLayoutReference.get();
        // Failure notice and rotation are independent here: the listener is told whenever one
        // exists, and the layout rotates whenever it exists.
        if (checkSplashAdListener()) {
            iSplashAdListener.onAdFailed(new AdMessage(10000, "onNoAds"));
        }
        if (adsLayout != null) {
            adsLayout.rotateThreadedPri(0);
        }
    }

    @Override
    public void onADDismissed() {
        LogUtil.d("Gdt splash onADClosed");
        BaseAdView adsLayout = adsLayoutReference.get();
        // The layout is marked closed when present, separately from the dismissal notification.
        if (adsLayout != null) {
            adsLayout.setClosed(true);
        }
        if (checkSplashAdListener()) {
            iSplashAdListener.onAdDismissed();
        }
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        LogUtil.d("gdt onADLoaded");
    }

    @Override
    public void onADExposure() {
        // Exposure is only logged; the impression and show reporting happen in onADPresent.
        LogUtil.d("Gdt splash onADExposure");
    }

    @Override
    public void onADPresent() {
        LogUtil.d("Gdt splash onADPresent");
        BaseAdView adsLayout = adsLayoutReference.get();
        if (adsLayout != null) {
            // The impression is counted whenever the layout exists; onAdShown and pushOnShow also
            // need a splash listener.
            adsLayout.reportImpression();
            if (checkSplashAdListener()) {
                iSplashAdListener.onAdShown();
                super.pushOnShow(adsLayout, ration);
            }
        }
    }

    @Override
    public void onADClicked() {
        BaseAdView adsLayout = adsLayoutReference.get();
        if (adsLayout != null) {
            // The click is reported to the layout first; the listener callback and pushOnclick
            // follow only if a listener exists.
            adsLayout.reportClick();
            LogUtil.d("Gdt splash onADClicked");
            if (checkSplashAdListener()) {
                iSplashAdListener.onAdClicked();
                super.pushOnclick(adsLayout, ration);
            }
        }
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        BaseAdView adsLayout = adsLayoutReference.get();
        if (adsLayout == null) {
            return;
        }
        if (!checkSplashAdListener()) {
            return;
        }
        // The SDK's remaining milliseconds are passed on unchanged, for example 3000 with three
        // seconds left, but only when both the layout and a listener exist.
        iSplashAdListener.onAdTick(millisUntilFinished);
    }

    /**
     * Returns true when an ISplashAdListener is available. It reads the listener from the layout's
     * adsConfigManager, cast to ISplashManager, and caches it. A null layout or a null listener
     * returns false without caching, so later callbacks retry the lookup.
     */
    private boolean checkSplashAdListener() {
        if (this.iSplashAdListener != null) {
            return true;
        }
        BaseAdView adsLayout = adsLayoutReference.get();
        if (adsLayout == null) {
            return false;
        }
        this.iSplashAdListener = ((ISplashManager) adsLayout.adsConfigManager).getSplashAdListener();
        if (this.iSplashAdListener == null) {
            return false;
        }
        return true;
    }
}
