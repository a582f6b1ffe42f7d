package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 限时抢购列表的一项。type 为 4 时是整张图片的横幅（bannerImage，点击打开 link）；isValid 为 0 时已抢光；status 为 1 时可以购买，否则点击只提示 toast；isJumpBaichuan 为 1 时用百川打开商品
 */
public class LimitTimeItemEntity implements Serializable {

    @Expose
    @SerializedName("id")
    String id;

    @Expose
    @SerializedName("type")
    int type;

    @Expose
    @SerializedName("itemId")
    String itemId;

    @Expose
    @SerializedName("activityId")
    String activityId;

    @Expose
    @SerializedName("goodSource")
    String goodSource;

    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("tab")
    String tab;

    @Expose
    @SerializedName("coverImage")
    String coverImage;

    @Expose
    @SerializedName("itemTabImage")
    String itemTabImage;

    @Expose
    @SerializedName("tagImage")
    String tagImage;

    @Expose
    @SerializedName("bannerImage")
    String bannerImage;

    @Expose
    @SerializedName("shopName")
    String shopName;

    @Expose
    @SerializedName("allowanceText")
    String allowanceText;

    @Expose
    @SerializedName("redAmountText")
    String redAmountText;

    @Expose
    @SerializedName("discount")
    String discount;

    @Expose
    @SerializedName("amount")
    int amount;

    @Expose
    @SerializedName("feeText")
    String feeText;

    @Expose
    @SerializedName("price")
    String price;

    @Expose
    @SerializedName("originPrice")
    String originPrice;

    @Expose
    @SerializedName("status")
    int status;

    @Expose
    @SerializedName("statusName")
    String statusName;

    @Expose
    @SerializedName("toast")
    String toast;

    @Expose
    @SerializedName("isValid")
    int isValid;

    @Expose
    @SerializedName("isJumpBaichuan")
    int isJumpBaichuan;

    @Expose
    @SerializedName("link")
    String link;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getGoodSource() {
        return goodSource;
    }

    public void setGoodSource(String goodSource) {
        this.goodSource = goodSource;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getItemTabImage() {
        return itemTabImage;
    }

    public void setItemTabImage(String itemTabImage) {
        this.itemTabImage = itemTabImage;
    }

    public String getTagImage() {
        return tagImage;
    }

    public void setTagImage(String tagImage) {
        this.tagImage = tagImage;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getAllowanceText() {
        return allowanceText;
    }

    public void setAllowanceText(String allowanceText) {
        this.allowanceText = allowanceText;
    }

    public String getRedAmountText() {
        return redAmountText;
    }

    public void setRedAmountText(String redAmountText) {
        this.redAmountText = redAmountText;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getFeeText() {
        return feeText;
    }

    public void setFeeText(String feeText) {
        this.feeText = feeText;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getToast() {
        return toast;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public int getIsJumpBaichuan() {
        return isJumpBaichuan;
    }

    public void setIsJumpBaichuan(int isJumpBaichuan) {
        this.isJumpBaichuan = isJumpBaichuan;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
