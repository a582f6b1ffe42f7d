package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 唯品会搜索结果的一件商品。已装唯品会时打开 link，否则打开 itemUrl
 */
public class WphItemEntity implements Serializable {

    @Expose
    @SerializedName("itemId")
    String itemId;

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
    @SerializedName("discount")
    String discount;

    @Expose
    @SerializedName("amount")
    String amount;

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
    @SerializedName("link")
    String link;

    @Expose
    @SerializedName("itemUrl")
    String itemUrl;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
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

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }
}
