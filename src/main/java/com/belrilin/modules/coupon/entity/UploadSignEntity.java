package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of the page sign-in request (code 670): the reward text and amount, and how many more
 * sign-ins the page still allows.
 */
public class UploadSignEntity implements Serializable {

    @Expose
    @SerializedName("number")
    int number;

    @Expose
    @SerializedName("msg")
    String msg;

    @Expose
    @SerializedName("amount")
    String amount;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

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
}
