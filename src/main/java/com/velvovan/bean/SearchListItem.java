package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 活动搜索
 */
public class SearchListItem implements Serializable {
    @Expose
    @SerializedName("activityId")
    String activityId;
    @Expose
    @SerializedName("title")
    String title;
    @Expose
    @SerializedName("logo")
    String logo;

    public String getActivityId() {
        return activityId;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }
}
