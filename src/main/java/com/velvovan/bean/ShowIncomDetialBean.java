package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 收益明细
 */
public class ShowIncomDetialBean implements Serializable {
    @Expose
    @SerializedName("name")
    String name;
    @Expose
    @SerializedName("price")
    String price;
    @Expose
    @SerializedName("color")
    String color;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getColor() {
        return color;
    }
}
