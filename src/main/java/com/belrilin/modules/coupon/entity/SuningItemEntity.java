package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 苏宁搜索结果的一件商品。goodsSource 为 2 时才显示券额
 */
public class SuningItemEntity implements Serializable {

    @Expose
    @SerializedName("itemId")
    String itemId;

    @Expose
    @SerializedName("shopId")
    String shopId;

    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("tags")
    List<String> tags;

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
    @SerializedName("couponPrice")
    String couponPrice;

    @Expose
    @SerializedName("feeText")
    String feeText;

    @Expose
    @SerializedName("shopName")
    String shopName;

    @Expose
    @SerializedName("shopIcon")
    String shopIcon;

    @Expose
    @SerializedName("goodsSource")
    int goodsSource;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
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

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getFeeText() {
        return feeText;
    }

    public void setFeeText(String feeText) {
        this.feeText = feeText;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopIcon() {
        return shopIcon;
    }

    public void setShopIcon(String shopIcon) {
        this.shopIcon = shopIcon;
    }

    public int getGoodsSource() {
        return goodsSource;
    }

    public void setGoodsSource(int goodsSource) {
        this.goodsSource = goodsSource;
    }
}
