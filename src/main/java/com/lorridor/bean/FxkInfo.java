/*
 * Carries three values parsed by Gson: currentFee and the "settleFee" value, held in settleAmount,
 * stay strings, while settleMark is an int that stays 0 when its key is missing.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class FxkInfo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("currentFee")
    private String currentFee;
    /**
     * Stored under the "settleFee" key; the getter and setter use the settleAmount name.
     */
    @Expose
    @SerializedName("settleFee")
    private String settleAmount;
    @Expose
    @SerializedName("settleMark")
    private int settleMark;

    public int getSettleMark() {
        return settleMark;
    }

    public void setSettleMark(int settleMark) {
        this.settleMark = settleMark;
    }

    public String getCurrentFee() {
        return currentFee;
    }

    public void setCurrentFee(String currentFee) {
        this.currentFee = currentFee;
    }

    public String getSettleAmount() {
        return settleAmount;
    }

    public void setSettleAmount(String settleAmount) {
        this.settleAmount = settleAmount;
    }
}
