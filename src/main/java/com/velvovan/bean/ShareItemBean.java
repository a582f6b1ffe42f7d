package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 分享商品
 */
public class ShareItemBean implements Serializable {
    @Expose
    @SerializedName("goodsId")
    String goodsId;
    @Expose
    @SerializedName("title")
    String title;
    @Expose
    @SerializedName("coverImage")
    String coverImage;
    @Expose
    @SerializedName("sku")
    String sku;
    @Expose
    @SerializedName("price")
    String price;
    @Expose
    @SerializedName("commission")
    String commission;

    public String getGoodsId() {
        return goodsId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public String getCommission() {
        return commission;
    }
}
