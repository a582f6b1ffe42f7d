/*
 * Carries the detail of one after-sale request as Gson reads it from JSON. Each @SerializedName
 * key fills one field, several of them under a different Java name. The nested objects for return
 * address, goods, images and shipping become their own bean types. No field is computed or checked
 * here: status, refund type and received state arrive as raw integers, and every amount and time
 * stays the string the server sent, so callers parse or format them.
 */
package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class RefundOrderDetailResp implements Serializable {
    /**
     * Static, so Gson skips it and Java serialization leaves it out; it is no part of the carried
     * data.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("workOrderNo")
    String workOrderNo;// 平台处理流水号
    @Expose
    @SerializedName("description")
    String description;//问题描述
    @Expose
    @SerializedName("rejectDescription")
    String rejectDescription;//拒绝申请描述
    /**
     * The JSON key "returnInfo" fills this address bean; the Java name differs, so match server
     * payloads by the key.
     */
    @Expose
    @SerializedName("returnInfo")
    OrderAddressBean addressBean;
    @Expose
    @SerializedName("goods")
    OrderGoodsBean goodsBean;
    @Expose
    @SerializedName("orderNo")
    String orderNo;// 订单号
    /**
     * An absent or null "status" leaves 0, since an int cannot hold null; the same holds for
     * refundType and receivedState.
     */
    @Expose
    @SerializedName("status")
    int status;// 状态
    @Expose
    @SerializedName("statusName")
    String statusName;
    @Expose
    @SerializedName("refundType")
    int refundType;//售后类型
    @Expose
    @SerializedName("receivedState")
    int receivedState;//货物收货状态
    /**
     * Mapped from "refundAmount" and kept as text, so no rounding or number parsing happens here.
     */
    @Expose
    @SerializedName("refundAmount")
    String refundMoney;//退款金额
    /**
     * Java names differ from the keys here and in the next field: "reason" fills refundReason and
     * "rejectReason" fills refuseReason.
     */
    @Expose
    @SerializedName("reason")
    String refundReason;//申请原因
    @Expose
    @SerializedName("rejectReason")
    String refuseReason;//拒绝原因
    @Expose
    @SerializedName("applyTime")
    String applyTime;//申请时间
    @Expose
    @SerializedName("buyerRemark")
    String buyerRemark;
    @Expose
    @SerializedName("notice")
    String notice;
    /**
     * realAmount comes from a separate key from refundAmount; the two are stored side by side and
     * never compared in this class.
     */
    @Expose
    @SerializedName("realAmount")
    String realAmount;//实际退款金额
    @Expose
    @SerializedName("finishTime")
    String finishTime;//完成时间
    /**
     * Filled from "images"; an absent key leaves the list null rather than empty, so callers check
     * before iterating.
     */
    @Expose
    @SerializedName("images")
    List<ImageBean> imageBean;//缩略图
    @Expose
    @SerializedName("express")
    ExpressBean expressBean;//物流信息
    @Expose
    @SerializedName("onlineTime")
    String onlineTime;//客服在线时间

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    public String getRejectDescription() {
        return rejectDescription;
    }

    public void setRejectDescription(String rejectDescription) {
        this.rejectDescription = rejectDescription;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }


    public void setBuyerRemark(String buyerRemark) {
        this.buyerRemark = buyerRemark;
    }

    public String getBuyerRemark() {
        return buyerRemark;
    }


    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object.
     */
    public List<ImageBean> getImageBean() {
        return imageBean;
    }

    public void setImageBean(List<ImageBean> imageBean) {
        this.imageBean = imageBean;
    }


    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public int getReceivedState() {
        return receivedState;
    }

    public void setReceivedState(int receivedState) {
        this.receivedState = receivedState;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }

    /**
     * Getter and setter names follow the Java field, not the "returnInfo" key.
     */
    public OrderAddressBean getAddressBean() {
        return addressBean;
    }

    public void setAddressBean(OrderAddressBean addressBean) {
        this.addressBean = addressBean;
    }

    public OrderGoodsBean getGoodsBean() {
        return goodsBean;
    }

    public void setGoodsBean(OrderGoodsBean goodsBean) {
        this.goodsBean = goodsBean;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public ExpressBean getExpressBean() {
        return expressBean;
    }

    public void setExpressBean(ExpressBean expressBean) {
        this.expressBean = expressBean;
    }
}
