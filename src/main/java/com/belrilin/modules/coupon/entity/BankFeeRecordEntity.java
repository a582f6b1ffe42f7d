package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 一条核卡返佣记录
 */
public class BankFeeRecordEntity implements Serializable {

    @Expose
    @SerializedName("settleTime")
    String settleTime;

    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("num")
    String num;

    public String getSettleTime() {
        return settleTime;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
