/*
 * Holds three string amounts for an item parsed by Gson, amount, protectionAmount and income, each
 * under the key of the same name; the accessors pass them through unchanged and leave any numeric
 * parsing to callers.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class ItemIncomeBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These are strings, so a missing key yields null rather than 0.
     */
    @Expose
    @SerializedName("amount")
    String amount;
    @Expose
    @SerializedName("protectionAmount")
    String protectionAmount;

    @Expose
    @SerializedName("income")
    String income;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getProtectionAmount() {
        return protectionAmount;
    }

    public void setProtectionAmount(String protectionAmount) {
        this.protectionAmount = protectionAmount;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }
}
