/*
 * Runnable that initializes the InMobi SDK, creates an interstitial for the ration's second key
 * with the given listener, starts loading it, and schedules ShowDelayHandler to try showing one
 * second later.
 */
package com.seldeno.sdk.channel_inmobi;

import android.app.Activity;

import com.seldeno.sdk.comm.managers.plugin.ConfigStore;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.sdk.InMobiSdk;

public class InterstitialLoadTask implements Runnable {
    public final Activity activity;
    public final InterstitialAdEventListener listener;
    public final InmobiInterstitialAdapter adapter;

    public InterstitialLoadTask(InmobiInterstitialAdapter adapter, Activity activity, InterstitialAdEventListener listener) {
        this.adapter = adapter;
        this.activity = activity;
        this.listener = listener;
    }

    public void run() {
        InMobiSdk.init(this.activity, this.adapter.ration.getKey1());
        if (ConfigStore.getInstance().getRunMode().getValue()) {
            InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
        }
        // Long.parseLong throws NumberFormatException on a non-numeric key2, so neither load nor
        // the delayed show happens.
        this.adapter.mInterstitialAd = new InMobiInterstitial(this.activity, Long.parseLong(this.adapter.ration.getKey2()), this.listener);
        this.adapter.mInterstitialAd.load();
        // One attempt only: if the load has not succeeded within 1000 ms, mCanShowAd is still
        // false and the ad is never shown here.
        new ShowDelayHandler(this).sendEmptyMessageDelayed(0, 1000);
    }
}
