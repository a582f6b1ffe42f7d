package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 售后单
 */
public class OrderBean implements Serializable {
    @Expose
    @SerializedName("workOrderNo")
    String workOrderNo;
    @Expose
    @SerializedName("applyTime")
    String applyTime;
    @Expose
    @SerializedName("statusName")
    String statusName;
    @Expose
    @SerializedName("goods")
    OrderGoodsBean goodsBean;

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public OrderGoodsBean getGoodsBean() {
        return goodsBean;
    }
}
