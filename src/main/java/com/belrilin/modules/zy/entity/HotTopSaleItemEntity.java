package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 限时抢购/热销榜商品
 */
public class HotTopSaleItemEntity implements Serializable {
    @Expose
    @SerializedName("activityId")
    String activityId;
    @Expose
    @SerializedName("goodsId")
    String goodsId;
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
    @SerializedName("saleText")
    String saleText;

    public String getActivityId() {
        return activityId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getSaleText() {
        return saleText;
    }
}
