package com.solvivan.android.base.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.solvivan.android.base.okgo.OkGo;
import com.solvivan.android.base.okgo.callback.Callback;
import com.solvivan.android.base.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 请求的公共部分：地址、参数、请求头，以及异步执行。网络错误、非 2xx 响应和转换失败都回调 onError。
 */
public abstract class Request<T, R extends Request<T, R>> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Map<String, String> headers = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    protected abstract okhttp3.Request generateRequest();

    public <C> void execute(final Callback<C> callback) {
        okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (final Exception e) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(Response.<C>error(e));
                }
            });
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(Response.<C>error(e));
                    }
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                Response<C> result;
                try {
                    if (!rawResponse.isSuccessful()) {
                        result = Response.error(new IOException("HTTP " + rawResponse.code()));
                    } else {
                        result = Response.success(callback.convertResponse(rawResponse));
                    }
                } catch (Throwable t) {
                    result = Response.error(t);
                } finally {
                    rawResponse.close();
                }
                final Response<C> response = result;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.getException() == null) {
                            callback.onSuccess(response);
                        } else {
                            callback.onError(response);
                        }
                    }
                });
            }
        });
    }

    protected void addHeaders(okhttp3.Request.Builder builder) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
    }
}
