package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The result of calls that only report success; some carry state (bind/auth state), msg, alertText,
 * loginStatus or isBindGroup.
 */
public class BaseResp implements Serializable {

    @Expose
    @SerializedName("state")
    private int state;

    @Expose
    @SerializedName("msg")
    private String msg;

    @Expose
    @SerializedName("alertText")
    private String alertText;

    @Expose
    @SerializedName("loginStatus")
    private int loginStatus;

    @Expose
    @SerializedName("isBindGroup")
    private int isBindGroup;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAlertText() {
        return alertText;
    }

    public void setAlertText(String alertText) {
        this.alertText = alertText;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public int getIsBindGroup() {
        return isBindGroup;
    }

    public void setIsBindGroup(int isBindGroup) {
        this.isBindGroup = isBindGroup;
    }
}
