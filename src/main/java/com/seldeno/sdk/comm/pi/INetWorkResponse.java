package com.seldeno.sdk.comm.pi;

/**
 * 异步请求的结果回调，result 在请求失败时为 null
 */
public interface INetWorkResponse {
    void result(String result);
}
