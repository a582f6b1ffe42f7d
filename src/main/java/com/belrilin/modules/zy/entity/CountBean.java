package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 购物车数量
 */
public class CountBean implements Serializable {
    @Expose
    @SerializedName("count")
    int count;

    public int getCount() {
        return count;
    }
}
