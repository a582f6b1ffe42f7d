package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 底部标签
 */
public class BotTagItem implements Serializable {
    @Expose
    @SerializedName("title")
    String title;
    @Expose
    @SerializedName("icon")
    String icon;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
