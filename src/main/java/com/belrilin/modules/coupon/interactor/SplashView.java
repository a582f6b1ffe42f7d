package com.belrilin.modules.coupon.interactor;

import com.belrilin.modules.coupon.entity.LaunchEntity;

/**
 * 开屏页：开屏数据加载结果回调。
 */
public interface SplashView {
    void onLaunchLoaded(LaunchEntity launchEntity);

    void onLaunchFailed(String message);
}
