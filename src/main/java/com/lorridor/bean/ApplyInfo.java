package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An agent application as sent before (part of ApplyAgentResp), used to fill the form again.
 */
public class ApplyInfo implements Serializable {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("qq")
    private String qq;
    @Expose
    @SerializedName("wechat")
    private String wechat;
    @Expose
    @SerializedName("remark")
    private String remark;

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getQq() {
        return qq;
    }

    public String getWechat() {
        return wechat;
    }

    public String getRemark() {
        return remark;
    }
}
