/*
 * Displays banner ads by rendering the first ad of the latest response into one of two WebViews
 * held by a flipper and then switching to it, so each new ad replaces the old one, optionally with
 * a slide. The base constructor calls setupView, which builds and sizes the flipper, overlays a
 * logo, attaches the shared touch listener and sets the animations. showAd is posted to the main
 * thread by requestAd once a response with ads is stored, and it reads that shared response and
 * listener from the base class.
 */
package com.seldeno.sdk.comm.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.seldeno.sdk.R;
import com.seldeno.sdk.comm.managers.plugin.AdRequestBuilder;
import com.seldeno.sdk.comm.models.ADRequestType;
import com.seldeno.sdk.comm.models.AdType;
import com.seldeno.sdk.comm.models.bean.AdEntity;
import com.seldeno.sdk.comm.util.LogUtil;

import java.util.Hashtable;

import unnamed.AdCallbackUtil;

public class BannerAdView extends BaseAdView2 {

    public ViewFlipper viewFlipper;
    public Animation inAnimation;
    public Animation outAnimation;
    public WebView webViewFirst;
    public WebView webViewSecond;
    /**
     * Assigned only after the base constructor returns, so it is still null while setupView runs.
     * setupView uses its parameter and getContext instead, and the web view client reads this
     * field later.
     */
    public Context context;

    public BannerAdView(Context context, String appId, Hashtable<String, String> params) {
        super(context, appId, params);
        this.context = context;
    }

    @Override
    public void showAd() {
        // Renders into whichever web view is hidden, so the visible ad stays on screen until the
        // flip at the end.
        WebView webView = viewFlipper.getCurrentView() == webViewFirst ? webViewSecond : webViewFirst;

        AdEntity ad = response.getAds().get(0);
        if (ad != null) {
            if (listener != null) {
                listener.onADReceive();
            }

            String html = null;


            // Only HTML and PARAMTER ads produce markup. For any other type html stays null,
            // nothing is loaded and onADPresent is skipped, but the flipper still switches below.
            if (ad.getAdtype() == AdType.HTML) {

                LogUtil.d("banner html ad: " + ad.getAdm());

                html = ad.getAdm();

                // Adds impression pixels and a click-tracking wrapper when either tracking array
                // is present.
                if (ad.getImgtracking() != null || ad.getThclkurl() != null) {
                    html = buildAdHtml(html, ad.getImgtracking(), ad.getThclkurl());
                    LogUtil.d("banner html ad add additional tracking: " + html);
                }

            } else if (ad.getAdtype() == AdType.PARAMTER) {

                html = AdRequestBuilder.getInstance(getContext()).buildHtml(getContext(), ad);
                LogUtil.d("banner ad: params to html: " + html);

            }

            if (html != null) {
                webView.getSettings().setDefaultTextEncodingName("utf-8");
                webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(intent);
                        return true;
                    }
                });
                if (listener != null) {
                    listener.onADPresent();
                }
            }


            // With exactly two children, showNext from the first and showPrevious from the second
            // both land on the web view chosen at the top.
            if (viewFlipper.getCurrentView() == webViewFirst) {
                LogUtil.d("show next ad.");
                viewFlipper.showNext();
            } else {
                LogUtil.d("show previous ad.");
                viewFlipper.showPrevious();
            }
        } else {
            // Reached when the first list entry is null.
            LogUtil.d("No banner Ad");
            if (listener != null) {
                AdCallbackUtil.notifyError(10000, "NO banner ADS", listener);
            }
        }
    }

    @Override
    public String getType() {
        return ADRequestType.BANNER.type();
    }

    @Override
    public void setupView(Context context) {
        webViewFirst = AdRequestBuilder.getInstance(context).createWebView(context);
        webViewSecond = AdRequestBuilder.getInstance(context).createWebView(context);


        LogUtil.d("Create banner view flipper");
        viewFlipper = new BannerViewFlipper(this, getContext());
        viewFlipper.addView(webViewFirst);
        viewFlipper.addView(webViewSecond);

        // The width and height params are in dp and are converted to pixels with rounding, e.g.
        // width 320 at density 2.0 gives (int)(640 + 0.5) = 640.
        float dpiScale = this.getResources().getDisplayMetrics().density;

        if (width > 0 && height > 0) {

            RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams((int) (width * dpiScale + 0.5f), (int) (height * dpiScale + 0.5f));
            addView(viewFlipper, lparams);
        } else {
            // Without both dimensions, the banner spans the parent width at 50 dp and is pinned to
            // the bottom; at density 3.0 that is 150 pixels.
            RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (50 * dpiScale + 0.5f));
            lparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            addView(viewFlipper, lparams);
        }
        ImageView adLogo = new ImageView(getContext());
        adLogo.setBackgroundColor(Color.argb(127, 0, 0, 0));
        adLogo.setImageResource(R.drawable.ad_logo);

        // The logo is 25 by 13 raw pixels, not scaled by density. It is added after the flipper,
        // so it draws over it in the bottom-right corner.
        LayoutParams params = new LayoutParams(25, 13);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        this.addView(adLogo, params);


        webViewFirst.setOnTouchListener(touchListener);
        webViewSecond.setOnTouchListener(touchListener);

        LogUtil.d("animation: " + animationEnabled);
        // Animations
        if (animationEnabled) {
            // The new ad slides up from one parent height below into place, while the old one
            // slides up one parent height out of view; each slide takes 1000 ms.
            inAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 1.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f);
            inAnimation.setDuration(1000);

            outAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, -1.0f);
            outAnimation.setDuration(1000);

            // Set in and out flipping animations
            viewFlipper.setInAnimation(inAnimation);
            viewFlipper.setOutAnimation(outAnimation);

        }
    }
}
