package com.belrilin.modules.app.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Registration time info of the user's profile (part of API 642 4/user/getUserInfo), handed on to
 * the settings page.
 */
public class RegTimeInfoEntity implements Serializable {
    @Expose
    @SerializedName("desc")
    private String desc;
    @Expose
    @SerializedName("time")
    private String time;

    public String getDesc() {
        return desc;
    }

    public String getTime() {
        return time;
    }
}
