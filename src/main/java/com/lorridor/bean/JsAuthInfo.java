package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 网页要求授权时传来的信息：授权链接，授权后是否刷新网页（refresh为1时刷新）。
 */
public class JsAuthInfo implements Serializable {

    @Expose
    @SerializedName("link")
    String link;

    @Expose
    @SerializedName("refresh")
    int refresh;

    public String getLink() {
        return link;
    }

    public int getRefresh() {
        return refresh;
    }
}
