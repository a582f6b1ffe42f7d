package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 一张生活优惠券。couponUrlType：1 打开链接，2 弹出详情，3 复制链接，4/5 复制券码（5 可直接去使用）
 */
public class CouponItemEntity implements Serializable {

    @Expose
    @SerializedName("categoryLogo")
    String categoryLogo;

    @Expose
    @SerializedName("categoryName")
    String categoryName;

    @Expose
    @SerializedName("couponTitle")
    String couponTitle;

    @Expose
    @SerializedName("couponDesc")
    String couponDesc;

    @Expose
    @SerializedName("couponDetail")
    String couponDetail;

    @Expose
    @SerializedName("couponUrl")
    String couponUrl;

    @Expose
    @SerializedName("couponUrlType")
    String couponUrlType;

    public String getCategoryLogo() {
        return categoryLogo;
    }

    public void setCategoryLogo(String categoryLogo) {
        this.categoryLogo = categoryLogo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public String getCouponDetail() {
        return couponDetail;
    }

    public void setCouponDetail(String couponDetail) {
        this.couponDetail = couponDetail;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    /**
     * Never null: the adapter compares it with equals right away.
     */
    public String getCouponUrlType() {
        return couponUrlType == null ? "" : couponUrlType;
    }

    public void setCouponUrlType(String couponUrlType) {
        this.couponUrlType = couponUrlType;
    }
}
