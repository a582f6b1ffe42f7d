/*
 * Requests one native express ad through a com.qq.e NativeExpressAD and places the returned view
 * in the host layout. handle builds the loader from the ration's keys with full-width, auto-height
 * sizing and muted, Wi-Fi-only video autoplay, then asks for a single ad. onADLoaded takes the
 * first non-null view, destroys any earlier one, renders the new view and adds it to the layout.
 * Success and the impression are reported on exposure rather than on load. A load failure or a
 * render failure sends a no-ad message and rotates the layout. The app's IAdListener is fetched
 * lazily and cached.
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
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

import unnamed.AdapterLoader;

public class GdtNativeADAdapter extends AdNetworkAdapter implements NativeExpressAD.NativeExpressADListener {
    /**
     * The loader from the latest handle call; clean only clears this reference, while the view
     * below is destroyed.
     */
    public NativeExpressAD nativeExpressAD = null;
    /**
     * The view currently placed in the layout; it is destroyed when replaced in onADLoaded and
     * when clean runs.
     */
    public NativeExpressADView nativeExpressADView = null;
    public IAdListener iAdListener;

    @Override
    public int networkType() {
        // Same key under which GdtModuleManager registers this class.
        return 5103;
    }

    @Override
    public void initAdapter(BaseAdView adsLayout, Ration ration) {

    }

    @Override
    public void clean() {
        if (nativeExpressAD != null) {
            nativeExpressAD = null;
        }
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
            nativeExpressADView = null;
        }
    }

    @Override
    public void load(AdapterLoader adapterLoader) {
        try {
            Class.forName("com.qq.e.ads.nativ.NativeExpressAD");// 检测是否集成对应的库

            // Runs only if the NativeExpressAD class was found; otherwise the catch logs and
            // nothing is loaded.
            super.load(adapterLoader);
        } catch (ClassNotFoundException e) {
            LogUtil.e("GdtNativeAdapter load failed e = " + e.toString());
        }
    }

    @Override
    public void handle() {
        LogUtil.d("Into Gdt native");

        final BaseAdView adsLayout = adsLayoutReference.get();
        if (adsLayout == null)
            return;

        Activity activity = adsLayout.activityReference.get();
        if (activity == null)
            return;

        this.nativeExpressAD = new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), ration.getKey1(), ration.getKey2(), this);
        this.nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                .setAutoPlayMuted(true)
                .build());
        // Only one ad is requested, which fits onADLoaded using at most one view from the list.
        this.nativeExpressAD.loadAD(1);
    }

    @Override
    public void onNoAD(AdError adError) {
        LogUtil.d("Gdt native " + " onNoAdscode = " + adError.getErrorCode() + " msg =" + adError.getErrorMsg());
        BaseAdView adsLayout = adsLayoutReference.get();
        if (adsLayout != null) {
            // The no-ad message and the rotation both sit inside the listener check, so they need
            // an IAdListener as well as a layout.
            if (checkAggAdListener()) {
                this.iAdListener.onNoAD(new AdMessage(10000, "onNoAds"));
                adsLayout.rotateThreadedPri(0);
            }
        }
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        // The loop stops at the first non-null view, so any extra views are ignored, and a missing
        // layout ends it without using any view. An empty list does nothing at all.
        for (NativeExpressADView adView : adList) {
            if (adView == null) {
                continue;
            }
            BaseAdView adsLayout = adsLayoutReference.get();
            if (adsLayout == null) {
                break;
            }
            // The earlier view is destroyed before the field is overwritten, so its reference is
            // not lost first.
            if (nativeExpressADView != null) {
                nativeExpressADView.destroy();
            }
            this.nativeExpressADView = adView;
            // render is called before the view is added; its outcome comes later through
            // onRenderSuccess or onRenderFail.
            adView.render();
            adsLayout.AddSubView(adView);
            break;
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {
        LogUtil.d("Gdt native " + " on get ad onRenderFail ");
        // A render failure is handled like a load failure: no-ad message and rotation, both only
        // when a listener exists.
        BaseAdView adsLayout = adsLayoutReference.get();
        if (adsLayout != null) {
            if (checkAggAdListener()) {
                this.iAdListener.onNoAD(new AdMessage(10000, "onNoAds"));
                adsLayout.rotateThreadedPri(0);
            }
        }
    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        LogUtil.d("Gdt native onADExposure");
        // onSuccessed and reportImpression run here on exposure, not in onADLoaded or
        // onRenderSuccess, whenever the layout exists; the listener call and pushOnShow also need
        // a listener.
        BaseAdView adsLayout = adsLayoutReference.get();
        if (adsLayout != null) {
            super.onSuccessed(adsLayout, ration);
            adsLayout.reportImpression();
            if (checkAggAdListener()) {
                this.iAdListener.onADPresent();
                super.pushOnShow(adsLayout, ration);
            }
        }
    }

    @Override
    public void onADClicked(NativeExpressADView adView) {
        LogUtil.d("Gdt native onADClicked");
        BaseAdView adsLayout = adsLayoutReference.get();
        if (adsLayout != null) {
            // The click is reported to the layout first; the app callback and pushOnclick follow
            // only if a listener exists.
            adsLayout.reportClick();
            if (checkAggAdListener()) {
                this.iAdListener.onADClicked();
                super.pushOnclick(adsLayout, ration);
            }
        }
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        LogUtil.d("Gdt native onADClosed");
        BaseAdView adsLayout = adsLayoutReference.get();
        // The layout is marked closed whenever it exists, independent of the listener
        // notification.
        if (adsLayout != null) {
            adsLayout.setClosed(true);
        }
        if (checkAggAdListener()) {
            this.iAdListener.onADClose();
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        BaseAdView adsLayout = adsLayoutReference.get();
        if (adsLayout == null) {
            return;
        }
        // Leaving the app is forwarded only when both the layout and a listener are present.
        if (!checkAggAdListener()) {
            return;
        }
        this.iAdListener.onADLeftApplication();
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
        BaseAdView adsLayout = adsLayoutReference.get();
        if (adsLayout == null)
            return;
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
        BaseAdView adsLayout = adsLayoutReference.get();
        if (adsLayout == null)
            return;
    }

    /**
     * Returns true when an IAdListener is available. It reads the listener from the layout's
     * adsConfigManager, cast to IAdListenerManager, and caches it. A null layout or a null
     * listener gives false with nothing cached, so the next callback tries again.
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
