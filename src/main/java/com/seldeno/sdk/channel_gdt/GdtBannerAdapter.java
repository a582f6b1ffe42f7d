/*
 * Wraps a com.qq.e UnifiedBannerView so a banner can be requested and shown inside the host
 * BaseAdView, and forwards the view's events to the layout and to the app's IAdListener. load
 * first checks that the SDK class exists and only then hands off to the base adapter. handle
 * builds the view from the ration's two keys and starts the request. From then on the SDK
 * callbacks on this object do the work: attaching the view, reporting impressions and clicks, and
 * rotating the layout. Each callback reads the layout again, because the reference may return
 * null, and uses a listener that checkAggAdListener fetches lazily and caches.
 */
package com.seldeno.sdk.channel_gdt;

import android.app.Activity;

import com.seldeno.sdk.comm.adapters.AdNetworkAdapter;
import com.seldeno.sdk.comm.constants.AdMessage;
import com.seldeno.sdk.comm.models.Ration;
import com.seldeno.sdk.comm.pi.IAdListener;
import com.seldeno.sdk.comm.pi.IAdListenerManager;
import com.seldeno.sdk.comm.util.LogUtil;
import com.seldeno.sdk.comm.view.BaseAdView;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import unnamed.AdapterLoader;

public class GdtBannerAdapter extends AdNetworkAdapter implements UnifiedBannerADListener {
    /**
     * The banner view from the latest handle call; clean destroys it and sets it back to null.
     */
    public UnifiedBannerView unifiedBannerView = null;
    /**
     * Stays null until checkAggAdListener finds a listener, so callbacks keep retrying the lookup
     * until one succeeds.
     */
    public IAdListener iAdListener = null;

    @Override
    public int networkType() {
        // Same key under which GdtModuleManager registers this class.
        return 5101;
    }

    @Override
    public void initAdapter(BaseAdView adsLayout, final Ration ration) {

    }

    @Override
    public void clean() {
        if (unifiedBannerView != null) {
            unifiedBannerView.destroy();
            unifiedBannerView = null;
        }

    }

    @Override
    public void load(AdapterLoader adapterLoader) {
        try {
            Class.forName("com.qq.e.ads.banner2.UnifiedBannerView");// 检测是否集成对应的库

            // Reached only when the class lookup above succeeds; a missing SDK jumps to the catch,
            // which only logs, so the base load never runs.
            super.load(adapterLoader);
        } catch (ClassNotFoundException e) {
            LogUtil.e("GdtBannerAdapter load failed e = " + e.toString());
        }
    }

    @Override
    public void handle() {
        LogUtil.d("Into Gdt Banner");

        // A missing layout or activity ends handle quietly: no request is made, no no-ad message
        // is sent and no rotation happens.
        final BaseAdView adsLayout = adsLayoutReference.get();
        if (adsLayout == null)
            return;

        Activity activity = adsLayout.activityReference.get();
        if (activity == null)
            return;

        // The ration's key1 and key2 are passed to the SDK unchanged, and this adapter is
        // registered as the listener for every banner event.
        this.unifiedBannerView = new UnifiedBannerView(activity, ration.getKey1(), ration.getKey2(), this);
        this.unifiedBannerView.setRefresh(0);
        this.unifiedBannerView.loadAD();
    }

    @Override
    public void onADReceive() {
        LogUtil.d("Gdt Banner onADReceive.");
        BaseAdView adsLayout = adsLayoutReference.get();


        if (adsLayout != null) {

            // The view is attached first, then success is reported and the impression counted,
            // then the layout is asked to rotate, and only after that is the app listener told.
            adsLayout.AddSubView(unifiedBannerView);
            super.onSuccessed(adsLayout, ration);

            adsLayout.reportImpression();
            adsLayout.rotateAdByThread();

            if (checkAggAdListener()) {
                iAdListener.onADReceive();
            }
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        LogUtil.d("Gdt Banner onNoAdscode = " + adError.getErrorCode() + " msg =" + adError.getErrorMsg());
        final BaseAdView adsLayout = adsLayoutReference.get();
        if (adsLayout == null) {
            return;
        }
        // Both the no-ad message and rotateThreadedPri(0) sit inside the listener check, so they
        // run only when an IAdListener was found.
        if (checkAggAdListener()) {
            AdMessage adMessage = new AdMessage(10000, "Gdt NoAd.");
            iAdListener.onNoAD(adMessage);
            adsLayout.rotateThreadedPri(0);
        }
    }

    @Override
    public void onADExposure() {
        final BaseAdView adsLayout = adsLayoutReference.get();
        LogUtil.d("Gdt Banner onADExposure");
        // The app notification and pushOnShow both run only when a listener is available.
        if (checkAggAdListener()) {
            iAdListener.onADPresent();
            super.pushOnShow(adsLayout, ration);
        }
    }

    @Override
    public void onADClicked() {
        final BaseAdView adsLayout = adsLayoutReference.get();
        if (adsLayout == null)
            return;
        // The click is reported to the layout whenever the layout exists; the app callback and
        // pushOnclick also need a listener.
        adsLayout.reportClick();
        LogUtil.d("Gdt Banner onADClicked");
        if (checkAggAdListener()) {
            iAdListener.onADClicked();
            super.pushOnclick(adsLayout, ration);
        }
    }

    @Override
    public void onADClosed() {
        LogUtil.d("Gdt Banner onADClosed");
        BaseAdView adsLayout = adsLayoutReference.get();
        // The layout is marked closed whenever it still exists, whether or not a listener can be
        // found.
        if (adsLayout != null) {
            adsLayout.setClosed(true);
        }
        if (checkAggAdListener()) {
            iAdListener.onADClose();
        }
    }

    @Override
    public void onADOpenOverlay() {
        // Overlay and leave-application events are only logged and are not forwarded to the
        // listener.
        LogUtil.d("Gdt Banner onADOpenOverlay");
    }

    @Override
    public void onADCloseOverlay() {
        LogUtil.d("Gdt Banner onADCloseOverlay");
    }

    @Override
    public void onADLeftApplication() {
        LogUtil.d("Gdt Banner onADLeftApplication");
    }

    /**
     * Returns true when an IAdListener is available. On the first success it is taken from the
     * layout's adsConfigManager, which is cast to IAdListenerManager, and cached in the field. A
     * missing layout or a null listener returns false without caching anything, so the next call
     * tries again.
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
