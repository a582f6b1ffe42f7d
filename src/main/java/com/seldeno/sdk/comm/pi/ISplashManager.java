package com.seldeno.sdk.comm.pi;

import com.seldeno.sdk.ads.splash.ISplashAdListener;

/**
 * 开屏广告位的配置管理里保存的监听器，供适配器回调
 */
public interface ISplashManager {
    ISplashAdListener getSplashAdListener();
}
