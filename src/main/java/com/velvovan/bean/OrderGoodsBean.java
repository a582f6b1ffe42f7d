package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 订单商品
 */
public class OrderGoodsBean implements Serializable {
    @Expose
    @SerializedName("goodsId")
    String goodsId;
    @Expose
    @SerializedName("title")
    String title;
    @Expose
    @SerializedName("img")
    String img;
    @Expose
    @SerializedName("sku")
    String sku;
    @Expose
    @SerializedName("price")
    String price;
    @Expose
    @SerializedName("quantity")
    int quantity;

    public String getGoodsId() {
        return goodsId;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }
}
