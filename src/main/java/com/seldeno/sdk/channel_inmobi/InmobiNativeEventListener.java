/*
 * Receives InMobi native ad events and passes them to the adapter's aggregate listener and to the
 * host layout. On load success it fires the receive callback, inflates the native layout, stores
 * its title, description, container, progress bar and button views on the adapter, and puts the
 * ad's primary view inside. Load failure, impression and click report through the adapter when
 * checkAggAdListener passes, and impression and click otherwise use the layout's own report
 * methods. The remaining events only log.
 */
package com.seldeno.sdk.channel_inmobi;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.seldeno.sdk.R;
import com.seldeno.sdk.comm.util.LogUtil;
import com.seldeno.sdk.comm.view.BaseAdView;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;
import unnamed.AdCallbackUtil;

public class InmobiNativeEventListener extends NativeAdEventListener {

    public final InmobiNativeADAdapter adapter;
    public final BaseAdView adLayout;
    public final Activity activity;

    public InmobiNativeEventListener(InmobiNativeADAdapter adapter, BaseAdView adLayout, Activity activity) {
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
        LogUtil.d(" Inmobi native  Failed to load ad. "+inMobiAdRequestStatus.getMessage());
        // The no-ad notice with code 10000 goes out only when the adapter's listener check passes;
        // the layout call below does not depend on that check.
        if (adapter.checkAggAdListener()) {
            AdCallbackUtil.notifyNoAd(10000, "No Ad.", adapter.iAdListener);
        }
        if (adLayout != null)
            adLayout.rotateThreadedPri(0);
    }

    /**
     * 原生广告加载成功
     */
    @Override
    public void onAdLoadSucceeded(InMobiNative inMobiNative) {
        super.onAdLoadSucceeded(inMobiNative);
        // The receive callback fires before any view work, so the listener hears of the ad even
        // when adLayout is null and nothing is shown.
        onAdReceived(inMobiNative);
        LogUtil.w("Inmobi native onAdLoadSucceeded");
        if (adLayout != null) {
            // Clears the layout's previous content so only the new native view is left after the
            // addView call below.
            adLayout.removeAllViews();
            View nativeAdView = LayoutInflater.from(activity).inflate(R.layout.layout_inmobi_native, null, false);
            adapter.titleView = nativeAdView.findViewById(R.id.caption);
            adapter.descView = nativeAdView.findViewById(R.id.content);
            adapter.container_view = nativeAdView.findViewById(R.id.container_view);
            adapter.pb = nativeAdView.findViewById(R.id.pb);
            adapter.btn = nativeAdView.findViewById(R.id.btn);
            // The progress bar gets a 0 to 100 range and starts invisible, and the button starts
            // gone; nothing in this class changes them later.
            adapter.pb.setMax(100);
            adapter.pb.setVisibility(View.INVISIBLE);
            adapter.btn.setVisibility(View.GONE);
            adapter.titleView.setText(inMobiNative.getAdTitle());
            adapter.descView.setText(inMobiNative.getAdDescription());
            adapter.container_view.setVisibility(View.VISIBLE);
            adapter.container_view.removeAllViews();
            // The primary view is sized to the layout's current width and goes into the container,
            // which was emptied just above so repeated loads do not stack views.
            adapter.container_view.addView(inMobiNative.getPrimaryViewOfWidth(activity, nativeAdView, adLayout, adLayout.getWidth()));
            adLayout.addView(nativeAdView);
        }
    }

    /**
     * 广告请求成功
     *
     */
    public void onAdReceived(InMobiNative inMobiNative) {
        LogUtil.d("Inmobi native onAdReceived.");
        if (adapter.checkAggAdListener())
            adapter.iAdListener.onADReceive();
    }


    @Override
    public void onAdStatusChanged(InMobiNative inMobiNative) {
        super.onAdStatusChanged(inMobiNative);
        LogUtil.d(" Inmobi native onAdStatusChanged.");
        // Only download status codes 0 and 1 are logged here; status 0 also logs the current
        // progress, and any other value logs just the line above.
        if (inMobiNative.getDownloader().getDownloadStatus() == 0) {
            LogUtil.d(" Inmobi native onAdStatusChanged "+inMobiNative.getDownloader().getDownloadProgress());
        }
        if (inMobiNative.getDownloader().getDownloadStatus() == 1) {
            LogUtil.d(" Inmobi native onAdStatusChanged OPEN");
        }
    }

    @Override
    public void onRequestPayloadCreated(byte[] bytes) {
        super.onRequestPayloadCreated(bytes);
        LogUtil.d(" Inmobi native onRequestPayloadCreated.");
    }

    @Override
    public void onRequestPayloadCreationFailed(InMobiAdRequestStatus inMobiAdRequestStatus) {
        super.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
        LogUtil.d(" Inmobi native onRequestPayloadCreationFailed.");
    }

    /**
     * 广告展示成功
     *
     */
    @Override
    public void onAdImpressed(InMobiNative inMobiNative) {
        super.onAdImpressed(inMobiNative);
        LogUtil.d(" Inmobi native onAdImpressed.");
        if (adapter.checkAggAdListener()) {
            adapter.iAdListener.onADPresent();
            // The impression goes to the listener and is pushed with the adapter's ration; when
            // the check fails, the layout reports the impression itself.
            adapter.pushOnShow(adLayout, adapter.ration);
        } else
            adLayout.reportImpression();
    }

    /**
     * 广告点击回调
     */
    @Override
    public void onAdClicked(InMobiNative inMobiNative) {
        super.onAdClicked(inMobiNative);
        LogUtil.d(" Inmobi native onADClicked.");
        if (adapter.checkAggAdListener()) {
            adapter.iAdListener.onADClicked();
            // Clicks are split the same way as impressions: listener plus pushOnclick when the
            // check passes, otherwise the layout's own click report.
            adapter.pushOnclick(adLayout, adapter.ration);
        } else
            adLayout.reportClick();
    }

    /**
     * 广告点击之后将要离开原生应用
     */
    @Override
    public void onUserWillLeaveApplication(InMobiNative inMobiNative) {
        super.onUserWillLeaveApplication(inMobiNative);
        LogUtil.d(" Inmobi native onUserWillLeaveApplication.");
        // Leaving the app is only forwarded to the listener; the layout has no fallback here.
        if (adapter.checkAggAdListener())
            adapter.iAdListener.onADLeftApplication();
    }

    @Override
    public void onAdFullScreenWillDisplay(InMobiNative inMobiNative) {
        super.onAdFullScreenWillDisplay(inMobiNative);
        LogUtil.d(" Inmobi native onAdFullScreenWillDisplay.");
    }

    @Override
    public void onAdFullScreenDisplayed(InMobiNative inMobiNative) {
        super.onAdFullScreenDisplayed(inMobiNative);
        LogUtil.d("onAdFullScreenDisplayed.");
    }

    @Override
    public void onAdFullScreenDismissed(InMobiNative inMobiNative) {
        super.onAdFullScreenDismissed(inMobiNative);
        LogUtil.d(" Inmobi native onAdFullScreenDismissed.");
    }

}
