package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 排行榜商品
 */
public class TopListItemEntity implements Serializable {
    @Expose
    @SerializedName("activityId")
    String activityId;
    @Expose
    @SerializedName("activityName")
    String activityName;
    @Expose
    @SerializedName("goodsId")
    String goodsId;
    @Expose
    @SerializedName("title")
    String title;
    @Expose
    @SerializedName("image")
    String image;
    @Expose
    @SerializedName("price")
    String price;
    @Expose
    @SerializedName("originPrice")
    String originPrice;
    @Expose
    @SerializedName("fee")
    String fee;
    @Expose
    @SerializedName("saleNum")
    String saleNum;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getFee() {
        return fee;
    }

    public String getSaleNum() {
        return saleNum;
    }
}
