/*
 * Plain splash ad view: the Activity constructor gets the splash manager from getInstance, passing
 * the ad code and a soft reference to the Activity, and registers it with initManager.
 * setSplashAdListener stores an ISplashAdListener on it, and getType returns 2.
 */
package com.seldeno.sdk.ads.splash;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.seldeno.sdk.comm.view.BaseAdView;

import java.lang.ref.SoftReference;

import unnamed.SplashAdManager;

/**
 * 裸开屏广告视图
 */
public class SplashView extends BaseAdView {
    /**
     * 构造函数
     *
     * @param activity
     * @param adCode
     */
    public SplashView(Activity activity, String adCode) {
        super(activity, adCode);
        // The SoftReference lets the collector reclaim the Activity under memory pressure despite
        // the manager.
        initManager(SplashAdManager.getInstance(new SoftReference<Context>(activity), adCode));
    }

    /**
     * This inflation constructor calls no initManager of its own.
     */
    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置开屏广告监听器
     *
     * @param listener
     */
    public void setSplashAdListener(ISplashAdListener listener) {
        ((SplashAdManager) adsConfigManager).adListener = listener;
    }

    /**
     * 获取对应的类型标识符
     *
     * @return
     */
    @Override
    public int getType() {
        return 2;
    }
}
