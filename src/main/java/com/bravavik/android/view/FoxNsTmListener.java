package com.bravavik.android.view;

/**
 * Callbacks for the interactive window. FoxMutualWindowTm itself calls only onFailedToReceiveAd
 * and onReceiveAd.
 */
public interface FoxNsTmListener {
    /**
     * 请求、加载广告失败
     */
    void onFailedToReceiveAd();

    /**
     * 加载广告成功
     *
     * @param msg 反馈信息
     */
    void onReceiveAd(String msg);

    /**
     * 广告落地页关闭回调
     *
     * @param callBackMsg msg
     */
    void onAdActivityClose(String callBackMsg);

    /**
     * 广告回调信息
     *
     * @param msg
     */
    void onAdMessage(String msg);

}
