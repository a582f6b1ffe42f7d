package com.seldeno.sdk.comm.pi;

/**
 * 自渲染广告控件：取广告内容、轮换下一条
 */
public interface IAD {
    void getAdContent();

    void loadNextAd();
}
