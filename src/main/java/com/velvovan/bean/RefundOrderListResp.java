package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*
 * Des: 售后列表
 */
public class RefundOrderListResp implements Serializable {
    @Expose
    @SerializedName("wp")
    String wp;
    @Expose
    @SerializedName("isEnd")
    boolean isEnd;
    @Expose
    @SerializedName("list")
    List<OrderBean> list;

    public String getWp() {
        return wp;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public List<OrderBean> getList() {
        return list;
    }
}
