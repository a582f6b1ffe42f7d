package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 物流节点
 */
public class TransBean implements Serializable {
    @Expose
    @SerializedName("time")
    String time;
    @Expose
    @SerializedName("info")
    String info;

    public String getTime() {
        return time;
    }

    public String getInfo() {
        return info;
    }
}
