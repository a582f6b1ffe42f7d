/*
 * Carries a server status that was not a success out of the response mappers as an IOException, so
 * it travels the same error path as network failures. It holds the status code, message and
 * navigation entity exactly as the status supplied them.
 */
package com.lorridor.common.network.retrofit.exception;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.common.bean.Status;

import java.io.IOException;
import java.io.Serializable;

public class ApiException extends IOException implements Serializable{
    public static ChangeQuickRedirect changeQuickRedirect;

    private int code;
    private String msg;
    private Status.NavigateEntity navigate;

    /**
     * super() gets no message, so getMessage() stays null; the server text is only available
     * through getMsg().
     */
    public ApiException(int code, String msg, Status.NavigateEntity navigate) {
        super();
        this.code = code;
        this.msg = msg;
        this.navigate = navigate;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNavigate(Status.NavigateEntity navigate) {
        this.navigate = navigate;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public Status.NavigateEntity getNavigate() {
        return navigate;
    }

    public int getCode() {
        return code;
    }
}
