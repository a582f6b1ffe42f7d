package com.seldeno.sdk.ads.splash;

import com.seldeno.sdk.comm.constants.AdMessage;

/**
 * 开屏广告事件监听器
 */

public interface ISplashAdListener {
    /**
     * 广告展示
     */
    void onAdShown();

    /**
     * 广告点击回调
     */
    void onAdClicked();

    /**
     * 广告关闭
     */
    void onAdDismissed();

    /**
     * 广告加载失败
     *
     * @param errorMessage
     */
    void onAdFailed(AdMessage errorMessage);

    /**
     * 广告剩余展示时间回调
     *
     * @param timeLeft
     */
    void onAdTick(long timeLeft);
}
