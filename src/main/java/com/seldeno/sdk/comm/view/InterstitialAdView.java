/*
 * Shows a full-screen image ad. setupView inflates the layout and wires the image and the close
 * button. showAd, posted to the main thread after a successful request, downloads the first ad's
 * image on the base scheduler and displays it back on the main thread. Impression tracking is sent
 * as soon as the download is scheduled.
 */
package com.seldeno.sdk.comm.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.seldeno.sdk.R;
import com.seldeno.sdk.comm.models.ADRequestType;
import com.seldeno.sdk.comm.models.bean.AdEntity;
import com.seldeno.sdk.comm.util.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.concurrent.TimeUnit;

import unnamed.AdCallbackUtil;

public class InterstitialAdView extends BaseAdView2 {

	public ImageButton closeButton;
	public ImageView contentImage;
	public Bitmap bitmap;
	public ImageView logoView;

	public InterstitialAdView(Context context, String appId, Hashtable<String, String> params) {
		super(context, appId, params);
	}

	@Override
	public String getType() {
		return ADRequestType.INTERSTITIAL.type();
	}

	@Override
	public void setupView(Context ctx) {
		LogUtil.d("initialize InterstitialAdView");

		LayoutInflater inflater = LayoutInflater.from(ctx);
		View layout = inflater.inflate(R.layout.layout_interstitial, null, false);

		// Clears any earlier children, so the view holds just the inflated layout.
		removeAllViews();

		addView(layout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

		contentImage = (ImageView) findViewById(R.id.content_image);
		contentImage.setOnTouchListener(this.touchListener);
		contentImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Image clicks reach handleClick only while a response is loaded.
				if (response != null) {
					handleClick();
				}
			}
		});
		closeButton = (ImageButton) findViewById(R.id.dialog_close_btn);
		closeButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Notifies the listener and then detaches this view from its parent, the same
				// steps as close().
				if (listener != null) {
					listener.onADClose();

				}
				if (getParent() != null) {
					((ViewGroup) getParent()).removeView(InterstitialAdView.this);
				}
			}
		});
		logoView = (ImageView) findViewById(R.id.ad_logo);
	}

	@Override
	public void showAd() {

		AdEntity ad = response.getAds().get(0);
		if (ad == null) {
			if (listener != null) {
				AdCallbackUtil.notifyError(10000, "NO ADS", listener);
			}
			return;
		}

		// download ad pic
		try {
			// A malformed image URL goes to the catch below, which reports " render error" without
			// downloading.
			final URL imageUrl = new URL(ad.getImgurl());
			Runnable contentRunnable = new Runnable() {
				@Override
				public void run() {
					try {
						// Runs on the scheduler thread, and the stream is closed even when
						// decoding throws. An image that cannot be decoded leaves bitmap null, and
						// the same display steps still run.
						InputStream in = imageUrl.openStream();
						try {
							bitmap = BitmapFactory.decodeStream(in);
						} finally {
							in.close();
						}

						// Display on ui thread
						handler.post(new Runnable() {

							@Override
							public void run() {
								contentImage.setImageBitmap(bitmap);
								closeButton.setVisibility(View.VISIBLE);
								logoView.setVisibility(View.VISIBLE);
								if (listener != null) {
									listener.onADPresent();
								}
							}
						});
					} catch (IOException e) {
						e.printStackTrace();
						LogUtil.e("interstitial showContent ioError = " + e.toString());
						if (listener != null) {
							AdCallbackUtil.notifyError(10000, "render error", listener);
						}
					}

				}
			};

			scheduler.schedule(contentRunnable, 0, TimeUnit.MILLISECONDS);

		} catch (MalformedURLException e) {
			e.printStackTrace();
			LogUtil.e("interstitial showContent urlError = " + e.toString());
			if (listener != null) {
				AdCallbackUtil.notifyError(10000, " render error", listener);
			}
		}

		LogUtil.d("onImgTracking report");
		// Sent on the calling thread right after scheduling, so it does not wait for the image. It
		// also runs after a malformed URL.
		sendTrackingUrls(ad.getImgtracking());

	}
}
