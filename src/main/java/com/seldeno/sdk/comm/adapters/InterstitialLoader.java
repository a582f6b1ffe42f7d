/*
 * Runnable that builds a 600x500 interstitial view for an InterstitialAdapter from the ration's
 * key1, stores it in adapter.interstitialAD, wires the adapter as listener, and adds the view to
 * the layout.
 */
package com.seldeno.sdk.comm.adapters;

import android.app.Activity;

import com.seldeno.sdk.comm.managers.plugin.ConfigStore;
import com.seldeno.sdk.comm.view.BaseAdView;
import com.seldeno.sdk.comm.view.InterstitialAdView;

import java.util.Hashtable;

/**
 * 初始化插屏广告
 */
public class InterstitialLoader implements Runnable {
    public final Activity activity;
    public final BaseAdView adsLayout;
    public final InterstitialAdapter adapter;

    public InterstitialLoader(InterstitialAdapter adapter, Activity activity, BaseAdView adsLayout) {
        this.adapter = adapter;
        this.activity = activity;
        this.adsLayout = adsLayout;
    }

    @Override
    public void run() {
        Hashtable<String, String> metaData = new Hashtable<String, String>();
        metaData.put("includeLocation", "false");
        // Negated run-mode flag, so DEBUG sends mode=false and RELEASE sends mode=true.
        metaData.put("mode", "" + !ConfigStore.getInstance().getRunMode().getValue());
        metaData.put("width", "600");
        metaData.put("height", "500");
        metaData.put("animation", "false");
        adapter.interstitialAD = new InterstitialAdView(activity, adapter.ration.getKey1(), metaData);
        // Here the listener is set before addView, the reverse of the banner and splash loaders.
        adapter.interstitialAD.setAggAdListener(adapter);
        adsLayout.addView(adapter.interstitialAD);
    }
}
