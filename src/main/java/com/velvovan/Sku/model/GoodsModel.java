package com.velvovan.Sku.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 一个sku组合的价格、库存和图片 (SkuBean.skuList 的值)
 */
public class GoodsModel implements Serializable {
    @Expose
    @SerializedName("skuId")
    String skuId;
    @Expose
    @SerializedName("supplySkuId")
    String supplySkuId;
    @Expose
    @SerializedName("price")
    String price;
    @Expose
    @SerializedName("count")
    String count;
    @Expose
    @SerializedName("img")
    String img;

    public String getSkuId() {
        return skuId;
    }

    public String getSupplySkuId() {
        return supplySkuId;
    }

    public String getPrice() {
        return price;
    }

    public String getCount() {
        return count;
    }

    public String getImg() {
        return img;
    }
}
