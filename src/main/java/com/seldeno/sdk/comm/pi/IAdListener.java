package com.seldeno.sdk.comm.pi;

import com.seldeno.sdk.comm.constants.AdMessage;

/**
 * 横幅、插屏、原生广告的事件回调
 */
public interface IAdListener {

    void onADReceive();

    void onADPresent();

    void onADClicked();

    void onADClose();

    void onADDismissed();

    void onADLeftApplication();

    void onNoAD(AdMessage msg);
}
