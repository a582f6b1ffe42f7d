package com.seldeno.sdk.comm.pi;

/**
 * 异步请求的结果，请求失败时为null
 */
public interface INetWorkResponse {

    void result(String response);
}
