/*
 * Handles InMobi native events for a full-screen splash ad and reports them through the adapter
 * and the static InmobiSplashAdapter.iSplashAdListener. On load success it reports success,
 * inflates the full-screen layout, wires a countdown view whose finish or click triggers
 * onAdDismissed, and queues the countdown start on the UI thread. If the ad is ready, its primary
 * view fills the splash container. If it is not ready, failure is reported and the method returns.
 * The failure, impression and click callbacks act only when checkSplashAdListener passes.
 */
package com.seldeno.sdk.channel_inmobi;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.seldeno.sdk.R;
import com.seldeno.sdk.comm.constants.AdMessage;
import com.seldeno.sdk.comm.util.LogUtil;
import com.seldeno.sdk.comm.view.BaseAdView;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;

public class InmobiSplashEventListener extends NativeAdEventListener {

    public final InmobiSplashAdapter adapter;
    public final BaseAdView adLayout;
    public final Activity activity;

    public InmobiSplashEventListener(InmobiSplashAdapter adapter, BaseAdView adLayout, Activity activity) {
        this.adapter = adapter;
        this.adLayout = adLayout;
        this.activity = activity;
    }

    /**
     * 广告请求失败
     */
    @Override
    public void onAdLoadFailed(InMobiNative inMobiNative, InMobiAdRequestStatus inMobiAdRequestStatus) {
        super.onAdLoadFailed(inMobiNative, inMobiAdRequestStatus);
        LogUtil.d("Inmobi splash Failed to load ad. "+inMobiAdRequestStatus.getMessage());
        // Failure is reported against the layout held in adsLayoutReference, not the adLayout
        // field; if get() returns null, nothing is reported.
        BaseAdView adLayoutGet = adapter.adsLayoutReference.get();
        if (adLayoutGet != null) {
            if (adapter.checkSplashAdListener()) {
                InmobiSplashAdapter.iSplashAdListener.onAdFailed(new AdMessage(10000, "onNoAds"));
                adapter.onFailed(adLayoutGet, adapter.ration);
            }
        }
    }

    /**
     * 原生广告加载成功
     */
    @Override
    public void onAdLoadSucceeded(InMobiNative inMobiNative) {
        super.onAdLoadSucceeded(inMobiNative);
        // Success is reported through onSuccessed before readiness is checked below, so a
        // not-ready ad can report success and then failure in the same call.
        onAdReceived(inMobiNative);
        LogUtil.w("Inmobi splash onAdLoadSucceeded");
        if (adLayout != null) {
            View splashView = LayoutInflater.from(activity).inflate(R.layout.layout_inmobi_fullscreen, null, false);
            adapter.splashView = splashView.findViewById(R.id.fullscreen_view);
            adapter.count_down_view = splashView.findViewById(R.id.countDownView);
            // Both countdown listeners hold this event listener and reach the adapter through it;
            // SplashClickListener sets isAct so the countdown finish does not dismiss a second
            // time.
            adapter.count_down_view.setCountDownTimerListener(new SplashCountDownListener(this));
            adapter.count_down_view.setOnClickListener(new SplashClickListener(this));
            CountDownStarter countDownStarter = new CountDownStarter(this);
            // The countdown start is queued before the readiness check, so it is scheduled on both
            // branches below; CountDownStarter then waits one second before starting the view.
            activity.runOnUiThread(countDownStarter);
            if (inMobiNative.isReady()) {
                adapter.splashView.setVisibility(View.VISIBLE);
                adapter.splashView.removeAllViews();
                adapter.splashView.addView(inMobiNative.getPrimaryViewOfWidth(activity, splashView, adLayout, adLayout.getWidth()));
            } else if (adapter.checkSplashAdListener()) {
                InmobiSplashAdapter.iSplashAdListener.onAdFailed(new AdMessage(10000, "onNoAds"));
                adapter.onFailed(adLayout, adapter.ration);
                return;
            }
            // The old layout content is replaced only after the splash view is fully built.
            adLayout.removeAllViews();
            adLayout.addView(splashView);
        }
    }

    /**
     * 广告请求成功
     *
     */
    public void onAdReceived(InMobiNative inMobiNative) {
        LogUtil.d("Inmobi splash onAdReceived===");
        BaseAdView adLayoutGet = adapter.adsLayoutReference.get();
        if (adLayoutGet != null) {
            // Uses the referenced layout rather than adLayout, so success is not reported once
            // get() returns null.
            adapter.onSuccessed(adLayoutGet, adapter.ration);
        }
    }


    @Override
    public void onAdStatusChanged(InMobiNative inMobiNative) {
        super.onAdStatusChanged(inMobiNative);
        if (inMobiNative.getDownloader().getDownloadStatus() == 0) {
            LogUtil.d("Inmobi splash onAdStatusChanged "+inMobiNative.getDownloader().getDownloadProgress());
        }
        if (inMobiNative.getDownloader().getDownloadStatus() == 1) {
            LogUtil.d("Inmobi splash onAdStatusChanged OPEN");
        }
    }

    @Override
    public void onRequestPayloadCreated(byte[] bytes) {
        super.onRequestPayloadCreated(bytes);
    }

    @Override
    public void onRequestPayloadCreationFailed(InMobiAdRequestStatus inMobiAdRequestStatus) {
        super.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
    }

    /**
     * 广告展示成功
     *
     */
    @Override
    public void onAdImpressed(InMobiNative inMobiNative) {
        super.onAdImpressed(inMobiNative);
        LogUtil.d("onAdImpressed");
        // Unlike the native listener, this has no layout fallback: impressions and clicks are
        // reported only when the splash listener check passes.
        if (adapter.checkSplashAdListener()) {
            InmobiSplashAdapter.iSplashAdListener.onAdShown();
            adapter.pushOnShow(adLayout, adapter.ration);
        }
    }

    /**
     * 广告点击回调
     */
    @Override
    public void onAdClicked(InMobiNative inMobiNative) {
        super.onAdClicked(inMobiNative);
        LogUtil.d("Inmobi splash onAdClicked");
        if (adapter.checkSplashAdListener()) {
            InmobiSplashAdapter.iSplashAdListener.onAdClicked();
            adapter.pushOnclick(adLayout, adapter.ration);
        }
    }

    /**
     * 广告点击之后将要离开原生应用
     */
    @Override
    public void onUserWillLeaveApplication(InMobiNative inMobiNative) {
        super.onUserWillLeaveApplication(inMobiNative);
        LogUtil.d("Inmobi splash onUserWillLeaveApplication.");
    }

    @Override
    public void onAdFullScreenWillDisplay(InMobiNative inMobiNative) {
        super.onAdFullScreenWillDisplay(inMobiNative);
        LogUtil.d("Inmobi splash onAdFullScreenWillDisplay.");
    }

    @Override
    public void onAdFullScreenDisplayed(InMobiNative inMobiNative) {
        super.onAdFullScreenDisplayed(inMobiNative);
        LogUtil.d("Inmobi splash onAdFullScreenDisplayed.");
    }

    @Override
    public void onAdFullScreenDismissed(InMobiNative inMobiNative) {
        super.onAdFullScreenDismissed(inMobiNative);
        LogUtil.d("Inmobi splash onAdFullScreenDismissed.");
    }

}
