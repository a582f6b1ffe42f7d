/*
 * Native ad view: the Activity constructor gets the native manager from getInstance, passing the
 * ad code and a soft reference to the Activity, and registers it through initManager.
 * setAggAdListener writes the listener onto that manager, and getType returns 3.
 */
package com.seldeno.sdk.ads.nativ;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.seldeno.sdk.comm.pi.IAdListener;
import com.seldeno.sdk.comm.view.BaseAdView;

import java.lang.ref.SoftReference;

import unnamed.NativeAdManager;

/**
 * 原生广告控件
 *
 */
public class NativeADView extends BaseAdView {
    /**
     * 构造函数
     * @param activity
     * @param adCode
     */
    public NativeADView(Activity activity, String adCode) {
        super(activity,adCode);

        // Passing the Activity softly lets the collector reclaim it under memory pressure while
        // the manager exists.
        initManager(NativeAdManager.getInstance(new SoftReference<Context>(activity), adCode));
    }
    /**
     * This layout constructor, unlike the Activity one, calls initManager nowhere here.
     */
    public NativeADView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置原生广告事件回调监听器
     *
     * @param listener
     */
    public void setAggAdListener(IAdListener listener){
        ((NativeAdManager) adsConfigManager).adListener = listener;
    }

    /**
     * 获取对应的类型标识符
     *
     * @return
     */
    @Override
    public int getType() {
        return 3;
    }
}
