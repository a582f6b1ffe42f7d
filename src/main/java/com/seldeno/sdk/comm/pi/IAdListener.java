package com.seldeno.sdk.comm.pi;

import com.seldeno.sdk.comm.constants.AdMessage;

/**
 * 广告事件监听器
 */
public interface IAdListener {
    /**
     * 广告加载成功
     */
    void onADReceive();

    /**
     * 广告展示
     */
    void onADPresent();

    /**
     * 广告点击
     */
    void onADClicked();

    /**
     * 广告关闭
     */
    void onADClose();

    /**
     * 广告消失
     */
    void onADDismissed();

    /**
     * 点击广告后离开应用
     */
    void onADLeftApplication();

    /**
     * 没有广告或加载失败
     */
    void onNoAD(AdMessage msg);
}
