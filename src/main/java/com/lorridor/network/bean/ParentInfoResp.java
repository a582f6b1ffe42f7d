package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 邀请人信息（接口 594）：邀请码、昵称和头像
 */
public class ParentInfoResp implements Serializable {

    @Expose
    @SerializedName("code")
    String code;

    @Expose
    @SerializedName("name")
    String name;

    @Expose
    @SerializedName("avatar")
    String avatar;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
