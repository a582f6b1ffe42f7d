/*
 * Holds one goods line of a cart as Gson reads it from JSON, with several keys mapped onto fields
 * of other names: image to coverImage, sku to spec, amount to price, status to isValid and count
 * to num. Gson fills the fields directly by reflection, so the accessors serve app code only.
 * Implementing Serializable lets the object travel through Java serialization.
 */
package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CartGoodItemEntity implements Serializable {

    @Expose
    @SerializedName("image")
    String coverImage;
    @Expose
    @SerializedName("sku")
    String spec;
    /**
     * Kept as the raw JSON string, so any arithmetic on it needs parsing first, and a non-numeric
     * value fails only at that point.
     */
    @Expose
    @SerializedName("amount")
    String price;
    @Expose
    @SerializedName("status")
    int isValid;
    @Expose
    @SerializedName("count")
    int num;
    @Expose
    @SerializedName("title")
    String title;
    @Expose
    @SerializedName("cartId")
    int cartId;
    /**
     * Nothing in this class keeps num at or below maxCount, and setNum accepts any int.
     */
    @Expose
    @SerializedName("maxCount")
    int maxCount;
    @Expose
    @SerializedName("isCheck")
    boolean isCheck;
    @Expose
    @SerializedName("remark")
    String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
