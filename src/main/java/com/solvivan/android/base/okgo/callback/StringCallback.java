package com.solvivan.android.base.okgo.callback;

import com.solvivan.android.base.okgo.model.Response;

import okhttp3.ResponseBody;

/**
 * 响应体按字符串返回
 */
public abstract class StringCallback implements Callback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }

    @Override
    public void onError(Response<String> response) {
    }
}
