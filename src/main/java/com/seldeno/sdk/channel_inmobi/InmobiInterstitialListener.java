/*
 * Relays InMobi interstitial events to the adapter's aggregate listener, falling back to reporting
 * clicks and impressions straight on the ad view when that listener is absent. On load success it
 * sets mCanShowAd, which ShowDelayHandler reads one second after the load begins to decide whether
 * to show. Dismissal marks the ad view closed; failure sends code 10000 and the base failure
 * report; leaving the app is forwarded. Display-failure, will-display, payload and reward events
 * are only logged.
 */
package com.seldeno.sdk.channel_inmobi;

import com.seldeno.sdk.comm.util.LogUtil;
import com.seldeno.sdk.comm.view.BaseAdView;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.util.Map;

import unnamed.AdCallbackUtil;

public class InmobiInterstitialListener extends InterstitialAdEventListener {
    /**
     * Not null-checked in this class; dismissal and the fallback click and impression reports
     * dereference it directly.
     */
    public final BaseAdView adView;
    public final InmobiInterstitialAdapter adapter;

    public InmobiInterstitialListener(InmobiInterstitialAdapter adapter, BaseAdView adView) {
        super();
        this.adapter = adapter;
        this.adView = adView;
    }

    public void onAdClicked(InMobiInterstitial interstitial, Map<Object, Object> map) {
        super.onAdClicked(interstitial, map);
        LogUtil.d("inmobi Interstitial interstitial_____onAdClicked");
        // Unlike the banner listener, clicks are always counted: pushOnclick with an aggregate
        // listener, otherwise reportClick on the view.
        if (this.adapter.checkAggAdListener()) {
            this.adapter.iAdListener.onADClicked();
            this.adapter.pushOnclick(this.adView, this.adapter.ration);
        } else {
            this.adView.reportClick();
        }
    }

    public void onAdDismissed(InMobiInterstitial interstitial) {
        super.onAdDismissed(interstitial);
        LogUtil.d("inmobi Interstitial interstitial_____onAdDismissed");
        // The closed flag is set before and regardless of the aggregate listener check.
        this.adView.setClosed(true);
        if (this.adapter.checkAggAdListener()) {
            this.adapter.iAdListener.onADDismissed();
        }
    }

    public void onAdDisplayFailed(InMobiInterstitial interstitial) {
        super.onAdDisplayFailed(interstitial);
        // Only logs; mCanShowAd is left as it was.
        LogUtil.d("inmobi Interstitial interstitial_____onAdDisplayFailed");
    }

    public void onAdDisplayed(InMobiInterstitial interstitial) {
        super.onAdDisplayed(interstitial);
        LogUtil.d("inmobi Interstitial interstitial_____onAdDisplayed");
        if (this.adapter.checkAggAdListener()) {
            this.adapter.iAdListener.onADPresent();
            this.adapter.pushOnShow(this.adView, this.adapter.ration);
        } else {
            // Fallback impression so a display is counted even with no aggregate listener.
            this.adView.reportImpression();
        }
    }

    public void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
        super.onAdLoadFailed(interstitial, status);
        // The status message is read first, so a null status throws before the failure is
        // reported.
        LogUtil.d(AdCallbackUtil.startMessage("inmobi Interstitial interstitial_____onAdLoadFailed...").append(status.getMessage()).toString());
        if (this.adapter.checkAggAdListener()) {
            // Both the listener notice and onFailed need the aggregate listener; without it a
            // failed load is only logged.
            AdCallbackUtil.notifyFailure(10000, "onAdLoadFailed", this.adapter.iAdListener);
            this.adapter.onFailed(this.adView, this.adapter.ration);
        }
    }

    public void onAdLoadSucceeded(InMobiInterstitial interstitial) {
        super.onAdLoadSucceeded(interstitial);
        // Set before success reporting so ShowDelayHandler may show the ad once its delay ends;
        // nothing here resets it to false.
        this.adapter.mCanShowAd = true;
        LogUtil.d("inmobi Interstitial interstitial_____onAdLoadSucceeded");
        this.adapter.onSuccessed(this.adView, this.adapter.ration);
        if (this.adapter.checkAggAdListener()) {
            // The listener can also get onADReceive from onAdReceived, so one load may produce it
            // twice.
            this.adapter.iAdListener.onADReceive();
        }
    }

    public void onAdReceived(InMobiInterstitial interstitial) {
        super.onAdReceived(interstitial);
        LogUtil.d("inmobi Interstitial interstitial_____onAdReceived");
        if (this.adapter.checkAggAdListener()) {
            this.adapter.iAdListener.onADReceive();
        }
    }

    public void onAdWillDisplay(InMobiInterstitial interstitial) {
        super.onAdWillDisplay(interstitial);
        LogUtil.d("inmobi Interstitial interstitial_____onAdWillDisplay");
    }

    public void onRequestPayloadCreated(byte[] payload) {
        super.onRequestPayloadCreated(payload);
        LogUtil.d("interstitial_____onRequestPayloadCreated");
    }

    public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
        super.onRequestPayloadCreationFailed(status);
        LogUtil.d("inmobi Interstitial interstitial_____onRequestPayloadCreationFailed");
    }

    public void onRewardsUnlocked(InMobiInterstitial interstitial, Map<Object, Object> rewards) {
        super.onRewardsUnlocked(interstitial, rewards);
        LogUtil.d("inmobi Interstitial interstitial_____onRewardsUnlocked");
    }

    public void onUserLeftApplication(InMobiInterstitial interstitial) {
        super.onUserLeftApplication(interstitial);
        LogUtil.d("inmobi Interstitial interstitial_____onUserLeftApplication");
        if (this.adapter.checkAggAdListener()) {
            // Forwarded only to the aggregate listener, with no fallback report.
            this.adapter.iAdListener.onADLeftApplication();
        }
    }
}
