package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 新人免单商品：tags为角标图片(最多两个)，tag为活动标，progress为已抢百分比(0-100)
 */
public class NewFreeItemEntity implements Serializable {

    @Expose
    @SerializedName("itemId")
    private String itemId;

    @Expose
    @SerializedName("activityId")
    private String activityId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("coverImage")
    private String coverImage;

    @Expose
    @SerializedName("tags")
    private List<String> tags;

    @Expose
    @SerializedName("tag")
    private String tag;

    @Expose
    @SerializedName("feeInfo")
    private String feeInfo;

    @Expose
    @SerializedName("saleText")
    private String saleText;

    @Expose
    @SerializedName("originPrice")
    private String originPrice;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("progress")
    private int progress;

    public String getItemId() {
        return itemId;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTag() {
        return tag;
    }

    public String getFeeInfo() {
        return feeInfo;
    }

    public String getSaleText() {
        return saleText;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getPrice() {
        return price;
    }

    public int getProgress() {
        return progress;
    }
}
