package com.belrilin.modules.coupon.interactor;

import com.belrilin.modules.coupon.entity.LaunchEntity;

/**
 * 开屏图配置的结果回调
 */
public interface SplashView {

    void showLaunch(LaunchEntity launchEntity);

    void showLaunchError(String message);
}
