/*
 * Relays InMobi banner events to the adapter's aggregate listener and to the base adapter's
 * reporting. Each callback reaches the adapter, ration and ad view through the owning
 * BannerInitTask. Click and display reports are sent only when checkAggAdListener is true. Load
 * success and failure first read the adapter's layout reference and stop if it is empty. Payload,
 * reward and leave-application events are only logged.
 */
package com.seldeno.sdk.channel_inmobi;

import com.seldeno.sdk.comm.util.LogUtil;
import com.seldeno.sdk.comm.view.BaseAdView;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;

import java.util.Map;

import unnamed.AdCallbackUtil;

/**
 *
 * Banner Ad Listener
 */
public class InmobiBannerListener extends BannerAdEventListener {
    /**
     * Shared with BannerInitTask so the listener uses the same adapter, ration and ad view that
     * built the banner.
     */
    public final BannerInitTask owner;
    public InmobiBannerListener(BannerInitTask task) {
        super();
        this.owner = task;
    }

    @Override
    public void onAdClicked(InMobiBanner inMobiBanner, Map<Object, Object> rewards) {
        super.onAdClicked(inMobiBanner, rewards);
        LogUtil.d("Inmobi banner banner_______onAdClicked");
        // With no aggregate listener the click is neither forwarded nor pushed, so it goes
        // unreported.
        if (owner.adapter.checkAggAdListener()) {
            owner.adapter.iAdListener.onADClicked();
            owner.adapter.pushOnclick(owner.adView, owner.adapter.ration);
        }
    }

    @Override
    public void onAdDismissed(InMobiBanner inMobiBanner) {
        super.onAdDismissed(inMobiBanner);
        LogUtil.d("Inmobi banner banner_______onAdDismissed");
        // The task's ad view is null-checked here, but the closed flag is set whether or not a
        // listener exists.
        if (owner.adView != null) {
            owner.adView.setClosed(true);
        }

        if (owner.adapter.checkAggAdListener()) {
            owner.adapter.iAdListener.onADDismissed();
        }
    }

    @Override
    public void onAdDisplayed(InMobiBanner inMobiBanner) {
        super.onAdDisplayed(inMobiBanner);
        LogUtil.d("Inmobi banner banner_______onAdDisplayed");
        // Display reporting mirrors clicks: onADPresent and pushOnShow both require the aggregate
        // listener.
        if (owner.adapter.checkAggAdListener()) {
            owner.adapter.iAdListener.onADPresent();
            owner.adapter.pushOnShow(owner.adView, owner.adapter.ration);
        }
    }

    @Override
    public void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
        super.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
        // The status is dereferenced for its message, so a null status would throw before any
        // failure is reported.
        LogUtil.d(AdCallbackUtil.startMessage("Inmobi banner banner_______onAdLoadFailed，inMobiAdRequestStatus：")
                .append(inMobiAdRequestStatus.getMessage()).toString());
        // Uses the adapter's layout reference rather than the task's ad view; when it yields null
        // the failure is dropped with no callback.
        BaseAdView adView = owner.adapter.adsLayoutReference.get();
        if (adView == null) return;
        if (owner.adapter.checkAggAdListener()) {
            // Listener failures always carry code 10000 and "NoAd." whatever the InMobi status
            // says.
            AdCallbackUtil.notifyFailure(10000, "NoAd.", owner.adapter.iAdListener);
            owner.adapter.onFailed(adView, owner.adapter.ration);
        }
    }

    @Override
    public void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
        super.onAdLoadSucceeded(inMobiBanner);
        LogUtil.d("Inmobi banner banner_______onAdLoadSucceeded");
        // Success handling needs a live layout; otherwise rotation, success reporting and the
        // impression are all skipped.
        BaseAdView adView = owner.adapter.adsLayoutReference.get();
        if (adView == null) return;
        adView.rotateAdByThread();
        // onSuccessed and reportImpression run even without an aggregate listener; only
        // onADReceive depends on it.
        owner.adapter.onSuccessed(adView, owner.adapter.ration);
        if (owner.adapter.checkAggAdListener()) {
            owner.adapter.iAdListener.onADReceive();
        }
        // The impression is recorded at load success, not in onAdDisplayed.
        adView.reportImpression();
        LogUtil.d("Inmobi banner banner_______onAdDisplayed");
    }

    @Override
    public void onRequestPayloadCreated(byte[] bytes) {
        super.onRequestPayloadCreated(bytes);
        LogUtil.d("Inmobi banner banner_______onRequestPayloadCreated");
    }

    @Override
    public void onRequestPayloadCreationFailed(InMobiAdRequestStatus inMobiAdRequestStatus) {
        super.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
        LogUtil.d("Inmobi banner banner_______onRequestPayloadCreationFailed");
    }

    @Override
    public void onRewardsUnlocked(InMobiBanner inMobiBanner, Map<Object, Object> rewards) {
        super.onRewardsUnlocked(inMobiBanner, rewards);
        LogUtil.d("Inmobi banner banner_______onRewardsUnlocked");
    }

    @Override
    public void onUserLeftApplication(InMobiBanner inMobiBanner) {
        super.onUserLeftApplication(inMobiBanner);
        LogUtil.d("Inmobi banner banner_______onUserLeftApplication");
    }
}
