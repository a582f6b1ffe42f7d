package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 七天无理由提醒
 */
public class SevenAlertEntity implements Serializable {
    @Expose
    @SerializedName("title")
    String title;
    @Expose
    @SerializedName("subtitle")
    String subtitle;
    @Expose
    @SerializedName("content")
    String content;
    @Expose
    @SerializedName("expiredTime")
    String expiredTime;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getContent() {
        return content;
    }

    public String getExpiredTime() {
        return expiredTime;
    }
}
