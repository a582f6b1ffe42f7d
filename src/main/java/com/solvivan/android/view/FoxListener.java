/*
 * Callback contract for ad events: an ad received or not received, a load failure, a click, an
 * exposure, a close click, and the ad page closing with a type string.
 */
package com.solvivan.android.view;

/**
 * 基本监听器，ShListener继承至此。
 */
public interface FoxListener {

    /**
     * 接收广告成功
     */
    void onReceiveAd();

    /**
     * 广告点击
     */
    void onAdClick();

    /**
     * 广告关窗之后回调
     */
    void onAdActivityClose(String type);

    void onCloseClick();

    /**
     * 接收广告失败
     */
    void onFailedToReceiveAd();

    /**
     * 加载失败
     */
    void onLoadFailed();

    /**
     * 广告曝光只有在监听添加的前提下有效
     */
    void onAdExposure();

}
