package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 七天无理由
 */
public class SevenReturnEntity implements Serializable {
    @Expose
    @SerializedName("title")
    String title;
    @Expose
    @SerializedName("tip")
    String tip;
    @Expose
    @SerializedName("icon")
    String icon;
    @Expose
    @SerializedName("helpLink")
    String helpLink;

    public String getTitle() {
        return title;
    }

    public String getTip() {
        return tip;
    }

    public String getIcon() {
        return icon;
    }

    public String getHelpLink() {
        return helpLink;
    }
}
