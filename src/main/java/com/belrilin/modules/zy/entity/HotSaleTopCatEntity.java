package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*
 * Des: 热销榜分类
 */
public class HotSaleTopCatEntity implements Serializable {
    @Expose
    @SerializedName("cid")
    int cid;
    @Expose
    @SerializedName("catName")
    String catName;
    @Expose
    @SerializedName("list")
    List<HotTopSaleItemEntity> list;

    public int getCid() {
        return cid;
    }

    public String getCatName() {
        return catName;
    }

    public List<HotTopSaleItemEntity> getList() {
        return list;
    }
}
