/*
 * Runnable that builds and starts one InMobi banner for the adapter's ration. It initializes the
 * SDK with the ration's first key and turns on debug logging when the run mode flag is true. It
 * then creates the banner from the second key and wires an InmobiBannerListener back to this task.
 * Finally it places the banner in the ad view and starts loading it.
 */
package com.seldeno.sdk.channel_inmobi;

import android.app.Activity;

import com.seldeno.sdk.comm.managers.plugin.ConfigStore;
import com.seldeno.sdk.comm.view.BaseAdView;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.sdk.InMobiSdk;

public class BannerInitTask implements Runnable {
	public final InmobiBannerAdapter adapter;
	public final Activity activity;
	public final BaseAdView adView;


	public BannerInitTask(InmobiBannerAdapter adapter, Activity activity, BaseAdView adView) {
		this.adapter = adapter;
		this.activity = activity;
		this.adView = adView;
	}

	public void run() {
		InMobiSdk.init(this.activity, this.adapter.ration.getKey1());
		if (ConfigStore.getInstance().getRunMode().getValue()) {
			InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
		}
		// Long.parseLong throws NumberFormatException if key2 is not a decimal long; the banner is
		// then never created, added or loaded.
		this.adapter.mBannerAd = new InMobiBanner(this.activity, Long.parseLong(this.adapter.ration.getKey2()));
		this.adapter.mBannerAd.setAnimationType(InMobiBanner.AnimationType.ROTATE_HORIZONTAL_AXIS);
		this.adapter.mBannerAd.setListener(new InmobiBannerListener(this));
		// Layout params are set before AddSubView so the banner joins the view already sized, and
		// load only starts after it is attached.
		this.adapter.setBannerLayoutParams(this.activity);
		this.adView.AddSubView(this.adapter.mBannerAd);
		this.adapter.mBannerAd.load();
	}
}
