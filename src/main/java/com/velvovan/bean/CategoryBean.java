package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 分类
 */
public class CategoryBean implements Serializable {
    @Expose
    @SerializedName("cid")
    int cid;
    @Expose
    @SerializedName("title")
    String title;

    public int getCid() {
        return cid;
    }

    public String getTitle() {
        return title;
    }
}
