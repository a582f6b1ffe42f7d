package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*
 * Des: 商品
 */
public class ItemBean implements Serializable {
    @Expose
    @SerializedName("goodsId")
    String goodsId;
    @Expose
    @SerializedName("activityId")
    String activityId;
    @Expose
    @SerializedName("activityName")
    String activityName;
    @Expose
    @SerializedName("title")
    String title;
    @Expose
    @SerializedName("coverImage")
    String coverImage;
    @Expose
    @SerializedName("price")
    String price;
    @Expose
    @SerializedName("originPrice")
    String originPrice;
    @Expose
    @SerializedName("discount")
    String discount;
    @Expose
    @SerializedName("fee")
    String fee;
    @Expose
    @SerializedName("upFee")
    String upFee;
    @Expose
    @SerializedName("feeText")
    String feeText;
    @Expose
    @SerializedName("saleStatus")
    int saleStatus;
    @Expose
    @SerializedName("labels")
    List<String> labels;

    public String getGoodsId() {
        return goodsId;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getTitle() {
        return title;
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

    public String getOriginPrice() {
        return originPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public String getFee() {
        return fee;
    }

    public String getUpFee() {
        return upFee;
    }

    public String getFeeText() {
        return feeText;
    }

    public int getSaleStatus() {
        return saleStatus;
    }

    public List<String> getLabels() {
        return labels;
    }
}
