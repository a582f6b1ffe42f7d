package com.belrilin.modules.coupon.entity.baokuan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 聊天室底部的商品卡片。fee 为代理的佣金，upFee 为普通用户升级后可得的佣金
 */
public class BaoKuanGoodsItemEntity implements Serializable {

    @Expose
    @SerializedName("goodsImage")
    String goodsImage;

    @Expose
    @SerializedName("price")
    String price;

    @Expose
    @SerializedName("originPrice")
    String originPrice;

    @Expose
    @SerializedName("amount")
    String amount;

    @Expose
    @SerializedName("fee")
    String fee;

    @Expose
    @SerializedName("upFee")
    String upFee;

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getUpFee() {
        return upFee;
    }

    public void setUpFee(String upFee) {
        this.upFee = upFee;
    }
}
