package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*
 * Des: 会场
 */
public class MainItemBean implements Serializable {
    @Expose
    @SerializedName("activityId")
    String activityId;
    @Expose
    @SerializedName("title")
    String title;
    @Expose
    @SerializedName("logo")
    String logo;
    @Expose
    @SerializedName("link")
    String link;
    @Expose
    @SerializedName("headImage")
    String headImage;
    @Expose
    @SerializedName("bgUrl")
    String bgUrl;
    @Expose
    @SerializedName("list")
    List<ItemBean> itemBeans;

    public String getActivityId() {
        return activityId;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getLink() {
        return link;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public List<ItemBean> getItemBeans() {
        return itemBeans;
    }
}
