/*
 * Describes a shop with a name, a rank image string, a DsrInfo object and a seller id, each mapped
 * by Gson from its @SerializedName key. All four fields are private and reach callers only through
 * the getters and setters, which pass values through unchanged.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class ShopInfo implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("shopName")
    private String shopName;//店铺名
    @Expose
    @SerializedName("shopRankImage")
    private String shopRankImage;//店铺等级
    /**
     * The key dsr maps to dsrInfo; a response without it leaves the field null.
     */
    @Expose
    @SerializedName("dsr")
    private DsrInfo dsrInfo;//dsr评价
    @Expose
    @SerializedName("sellerId")
    private String sellerId;//店铺Id

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public DsrInfo getDsrInfo() {
        return dsrInfo;
    }

    public void setDsrInfo(DsrInfo dsrInfo) {
        this.dsrInfo = dsrInfo;
    }

    public String getShopRankImage() {
        return shopRankImage;
    }

    public void setShopRankImage(String shopRankImage) {
        this.shopRankImage = shopRankImage;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
