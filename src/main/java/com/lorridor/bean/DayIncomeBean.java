/*
 * Holds figures that Gson parses: an expect string, an order count with its income string, and a
 * second count and income pair read from zyOrder and zyIncome.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

/**
 * 今日预估
 */
public class DayIncomeBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("expect")
    String expect;
    /**
     * Counts are ints while incomes are strings, so amounts keep the server's formatting and are
     * never summed or rounded here.
     */
    @Expose
    @SerializedName("order")
    int order;
    @Expose
    @SerializedName("income")
    String income;

    /**
     * The keys zyOrder and zyIncome fill selfOrder and selfIncome, so the Java names do not match
     * the keys.
     */
    @Expose
    @SerializedName("zyOrder")
    int selfOrder;
    @Expose
    @SerializedName("zyIncome")
    String selfIncome;

    public String getExpect() {
        return expect;
    }

    public void setExpect(String expect) {
        this.expect = expect;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public int getSelfOrder() {
        return selfOrder;
    }

    public void setSelfOrder(int selfOrder) {
        this.selfOrder = selfOrder;
    }

    public String getSelfIncome() {
        return selfIncome;
    }

    public void setSelfIncome(String selfIncome) {
        this.selfIncome = selfIncome;
    }
}
