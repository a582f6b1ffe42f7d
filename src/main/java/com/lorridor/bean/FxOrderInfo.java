/*
 * Holds one order record read from JSON by Gson: each @Expose field takes the value of the JSON
 * key named in its @SerializedName, and the getters and setters only read and write those fields,
 * with no checks or conversions. Amounts, times and status values all stay as the strings the JSON
 * carries, so callers do any parsing or formatting. Several fields have names that differ from
 * their keys, so match the wire format by the annotation, not by the field name.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belrilin.modules.fx.v2.bean.RateImageBean;
import com.velvovan.bean.ShowIncomDetialBean;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

/**
 * Fx Order Info
 */
public class FxOrderInfo implements Serializable {
    /**
     * Static, so Gson and Java serialization both skip it; no method in this class reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("orderNo")
    String orderNo;

    @Expose
    @SerializedName("itemId")
    String itemId;

    @Expose
    @SerializedName("picUrl")
    String picUrl;


    @Expose
    @SerializedName("backNum")
    String backNum;

    /**
     * Filled from the "refundFee" key, not a key named after the field; read it through
     * getShouldBackNum.
     */
    @Expose
    @SerializedName("refundFee")
    String shouldBackNum;

    @Expose
    @SerializedName("statusName")
    String statusName;

    @Expose
    @SerializedName("statusNameColor")
    String statusNameColor;

    @Expose
    @SerializedName("status")
    String status;

    @Expose
    @SerializedName("title")
    String title;

    /**
     * preNum takes the "income" key and payNum below takes "bargainPrice", so renaming either
     * field does not change which JSON value it receives.
     */
    @Expose
    @SerializedName("income")
    String preNum;

    @Expose
    @SerializedName("bargainPrice")
    String payNum;

    @Expose
    @SerializedName("createTime")
    String createTime;

    /**
     * createTime above and createdTime here are separate fields fed by different keys,
     * "createTime" and "bargainTime"; likewise settledTime reads "settleTime".
     */
    @Expose
    @SerializedName("bargainTime")
    String createdTime;

    @Expose
    @SerializedName("settleTime")
    String settledTime;

    @Expose
    @SerializedName("finishedTime")
    String finishedTime;

    @Expose
    @SerializedName("overTime")
    String overTime;

    @Expose
    @SerializedName("invalidTime")
    String invalidTime;

    /**
     * orderNum and orderNumLater are strings, so a missing key leaves them null rather than 0.
     */
    @Expose
    @SerializedName("orderNum")
    String orderNum;

    @Expose
    @SerializedName("orderNumLater")
    String orderNumLater;


    @Expose
    @SerializedName("subOrderNo")
    String subOrderNo;

    @Expose
    @SerializedName("refundAmount")
    String refundAmount;

    @Expose
    @SerializedName("activityName")
    String activityName;

    @Expose
    @SerializedName("activityExplain")
    String activityExplain;

    @Expose
    @SerializedName("handleTime")
    String handleTime;

    @Expose
    @SerializedName("sourceName")
    String sourceName;

    /**
     * hasredpacket and isJumpBaichuan are ints, so a missing key leaves them at 0, and a value
     * Gson cannot read as an int makes the parse fail instead of being stored.
     */
    @Expose
    @SerializedName("hasredpacket")
    int hasredpacket;

    @Expose
    @SerializedName("isJumpBaichuan")
    int isJumpBaichuan;

    /**
     * Holds the "showIncomeDetail" array as a list of ShowIncomDetialBean, and stays null when the
     * key is absent. Java serialization of this object also writes this list and orderNumTag, so
     * their types must be serializable for that to succeed.
     */
    @Expose
    @SerializedName("showIncomeDetail")
    List<ShowIncomDetialBean> detailList;
    @Expose
    @SerializedName("orderNumTag")
    RateImageBean orderNumTag;

    public int getIsJumpBaichuan() {
        return isJumpBaichuan;
    }

    public void setIsJumpBaichuan(int isJumpBaichuan) {
        this.isJumpBaichuan = isJumpBaichuan;
    }

    public RateImageBean getOrderNumTag() {
        return orderNumTag;
    }

    public void setOrderNumTag(RateImageBean orderNumTag) {
        this.orderNumTag = orderNumTag;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getActivityExplain() {
        return activityExplain;
    }

    public void setActivityExplain(String activityExplain) {
        this.activityExplain = activityExplain;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public String getStatusNameColor() {
        return statusNameColor;
    }

    public void setStatusNameColor(String statusNameColor) {
        this.statusNameColor = statusNameColor;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<ShowIncomDetialBean> getDetailList() {
        return detailList;
    }

    /**
     * Keeps the given reference rather than a copy, and accepts null.
     */
    public void setDetailList(List<ShowIncomDetialBean> detailList) {
        this.detailList = detailList;
    }

    public int getHasredpacket() {
        return hasredpacket;
    }

    public void setHasredpacket(int hasredpacket) {
        this.hasredpacket = hasredpacket;
    }

    public String getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(String invalidTime) {
        this.invalidTime = invalidTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSubOrderNo() {
        return subOrderNo;
    }

    public void setSubOrderNo(String subOrderNo) {
        this.subOrderNo = subOrderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFinishedTime() {
        return finishedTime;
    }

    public void setFinishedTime(String finishedTime) {
        this.finishedTime = finishedTime;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderNumLater() {
        return orderNumLater;
    }

    public void setOrderNumLater(String orderNumLater) {
        this.orderNumLater = orderNumLater;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPayNum() {
        return payNum;
    }

    public void setPayNum(String payNum) {
        this.payNum = payNum;
    }

    public String getPreNum() {
        return preNum;
    }

    public void setPreNum(String preNum) {
        this.preNum = preNum;
    }

    public String getBackNum() {
        return backNum;
    }

    public void setBackNum(String backNum) {
        this.backNum = backNum;
    }

    /**
     * Returns the value read from "refundFee"; refundAmount is a separate field read from
     * "refundAmount".
     */
    public String getShouldBackNum() {
        return shouldBackNum;
    }

    public void setShouldBackNum(String shouldBackNum) {
        this.shouldBackNum = shouldBackNum;
    }


    /**
     * Returns the value from the "bargainTime" key, not "createTime"; getCreateTime returns that
     * one.
     */
    public String getCreatedTime() {
        return createdTime;
    }


    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }


    /**
     * Returns the value read from the "settleTime" key.
     */
    public String getSettledTime() {
        return settledTime;
    }


    public void setSettledTime(String settledTime) {
        this.settledTime = settledTime;
    }


    public String getOverTime() {
        return overTime;
    }


    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }
}
