/*
 * Holds one image entry with item data as parsed by Gson: comment, small and large image
 * addresses, link, size, item and activity ids, price and an int validity flag. All fields are
 * package-private, and the accessors copy values in and out unchanged, with no checks on size or
 * price.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

/**
 * image product info
 */
public class ImageItemBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("comment")
    String comment;


    @Expose
    @SerializedName("smallImg")
    String smallImg;

    /**
     * bigImage is fed from the "niceImg" key; getBigImage and setBigImage use the field's name.
     */
    @Expose
    @SerializedName("niceImg")
    String bigImage;

    @Expose
    @SerializedName("link")
    String link;

    /**
     * width and height read the keys "w" and "h" and stay 0 when those keys are missing, so code
     * that divides by them has to handle 0.
     */
    @Expose
    @SerializedName("w")
    int width;

    @Expose
    @SerializedName("h")
    int height;

    @Expose
    @SerializedName("itemId")
    String itemId;

    /**
     * Read from "activityId"; the accessors keep the adtivityId spelling.
     */
    @Expose
    @SerializedName("activityId")
    String adtivityId;

    @Expose
    @SerializedName("price")
    String price;

    /**
     * An int rather than a boolean; a missing key means 0.
     */
    @Expose
    @SerializedName("isValid")
    int isValid;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getBigImage() {
        return bigImage;
    }

    public void setBigImage(String bigImage) {
        this.bigImage = bigImage;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getAdtivityId() {
        return adtivityId;
    }

    public void setAdtivityId(String adtivityId) {
        this.adtivityId = adtivityId;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }
}
