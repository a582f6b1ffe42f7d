package com.seldeno.sdk.comm.pi;

import com.seldeno.sdk.comm.constants.MethodName;

/**
 * 网络请求执行器
 */
public interface IRequestExecutor {
    void close();

    /**
     * 同步请求，失败时返回 null
     */
    String get(String url, MethodName methodName, String params);

    byte[] getBytes(String url, MethodName methodName, String params);

    /**
     * 只发送，不关心返回
     */
    void send(String url, MethodName methodName, String params);

    void setUA(String UA);

    /**
     * 异步请求，结果通过 netWorkResponse 返回
     */
    void get(String url, MethodName methodName, String params, INetWorkResponse netWorkResponse);
}
