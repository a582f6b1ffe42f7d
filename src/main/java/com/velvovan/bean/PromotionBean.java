package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 优惠
 */
public class PromotionBean implements Serializable {
    @Expose
    @SerializedName("type")
    String type;
    @Expose
    @SerializedName("desc")
    String desc;
    @Expose
    @SerializedName("amount")
    String amount;

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getAmount() {
        return amount;
    }
}
