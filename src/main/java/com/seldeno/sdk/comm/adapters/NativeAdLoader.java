/*
 * Runnable that builds a 640x320 native view for a NativeADAdapter from the ration's key1, stores
 * it in adapter.nativeAD, sets the adapter as listener, and adds the view to the layout.
 */
package com.seldeno.sdk.comm.adapters;

import android.app.Activity;

import com.seldeno.sdk.comm.managers.plugin.ConfigStore;
import com.seldeno.sdk.comm.view.BaseAdView;
import com.seldeno.sdk.comm.view.NativeView;

import java.util.Hashtable;

/**
 * 请求原生广告
 */
public class NativeAdLoader implements Runnable {
    public final Activity activity;
    public final BaseAdView adsLayout;
    public final NativeADAdapter adapter;

    public NativeAdLoader(NativeADAdapter adapter, Activity activity, BaseAdView adsLayout) {
        this.adapter = adapter;
        this.activity = activity;
        this.adsLayout = adsLayout;
    }

    @Override
    public void run() {
        Hashtable<String, String> metaData = new Hashtable<String, String>();
        metaData.put("includeLocation", "false");
        // DEBUG (true) becomes mode=false and RELEASE (false) becomes mode=true.
        metaData.put("mode", "" + !ConfigStore.getInstance().getRunMode().getValue());
        metaData.put("width", "640");
        metaData.put("height", "320");
        metaData.put("animation", "false");
        adapter.nativeAD = new NativeView(activity, adapter.ration.getKey1(), metaData);
        adapter.nativeAD.setAggAdListener(adapter);
        adsLayout.addView(adapter.nativeAD);
    }

}
