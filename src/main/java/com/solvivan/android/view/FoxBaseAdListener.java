package com.solvivan.android.view;

/**
 * describe: 广告监听接口
 */
public interface FoxBaseAdListener {

    //广告请求失败
    void onFailedToReceiveAd();

    //接收到广告
    void onReceiveAd();

    //广告曝光
    void onAdExposure();

    //广告点击
    void onAdClick();

    //关闭广告
    void onCloseClick();

    //广告活动结束回调
    void onAdActivityClose(String msg);

    //广告加载超时回调
    void onTimeOut();

    //load失败
    void onLoadFailed();

}
