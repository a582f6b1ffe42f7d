/*
 * Represents one shop block inside a cart, tying the shop's id, its title (stored as shopName) and
 * its own check flag to the goods list read from the goods key.
 */
package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CartShopItemEntity implements Serializable {

    @Expose
    @SerializedName("id")
    int id;
    @Expose
    @SerializedName("title")
    String shopName;
    /**
     * Kept apart from each goods item's own isCheck, and no code here keeps the two in step, so
     * whoever toggles one must update the other.
     */
    @Expose
    @SerializedName("isCheck")
    boolean isCheck;
    @Expose
    @SerializedName("goods")
    List<CartGoodItemEntity> list;
    /**
     * coupons and endTime are both raw strings, with no parsing or format check here.
     */
    @Expose
    @SerializedName("coupons")
    String coupons;

    @Expose
    @SerializedName("endTime")
    String endTime;

    public String getCoupons() {
        return coupons;
    }

    public void setCoupons(String coupons) {
        this.coupons = coupons;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<CartGoodItemEntity> getList() {
        return list;
    }

    public void setList(List<CartGoodItemEntity> list) {
        this.list = list;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
