package com.velvovan.bean;

import com.belrilin.modules.zy.entity.ZyShopOrderDetailEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*
 * Des: 订单详情
 */
public class OrderDetailResp implements Serializable {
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
    @SerializedName("refundStatusName")
    String refundStatusName;
    @Expose
    @SerializedName("workOrderNo")
    String workOrderNo;
    @Expose
    @SerializedName("createTime")
    String createTime;
    @Expose
    @SerializedName("payTime")
    String payTime;
    @Expose
    @SerializedName("payChannel")
    String payChannel;
    @Expose
    @SerializedName("receivedTime")
    String receivedTime;
    @Expose
    @SerializedName("finishTime")
    String finishTime;
    @Expose
    @SerializedName("amount")
    String amount;
    @Expose
    @SerializedName("realAmount")
    String realAmount;
    @Expose
    @SerializedName("totalQuantity")
    int totalQuantity;
    @Expose
    @SerializedName("leftPayTime")
    long leftPayTime;
    @Expose
    @SerializedName("leftRefundTime")
    long leftRefundTime;
    @Expose
    @SerializedName("buyerRemark")
    String buyerRemark;
    @Expose
    @SerializedName("address")
    OrderAddressBean address;
    @Expose
    @SerializedName("express")
    ExpressBean express;
    @Expose
    @SerializedName("payDetail")
    List<KeyValueBean> payDetail;
    @Expose
    @SerializedName("comment")
    EvaluateBean comment;
    @Expose
    @SerializedName("list")
    List<ZyShopOrderDetailEntity> list;

    public String getOrderNo() {
        return orderNo;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getRefundStatusName() {
        return refundStatusName;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getReceivedTime() {
        return receivedTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getAmount() {
        return amount;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public long getLeftPayTime() {
        return leftPayTime;
    }

    public long getLeftRefundTime() {
        return leftRefundTime;
    }

    public String getBuyerRemark() {
        return buyerRemark;
    }

    public OrderAddressBean getAddress() {
        return address;
    }

    public ExpressBean getExpress() {
        return express;
    }

    public List<KeyValueBean> getPayDetail() {
        return payDetail;
    }

    public EvaluateBean getComment() {
        return comment;
    }

    public List<ZyShopOrderDetailEntity> getList() {
        return list;
    }
}
