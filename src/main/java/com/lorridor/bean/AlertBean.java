package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 弹窗的标题和内容
 */
public class AlertBean implements Serializable {

    public AlertBean() {
    }

    public AlertBean(String title, String msg) {
        this.title = title;
        this.msg = msg;
    }

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("msg")
    private String msg;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
