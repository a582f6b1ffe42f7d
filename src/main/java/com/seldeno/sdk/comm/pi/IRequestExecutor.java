package com.seldeno.sdk.comm.pi;

import com.seldeno.sdk.comm.constants.MethodName;

/**
 * 广告配置、上报请求的执行者
 */
public interface IRequestExecutor {

    void close();

    /**
     * 同步请求，返回响应内容，失败返回null
     */
    String get(String url, MethodName methodName, String params);

    byte[] getBytes(String url, MethodName methodName, String params);

    /**
     * 只发送不关心结果（上报）
     */
    void send(String url, MethodName methodName, String params);

    void setUA(String ua);

    void get(String url, MethodName methodName, String params, INetWorkResponse response);
}
