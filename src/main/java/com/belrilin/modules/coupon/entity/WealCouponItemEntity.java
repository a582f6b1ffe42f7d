package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 福利券列表的一项。点击后带着分享信息打开 url，分享链接为 shareLink
 */
public class WealCouponItemEntity implements Serializable {

    @Expose
    @SerializedName("id")
    String id;

    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("desc")
    String desc;

    @Expose
    @SerializedName("tag")
    String tag;

    @Expose
    @SerializedName("time")
    String time;

    @Expose
    @SerializedName("viewCount")
    String viewCount;

    /**
     * 角标图片地址
     */
    @Expose
    @SerializedName("label")
    String label;

    @Expose
    @SerializedName("image")
    String image;

    @Expose
    @SerializedName("url")
    String url;

    @Expose
    @SerializedName("shareLink")
    String shareLink;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }
}
