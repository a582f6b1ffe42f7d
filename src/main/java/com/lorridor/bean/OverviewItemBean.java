/*
 * Carries one row of figures: a type, an order count and a fee string, each paired with a field
 * read from a key ending in pre. Gson maps them through @SerializedName, so the Java names
 * orderSum, income and their Pre twins differ from the keys order, fee, orderpre and feepre.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class OverviewItemBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("type")
    int type;
    /**
     * An int left out of the JSON stays 0, so a missing count cannot be told apart from a real
     * zero here.
     */
    @Expose
    @SerializedName("order")
    int orderSum;
    /**
     * Kept as the text the JSON holds; this class does no parsing or rounding of it.
     */
    @Expose
    @SerializedName("fee")
    String income;
    @Expose
    @SerializedName("orderpre")
    int orderSumPre;
    @Expose
    @SerializedName("feepre")
    String incomePre;
    @Expose
    @SerializedName("pretype")
    int preType;


    public int getPreType() {
        return preType;
    }

    public void setPreType(int preType) {
        this.preType = preType;
    }

    public String getIncomePre() {
        return incomePre;
    }

    public void setIncomePre(String incomePre) {
        this.incomePre = incomePre;
    }

    public int getOrderSumPre() {
        return orderSumPre;
    }

    public void setOrderSumPre(int orderSumPre) {
        this.orderSumPre = orderSumPre;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrderSum() {
        return orderSum;
    }

    public void setOrderSum(int orderSum) {
        this.orderSum = orderSum;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }
}
