package com.seldeno.sdk.comm.view;

import android.content.Context;
import android.widget.ViewFlipper;

/**
 * 横幅里两个 WebView 轮换显示的容器；离开窗口时停止自动轮换
 */
public class BannerViewFlipper extends ViewFlipper {

    public final BannerAdView banner;

    public BannerViewFlipper(BannerAdView banner, Context context) {
        super(context);
        this.banner = banner;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopFlipping();
        super.onDetachedFromWindow();
    }
}
