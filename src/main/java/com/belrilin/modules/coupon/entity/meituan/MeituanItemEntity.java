package com.belrilin.modules.coupon.entity.meituan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 美团团购列表的一项。star 为十倍的评分（45 即 4.5 分）
 */
public class MeituanItemEntity implements Serializable {

    @Expose
    @SerializedName("id")
    String id;

    @Expose
    @SerializedName("shopId")
    int shopId;

    @Expose
    @SerializedName("coverImage")
    String coverImage;

    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("star")
    int star;

    @Expose
    @SerializedName("regionName")
    String regionName;

    @Expose
    @SerializedName("cateName")
    String cateName;

    @Expose
    @SerializedName("distance")
    String distance;

    @Expose
    @SerializedName("price")
    String price;

    @Expose
    @SerializedName("originPrice")
    String originPrice;

    @Expose
    @SerializedName("couponText")
    String couponText;

    @Expose
    @SerializedName("feeText")
    String feeText;

    @Expose
    @SerializedName("fee")
    String fee;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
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

    public String getCouponText() {
        return couponText;
    }

    public void setCouponText(String couponText) {
        this.couponText = couponText;
    }

    public String getFeeText() {
        return feeText;
    }

    public void setFeeText(String feeText) {
        this.feeText = feeText;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }
}
