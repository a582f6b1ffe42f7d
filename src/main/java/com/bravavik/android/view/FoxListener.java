package com.bravavik.android.view;

/**
 * Callbacks a host implements to follow an ad from fill or failure through exposure, click and
 * close.
 */
public interface FoxListener {

    /**
     * 广告曝光
     */
    void onAdExposure();

    /**
     * 广告点击
     */
    void  onAdClick();

    /**
     * 接收到广告  fill ad
     */
    void onReceiveAd();

    /**
     * 未接收到广告 no fill ad
     */
    void onFailedToReceiveAd();

    /**
     * 关闭广告
     */
    void onCloseClick();

    /**
     * 广告自定义跳转
     */
    void onAdMessage(String action);

    /**
     * 广告外链弹窗关闭
     */
    void onAdActivityClose(String action);

    /**
     * 广告加载失败
     */
    void onLoadFailed();

}
