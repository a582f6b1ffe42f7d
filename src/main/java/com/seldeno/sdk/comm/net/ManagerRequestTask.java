/*
 * Holds one request's URL, method, params and callback so the request can run on a pool thread:
 * run() makes the blocking manager.get call and then hands its string result to the callback.
 */
package com.seldeno.sdk.comm.net;

import com.seldeno.sdk.comm.constants.MethodName;
import com.seldeno.sdk.comm.pi.INetWorkResponse;

/**
 * 请求调度放入线程池(异步线程)独立执行
 *
 */
public class ManagerRequestTask implements Runnable {

    public final String url;
    public final MethodName methodName;
    public final String params;
    public final INetWorkResponse response;
    public final OkHttpRequestManager manager;

    /**
     * Constructor
     */
    public ManagerRequestTask(OkHttpRequestManager manager, String url, MethodName methodName , String params, INetWorkResponse response) {
        this.manager = manager;
        this.url = url;
        this.methodName = methodName;
        this.params = params;
        this.response = response;
    }

    @Override
    public void run() {
        String result = manager.get(url, methodName, params);
        // With a null callback the request still runs, but its result is discarded.
        if (response != null){
            response.result(result);
        }
    }

}
