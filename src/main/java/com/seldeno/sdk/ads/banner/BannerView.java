/*
 * Banner ad view: the Activity constructor gets the banner manager from
 * BannerAdManager.getInstance, passing the ad code and a soft reference to the Activity, and
 * registers it with initManager. setAggListener then writes the listener straight onto that
 * manager, and getType reports 1.
 */
package com.seldeno.sdk.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.seldeno.sdk.comm.pi.IAdListener;
import com.seldeno.sdk.comm.view.BaseAdView;

import java.lang.ref.SoftReference;

import unnamed.BannerAdManager;

/**
 * 横幅广告控件
 *
 */

public class BannerView extends BaseAdView {

    /**
     * 构造函数
     * @param activity
     * @param adCode
     */
    public BannerView(Activity activity, String adCode) {
        super(activity,adCode);
        // A SoftReference lets the garbage collector reclaim the Activity under memory pressure,
        // even while the manager still refers to it.
        initManager(BannerAdManager.getInstance(new SoftReference<Context>(activity), adCode));

    }

    /**
     * Unlike the Activity constructor, this layout-inflation constructor calls initManager nowhere
     * itself.
     */
    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置横幅广告事件回调监听器
     *
     * @param listener
     */
    @Override
    public void setAggListener(IAdListener listener){
        ((BannerAdManager) adsConfigManager).adListener = listener;
    }

    /**
     * 获取对应的类型标识符
     *
     * @return
     */
    @Override
    public int getType() {
        return 1;
    }

}
