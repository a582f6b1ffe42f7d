/*
 * Runnable that, when run, makes a single HTTP call to its stored URL using NetHelper's default
 * timeout, passed as a byte.
 */
package com.seldeno.sdk.comm.net;

/**
 * 执行HTTP调用的任务
 *
 */
public final class HttpCallTask implements Runnable {

    public final String url;

    /**
     * Constructor
     */
    public HttpCallTask(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        NetHelper.doHttpCall(url, NetHelper.DEFAULT_TIME_OUT.byteValue());
    }

}
