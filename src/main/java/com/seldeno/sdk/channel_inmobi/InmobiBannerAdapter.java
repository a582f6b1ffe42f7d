/*
 * Connects the InMobi banner to the ad-rotation framework. load first checks that the InMobi
 * banner class is present and only then hands off to the base loader. handle gets the ad view and
 * its activity, either of which may be null, and posts a BannerInitTask to the UI thread.
 * setBannerLayoutParams sizes mBannerAd for a dp-based slot anchored to the bottom centre. The
 * aggregate listener is looked up lazily and cached in iAdListener.
 */
package com.seldeno.sdk.channel_inmobi;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.seldeno.sdk.comm.adapters.AdNetworkAdapter;
import com.seldeno.sdk.comm.models.Ration;
import com.seldeno.sdk.comm.pi.IAdListener;
import com.seldeno.sdk.comm.pi.IAdListenerManager;
import com.seldeno.sdk.comm.util.LogUtil;
import com.seldeno.sdk.comm.view.BaseAdView;
import com.inmobi.ads.InMobiBanner;

import unnamed.AdCallbackUtil;
import unnamed.AdapterLoader;

/**
 * <p>三方adapter：inmobi banner广告</p>
 */
public class InmobiBannerAdapter extends AdNetworkAdapter {

    /** inmobi banner */
    public InMobiBanner mBannerAd;

    /**
     * Stays null until checkAggAdListener finds a listener, then stays cached.
     */
    public IAdListener iAdListener = null;

    @Override
    public int networkType() {
        // Must match the key this class is registered under in InmobiModuleManager.
        return 5201;
    }

    /**
     * A failed lookup leaves iAdListener null, so the next call retries. The cast throws
     * ClassCastException if the view's config manager does not implement IAdListenerManager.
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

    final void setBannerLayoutParams(Context ctx) {
        // Banner size in dp.
        int bannerWidth = 320;
        int bannerHeight = 50;

        // Calculate the height and width.
        int width = Math.round(bannerWidth * ctx.getResources().getDisplayMetrics().density);
        int height = Math.round(bannerHeight * ctx.getResources().getDisplayMetrics().density);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        // These rules only take effect when the banner's parent is a RelativeLayout.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mBannerAd.setLayoutParams(layoutParams);
    }

    @Override
    public void initAdapter(final BaseAdView adView, final Ration ration) {}


    @Override
    public void handle() {
        LogUtil.d("Into Inmobi banner.");

        final BaseAdView adView = this.adsLayoutReference.get();
        if (adView == null) {
            return;
        }
        Activity activityReference = adView.activityReference.get();
        if (activityReference == null) {
            return;
        }
        // Banner views must be created on the main thread, so the work is posted through the
        // activity.
        activityReference.runOnUiThread(new BannerInitTask(this, activityReference, adView));
    }

    @Override
    public void load(final AdapterLoader adapterLoader) {
        try {
            // Probes for the InMobi SDK. If it is missing, the error is logged and super.load is
            // skipped, so this adapter never joins the rotation.
            Class.forName("com.inmobi.ads.InMobiBanner");
            super.load(adapterLoader);
        } catch (ClassNotFoundException e) {
            LogUtil.e(AdCallbackUtil.newMessageBuilder("InmobiBanner load failed e = ").append(e.toString()).toString());
        }
    }

    @Override
    public void clean() {
        // Only drops the reference; the banner itself is not destroyed here.
        if (mBannerAd != null) {
            mBannerAd = null;
        }
    }
}
