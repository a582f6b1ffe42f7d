/*
 * Runnable that builds a full-screen, skippable splash view for a SplashAdapter from the ration's
 * key1. It stores the view in adapter.splash, adds it to the layout, and then registers the
 * adapter as listener.
 */
package com.seldeno.sdk.comm.adapters;

import android.app.Activity;

import com.seldeno.sdk.comm.managers.plugin.ConfigStore;
import com.seldeno.sdk.comm.util.ClickUrlUtil;
import com.seldeno.sdk.comm.view.BaseAdView;
import com.seldeno.sdk.comm.view.SplashView2;

import java.util.Hashtable;

/**
 * 初始化开屏广告
 */

public class SplashLoader implements Runnable {
    public final Activity activity;
    public final BaseAdView adsLayout;
    public final SplashAdapter adapter;

    public SplashLoader(SplashAdapter adapter, Activity activity, BaseAdView adsLayout) {
        this.adapter = adapter;
        this.activity = activity;
        this.adsLayout = adsLayout;
    }

    @Override
    public void run() {
        Hashtable<String, String> metaData = new Hashtable<String, String>();
        metaData.put("includeLocation", "false");
        // Negated run-mode flag: DEBUG gives mode=false, RELEASE gives mode=true.
        metaData.put("mode", "" + !ConfigStore.getInstance().getRunMode().getValue());
        // Unlike the fixed sizes in the other loaders, width and height are the screen pixel
        // dimensions read from the activity's base context.
        metaData.put("width", String.valueOf(ClickUrlUtil.getScreenWidth(activity.getBaseContext())));
        metaData.put("height", String.valueOf(ClickUrlUtil.getScreenHeight(activity.getBaseContext())));
        metaData.put("canSkipAd", "true");
        metaData.put("animation", "false");
        adapter.splash = new SplashView2(activity, adapter.ration.getKey1(), metaData);
        adsLayout.addView(adapter.splash);
        adapter.splash.setAggAdListener(adapter);

    }

}
