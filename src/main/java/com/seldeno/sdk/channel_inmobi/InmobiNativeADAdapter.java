/*
 * Loads InMobi native ads for the ad-rotation framework. handle creates an
 * InmobiNativeEventListener bound to this adapter, the ad view and the activity. It initialises
 * the InMobi SDK with the ration's first key and parses the second key as a numeric placement id.
 * It then destroys any previous native ad before building and loading a new one. Results reach the
 * framework asynchronously through that event listener. load verifies that the InMobi native class
 * exists, and clean destroys the current ad.
 */
package com.seldeno.sdk.channel_inmobi;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.seldeno.sdk.comm.adapters.AdNetworkAdapter;
import com.seldeno.sdk.comm.constants.AdMessage;
import com.seldeno.sdk.comm.managers.plugin.ConfigStore;
import com.seldeno.sdk.comm.models.Ration;
import com.seldeno.sdk.comm.pi.IAdListener;
import com.seldeno.sdk.comm.pi.IAdListenerManager;
import com.seldeno.sdk.comm.util.LogUtil;
import com.seldeno.sdk.comm.view.BaseAdView;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.sdk.InMobiSdk;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdCallbackUtil;
import unnamed.AdapterLoader;

/**
 * <p>三方adapter：Inmobi原生广告</p>
 */
public class InmobiNativeADAdapter extends AdNetworkAdapter {

    /**
     * The native ad currently in use; handle replaces it and clean destroys it.
     */
    public InMobiNative inMobiNative;

    /**
     * Gets one entry per handle call and is not cleared in this file.
     */
    public final List<InMobiNative> mNativeAds = new ArrayList<InMobiNative>();
    /**
     * Each handle call appends its listener here.
     */
    public final List<NativeAdEventListener> mNativeListener = new ArrayList<NativeAdEventListener>();

    public LinearLayout container_view;

    public Button btn;
    public TextView descView;
    public ProgressBar pb;
    public TextView titleView;

    public IAdListener iAdListener;

    /**
     * Caches the aggregate listener from the ad view's config manager. It returns false when the
     * view or its listener is unavailable.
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
    public int networkType() {
        // Matches the 5203 registration in InmobiModuleManager.
        return 5203;
    }

    @Override
    public void initAdapter(final BaseAdView adView, final Ration ration) {}

    @Override
    public void handle() {
        LogUtil.d("Into Inmobi native");
        final BaseAdView adView = this.adsLayoutReference.get();
        if (adView == null) {
            return;
        }
        Activity activityReference = adView.activityReference.get();
        if (activityReference == null) {
            return;
        }
        NativeAdEventListener eventListener = new InmobiNativeEventListener(this, adView, activityReference);
        mNativeListener.add(eventListener);
        // Only the first stored listener is checked, so after any successful add this branch is
        // taken.
        if (mNativeListener.get(0) != null) {
            //inMobi 单例初始化
            InMobiSdk.init(activityReference, ration.getKey1());
            // 开启debug模式
            if (ConfigStore.getInstance().getRunMode().getValue()) {
                // Debug logging is turned on only when the run mode reports true.
                InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
            }
            if (inMobiNative != null) {
                // The old ad is destroyed before being replaced, so it does not keep receiving
                // callbacks.
                inMobiNative.destroy();
            }
            // Throws NumberFormatException if the second key is not a plain long.
            long key2 = Long.parseLong(ration.getKey2());
            // This local variable shadows the field, which is updated on the next line.
            InMobiNative inMobiNative = new InMobiNative(activityReference, key2, eventListener);
            this.inMobiNative = inMobiNative;
            inMobiNative.setDownloaderEnabled(true);
            // Loading is asynchronous; success or failure arrives through eventListener.
            inMobiNative.load();
            mNativeAds.add(inMobiNative);
            return;
        }
        // Fallback: reports no ad with code 10000 and lets the ad view move on through
        // rotateThreadedPri.
        if (checkAggAdListener()) {
            iAdListener.onNoAD(new AdMessage(10000, "onNoAds"));
            adView.rotateThreadedPri(0);
            return;
        }
    }

    @Override
    public void clean() {
        // Unlike the banner and interstitial adapters, this one destroys the InMobi object before
        // clearing it.
        if (inMobiNative != null) {
            inMobiNative.destroy();
            inMobiNative = null;
        }
    }

    @Override
    public void load(final AdapterLoader adapterLoader) {
        try {
            // A missing native class is logged and the base load is skipped.
            Class.forName("com.inmobi.ads.InMobiNative");
            super.load(adapterLoader);
        } catch (ClassNotFoundException e) {
            LogUtil.e(AdCallbackUtil.newMessageBuilder("InmobiNative load failed e = ").append(e.toString()).toString());
        }
    }
}
