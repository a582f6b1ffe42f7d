package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*
 * Des: 订单(按活动分组)
 */
public class ZyOrderListWithShopEntity implements Serializable {
    @Expose
    @SerializedName("orderNo")
    String orderNo;
    @Expose
    @SerializedName("status")
    int status;
    @Expose
    @SerializedName("statusName")
    String statusName;
    @Expose
    @SerializedName("totalAmount")
    String totalAmount;
    @Expose
    @SerializedName("totalQuantity")
    int totalQuantity;
    @Expose
    @SerializedName("restTime")
    long restTime;
    @Expose
    @SerializedName("list")
    List<ZyShopOrderDetailEntity> list;
    boolean expand;

    public String getOrderNo() {
        return orderNo;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public long getRestTime() {
        return restTime;
    }

    public List<ZyShopOrderDetailEntity> getList() {
        return list;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
