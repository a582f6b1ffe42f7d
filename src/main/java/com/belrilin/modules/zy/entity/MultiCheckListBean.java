package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*
 * Des: 按活动分组的结算商品
 */
public class MultiCheckListBean implements Serializable {
    @Expose
    @SerializedName("title")
    String title;
    @Expose
    @SerializedName("endTime")
    String endTime;
    @Expose
    @SerializedName("coverImage")
    String coverImage;
    @Expose
    @SerializedName("spec")
    String spec;
    @Expose
    @SerializedName("price")
    String price;
    @Expose
    @SerializedName("list")
    List<CartGoodItemEntity> list;

    public String getTitle() {
        return title;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getSpec() {
        return spec;
    }

    public String getPrice() {
        return price;
    }

    public List<CartGoodItemEntity> getList() {
        return list;
    }
}
