package com.belrilin.modules.yfd.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 发单机器人的登录信息：状态（1 为已登录）、微信昵称与提示
 */
public class YfdLoginInfo implements Serializable {
    @SerializedName("status")
    int status;
    @SerializedName("name")
    String name;
    @SerializedName("loginNotice")
    String loginNotice;
    @SerializedName("wxId")
    String wxId;

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getLoginNotice() {
        return loginNotice;
    }

    public String getWxId() {
        return wxId;
    }
}
