/*
 * Runnable that, when run, posts the JSON params to its URL through NetHelper.doPostRequest with
 * the given mode, ignoring any return value.
 */
package com.seldeno.sdk.comm.net;

import org.json.JSONObject;

/**
 * 提交POST方式Http请求的任务
 */
public final class PostRequestTask implements Runnable {

    public final String url;
    public final JSONObject params;
    public final int mode;

    public PostRequestTask(String url, JSONObject params, int mode) {
        this.url = url;
        this.params = params;
        this.mode = mode;
    }

    @Override
    public void run() {
        NetHelper.doPostRequest(url, params, mode);
    }

}
