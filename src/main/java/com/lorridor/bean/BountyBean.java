package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 商品的赏金信息：pricePre为金额前缀文案，time为赏金截止时间
 */
public class BountyBean implements Serializable {

    @Expose
    @SerializedName("pricePre")
    private String pricePre;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("time")
    private String time;

    public String getPricePre() {
        return pricePre;
    }

    public void setPricePre(String pricePre) {
        this.pricePre = pricePre;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
