/*
 * Runnable that creates a 640x100 banner for a BannerAdapter using the ration's key1 and stores it
 * in adapter.banner. It then adds the banner to the layout and makes the adapter its listener.
 */
package com.seldeno.sdk.comm.adapters;

import android.app.Activity;

import com.seldeno.sdk.comm.managers.plugin.ConfigStore;
import com.seldeno.sdk.comm.view.BaseAdView;
import com.seldeno.sdk.comm.view.BannerAdView;

import java.util.Hashtable;

/**
 * 初始化普通banner
 */
public class BannerLoader implements Runnable {
    public final Activity activity;
    public final BaseAdView adsLayout;
    public final BannerAdapter adapter;

    public BannerLoader(BannerAdapter adapter, Activity activity, BaseAdView adsLayout) {
        this.adapter = adapter;
        this.activity = activity;
        this.adsLayout = adsLayout;
    }

    @Override
    public void run() {
        Hashtable<String, String> metaData = new Hashtable<String, String>();
        metaData.put("includeLocation", "false");
        // The run-mode flag is negated: DEBUG (true) gives mode=false and RELEASE (false) gives
        // mode=true.
        metaData.put("mode", "" + !ConfigStore.getInstance().getRunMode().getValue());
        metaData.put("animation", "false");
        metaData.put("width", "640");
        metaData.put("height", "100");
        adapter.banner = new BannerAdView(activity, adapter.ration.getKey1(), metaData);
        adsLayout.addView(adapter.banner);
        // The listener is attached only after the view is in the layout, as in SplashLoader but
        // unlike InterstitialLoader.
        adapter.banner.setAggAdListener(adapter);
    }
}
