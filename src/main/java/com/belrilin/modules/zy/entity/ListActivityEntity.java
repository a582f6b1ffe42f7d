package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 订单所属活动
 */
public class ListActivityEntity implements Serializable {
    @Expose
    @SerializedName("title")
    String title;

    public String getTitle() {
        return title;
    }
}
