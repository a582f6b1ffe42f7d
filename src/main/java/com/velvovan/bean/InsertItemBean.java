package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*
 * Des: 首页插入的分类商品
 */
public class InsertItemBean implements Serializable {
    @Expose
    @SerializedName("cid")
    int cid;
    @Expose
    @SerializedName("title")
    String title;
    @Expose
    @SerializedName("subTitle")
    String subTitle;
    @Expose
    @SerializedName("list")
    List<ItemBean> list;

    public int getCid() {
        return cid;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public List<ItemBean> getList() {
        return list;
    }
}
