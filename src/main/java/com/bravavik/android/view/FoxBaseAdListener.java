/*
 * Callbacks an ad sends to its host: load, timeout and fetch failures, receipt, exposure, click
 * and close, plus the close of the ad's activity page and messages sent from it.
 */
package com.bravavik.android.view;

/**
 *
 * 广告操作事件回调
 *
 */
public interface FoxBaseAdListener {

    void onLoadFailed();

    /**
     * 广告请求超时
     */
    public void onTimeOut();

    /**
     * 广告获取失败
     */
    public void onFailedToReceiveAd();

    /**
     * 收到广告消息
     */
    public void onReceiveAd();

    /**
     * 广告展示事件
     */
    public void onAdExposure();

    /**
     * 广告点击事件
     */
    public void onAdClick();

    /**
     * 广告关闭事件
     */
    public void onCloseClick();

    /**
     * 广告活动页关闭后回调
     */
    void onAdActivityClose(String type);

    /**
     * WebActivity 中的message事件
     */
    void onAdMessage(String message);
}
