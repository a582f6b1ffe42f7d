package com.seldeno.sdk.comm.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldeno.sdk.comm.models.ADRequestType;
import com.seldeno.sdk.comm.models.bean.AdEntity;
import com.seldeno.sdk.comm.util.LogUtil;

import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;
import java.util.concurrent.TimeUnit;

import unnamed.AdCallbackUtil;

/**
 * 自渲染开屏广告：全屏广告图，右上角“跳过”（参数 canSkipAd 为 true 时显示），跳过即关闭
 */
public class SplashView2 extends BaseAdView2 {

    public ImageView contentImage;
    public TextView skipView;

    public SplashView2(Context context, String appId, Hashtable<String, String> params) {
        super(context, appId, params);
        boolean canSkip = Boolean.valueOf(params.get("canSkipAd"));
        skipView.setVisibility(canSkip ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getType() {
        return ADRequestType.SPLASH.type();
    }

    @Override
    public void setupView(Context ctx) {
        LogUtil.d("initialize SplashView2");
        removeAllViews();
        contentImage = new ImageView(ctx);
        contentImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        contentImage.setOnTouchListener(this.touchListener);
        contentImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (response != null) {
                    handleClick();
                }
            }
        });
        addView(contentImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        skipView = new TextView(ctx);
        skipView.setText("跳过");
        skipView.setGravity(Gravity.CENTER);
        skipView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onADDismissed();
                }
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(SplashView2.this);
                }
            }
        });
        LayoutParams skipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        skipParams.addRule(ALIGN_PARENT_TOP);
        skipParams.addRule(ALIGN_PARENT_RIGHT);
        addView(skipView, skipParams);
    }

    @Override
    public void showAd() {
        final AdEntity ad = response.getAds().get(0);
        if (ad == null) {
            AdCallbackUtil.notifyError(10000, "NO ADS", listener);
            return;
        }
        scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                try {
                    final Bitmap bitmap;
                    InputStream in = new URL(ad.getImgurl()).openStream();
                    try {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            contentImage.setImageBitmap(bitmap);
                            if (listener != null) {
                                listener.onADPresent();
                            }
                        }
                    });
                } catch (Exception e) {
                    LogUtil.e("splash showContent error = " + e);
                    AdCallbackUtil.notifyError(10000, "render error", listener);
                }
            }
        }, 0, TimeUnit.MILLISECONDS);
        sendTrackingUrls(ad.getImgtracking());
    }
}
