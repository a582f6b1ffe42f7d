package com.lorridor.common.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The outer shape of every reply: {"status":{...},"result":{...}}. The body is read as a plain Object
 * and converted to the caller's class afterwards.
 */
public class MessageHead implements Serializable {

    @Expose
    @SerializedName("status")
    private Status status;

    @Expose
    @SerializedName("result")
    private Object body;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }
}
