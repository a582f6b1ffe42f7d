package com.belrilin.modules.cloud.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The WeChat account the cloud dispatch robot is logged in with.
 */
public class WechatEntity implements Serializable {

    @Expose
    @SerializedName("wxid")
    String wxid;

    @Expose
    @SerializedName("nickName")
    String nickName;

    public String getWxid() {
        return wxid;
    }

    public void setWxid(String wxid) {
        this.wxid = wxid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
