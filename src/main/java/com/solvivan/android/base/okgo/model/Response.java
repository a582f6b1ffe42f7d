package com.solvivan.android.base.okgo.model;

/**
 * 一次请求的结果：成功时 body 为转换后的内容，失败时 exception 为原因
 */
public class Response<T> {
    private T body;
    private Throwable exception;

    public static <T> Response<T> success(T body) {
        Response<T> response = new Response<>();
        response.body = body;
        return response;
    }

    public static <T> Response<T> error(Throwable exception) {
        Response<T> response = new Response<>();
        response.exception = exception;
        return response;
    }

    public T body() {
        return body;
    }

    /** 失败时为失败原因的描述 */
    public String message() {
        return exception != null ? exception.getMessage() : null;
    }

    public Throwable getException() {
        return exception;
    }
}
