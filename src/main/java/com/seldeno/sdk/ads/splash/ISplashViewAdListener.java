package com.seldeno.sdk.ads.splash;

/**
 * 开屏广告即时返回广告控件的事件监听
 */

public interface ISplashViewAdListener extends ISplashAdListener {
    /**
     * 返回开屏控件视图
     *
     * @param splashView
     */
    void onSplashViewReady(SplashView splashView);
}
