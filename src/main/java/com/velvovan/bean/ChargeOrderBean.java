package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @description: 支付接口返回
 **/
public class ChargeOrderBean implements Serializable {

    /**
     * Like chargeId, typed as Object, so default Gson keeps whatever JSON shape arrives: an object
     * becomes a map, an array a list, and a number a Double.
     */
    @Expose
    @SerializedName("sign")
    Object sign;
    @Expose
    @SerializedName("orderNo")
    String orderNo;
    @Expose
    @SerializedName("charge")
    Object chargeId;
    @Expose
    @SerializedName("waitTime")
    int time;

    public Object getSign() {
        return sign;
    }

    public void setSign(Object sign) {
        this.sign = sign;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Object getChargeId() {
        return chargeId;
    }

    public void setChargeId(Object chargeId) {
        this.chargeId = chargeId;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

}
