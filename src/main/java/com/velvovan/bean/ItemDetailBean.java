package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 收藏操作结果
 */
public class ItemDetailBean implements Serializable {
    @Expose
    @SerializedName("isResult")
    boolean isResult;
    @Expose
    @SerializedName("isCollect")
    boolean isCollect;

    public boolean isResult() {
        return isResult;
    }

    public boolean isCollect() {
        return isCollect;
    }
}
