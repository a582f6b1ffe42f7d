package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 页面签到（接口 670）的结果：提示语、奖励金额和该页面剩余的签到次数
 */
public class UploadSignEntity implements Serializable {

    @Expose
    @SerializedName("msg")
    String msg;

    @Expose
    @SerializedName("amount")
    String amount;

    @Expose
    @SerializedName("number")
    int number;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
