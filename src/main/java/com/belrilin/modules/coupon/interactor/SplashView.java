package com.belrilin.modules.coupon.interactor;

import com.belrilin.modules.coupon.entity.LaunchEntity;

/**
 * 启动页自有广告图的回调
 */
public interface SplashView {

    void onLaunchLoaded(LaunchEntity launchEntity);

    void onLaunchFailed(String message);
}
