package com.seldeno.sdk.comm.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * 自渲染信息流广告：上面是广告图，下面是广告标题；图片下载完成后通知展示
 */
public class NativeView extends BaseAdView2 {

    public ImageView contentImage;
    public TextView titleView;

    public NativeView(Context context, String appId, Hashtable<String, String> params) {
        super(context, appId, params);
    }

    @Override
    public String getType() {
        return ADRequestType.NATIVE.type();
    }

    @Override
    public void setupView(Context ctx) {
        LogUtil.d("initialize NativeView");
        removeAllViews();
        LinearLayout layout = new LinearLayout(ctx);
        layout.setOrientation(LinearLayout.VERTICAL);
        contentImage = new ImageView(ctx);
        contentImage.setAdjustViewBounds(true);
        contentImage.setOnTouchListener(this.touchListener);
        contentImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (response != null) {
                    handleClick();
                }
            }
        });
        titleView = new TextView(ctx);
        layout.addView(contentImage, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        layout.addView(titleView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void showAd() {
        final AdEntity ad = response.getAds().get(0);
        if (ad == null) {
            AdCallbackUtil.notifyError(10000, "NO ADS", listener);
            return;
        }
        titleView.setText(ad.getDisplaytitle());
        scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = new URL(ad.getImgurl()).openStream();
                    final Bitmap bitmap;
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
                    LogUtil.e("native showContent error = " + e);
                    AdCallbackUtil.notifyError(10000, "render error", listener);
                }
            }
        }, 0, TimeUnit.MILLISECONDS);
        sendTrackingUrls(ad.getImgtracking());
    }
}
