package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*
 * Des: 售后处理节点
 */
public class RefundHistoryBean implements Serializable {
    @Expose
    @SerializedName("name")
    String name;
    @Expose
    @SerializedName("time")
    String time;
    @Expose
    @SerializedName("operateMsg")
    String operateMsg;
    @Expose
    @SerializedName("images")
    List<ImageBean> images;

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getOperateMsg() {
        return operateMsg;
    }

    public List<ImageBean> getImages() {
        return images;
    }
}
