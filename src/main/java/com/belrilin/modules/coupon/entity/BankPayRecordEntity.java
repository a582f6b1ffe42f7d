package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 一条打款记录。status：1 待打款，2 打款失败（failReason 为原因），3 已到账
 */
public class BankPayRecordEntity implements Serializable {

    @Expose
    @SerializedName("year")
    String year;

    @Expose
    @SerializedName("month")
    String month;

    @Expose
    @SerializedName("num")
    String num;

    @Expose
    @SerializedName("status")
    int status;

    @Expose
    @SerializedName("failReason")
    String failReason;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }
}
