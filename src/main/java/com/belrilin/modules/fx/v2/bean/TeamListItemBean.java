package com.belrilin.modules.fx.v2.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 团队列表中的一位成员
 */
public class TeamListItemBean implements Serializable {

    @SerializedName("headImage")
    private String headImage;
    @SerializedName("icon")
    private String icon;
    @SerializedName("tags")
    private List<RateImageBean> tags;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("phoneText")
    private String phoneText;
    @SerializedName("regTime")
    private String regTime;
    @SerializedName("link")
    private String link;

    public String getHeadImage() {
        return headImage;
    }

    public String getIcon() {
        return icon;
    }

    public List<RateImageBean> getTags() {
        return tags;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneText() {
        return phoneText;
    }

    public String getRegTime() {
        return regTime;
    }

    public String getLink() {
        return link;
    }
}
