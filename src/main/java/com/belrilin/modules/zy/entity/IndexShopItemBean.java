package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 首页活动
 */
public class IndexShopItemBean implements Serializable {
    @Expose
    @SerializedName("activityId")
    String activityId;
    @Expose
    @SerializedName("name")
    String name;
    @Expose
    @SerializedName("icon")
    String icon;
    @Expose
    @SerializedName("coverImage")
    String coverImage;
    @Expose
    @SerializedName("desc")
    String desc;
    @Expose
    @SerializedName("textColor")
    String textColor;

    public String getActivityId() {
        return activityId;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getDesc() {
        return desc;
    }

    public String getTextColor() {
        return textColor;
    }
}
