package com.solvivan.android.view;

/**
 * 广告监听器
 */
public interface FoxNsTmListener {

    /**
     * 接收广告成功
     */
    void onReceiveAd(String  tag);

    /**
     * 广告关窗之后回调
     */
    void onAdActivityClose(String type);

    /**
     * 接收广告失败
     */
    void onFailedToReceiveAd();

    /**
     * 页面触摸事件
     * @param tag
     */
    void onPageTouchEvent(int tag);
}
