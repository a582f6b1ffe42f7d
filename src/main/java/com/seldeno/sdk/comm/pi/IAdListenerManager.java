package com.seldeno.sdk.comm.pi;

/**
 * 广告位的配置管理里保存的监听器，供适配器回调
 */
public interface IAdListenerManager {
    IAdListener getAdListener();
}
