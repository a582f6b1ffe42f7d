/*
 * Interstitial ad view: the Activity constructor gets the interstitial manager from getInstance,
 * passing the ad code and a soft reference to the Activity, and registers it with initManager.
 * setAggAdListener stores the listener on that manager, and getType reports 4.
 */
package com.seldeno.sdk.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.seldeno.sdk.comm.pi.IAdListener;
import com.seldeno.sdk.comm.view.BaseAdView;

import java.lang.ref.SoftReference;

import unnamed.InterstitialAdManager;

/**
 * 插屏广告控件
 *
 */
public class InterstitialView extends BaseAdView{
    /**
     * 构造函数
     * @param activity
     * @param adCode
     */
    public InterstitialView(Activity activity, String adCode) {
        super(activity,adCode);

        // The SoftReference keeps the manager from holding the Activity strongly, so the collector
        // may reclaim it under memory pressure.
        initManager(InterstitialAdManager.getInstance(new SoftReference<Context>(activity), adCode));
    }
    /**
     * This inflation constructor sets up no manager of its own, unlike the Activity one.
     */
    public InterstitialView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置插屏广告事件回调监听器
     *
     * @param listener
     */
    public void setAggAdListener(IAdListener listener){
        ((InterstitialAdManager) adsConfigManager).adListener = listener;
    }

    /**
     * 获取对应的类型标识符
     *
     * @return
     */
    @Override
    public int getType() {
        return 4;
    }
}
