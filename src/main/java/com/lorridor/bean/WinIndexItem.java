package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 抽奖活动商品：total为开奖所需人数，number为已参与人数，imgs为参与者头像
 */
public class WinIndexItem implements Serializable {

    @Expose
    @SerializedName("activityId")
    private int activityId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("coverImage")
    private String coverImage;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("oldPrice")
    private String oldPrice;

    @Expose
    @SerializedName("total")
    private int total;

    @Expose
    @SerializedName("number")
    private int number;

    @Expose
    @SerializedName("imgs")
    private List<String> imgs;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("itemUrl")
    private String itemUrl;

    /**
     * Seconds left before the draw; zero or less when no countdown runs.
     */
    @Expose
    @SerializedName("countdown")
    private int countdown;

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public int getCountdown() {
        return countdown;
    }
}
