package com.lorridor.network.bean.cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 云发单接口返回的头部：code 为 1 表示成功，msg 为提示文字
 */
public class BaseRespBean implements Serializable {

    @Expose
    @SerializedName(value = "code", alternate = {"Code"})
    int code;

    @Expose
    @SerializedName(value = "msg", alternate = {"Msg"})
    String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
