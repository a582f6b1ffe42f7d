package com.solvivan.android.base.okgo.callback;

import com.solvivan.android.base.okgo.model.Response;

/**
 * 请求回调：在子线程把原始响应转换成结果，再在主线程回调 onSuccess 或 onError
 */
public interface Callback<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
