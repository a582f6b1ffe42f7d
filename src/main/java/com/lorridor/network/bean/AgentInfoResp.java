/*
 * Serializable response filled by Gson that holds notice texts, a total income, an unpaid-bill
 * count and fee details. Only fields marked @Expose take part when Gson is set to require that
 * annotation. The static changeQuickRedirect field is skipped by both Gson and Java serialization.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.bean.FeeInfo;

import java.io.Serializable;

public class AgentInfoResp implements Serializable{
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("notice")
    String notice;//通知

    @Expose
    @SerializedName("platformNotice")
    String platformNotice;//平台的通知

    /**
     * Kept as text rather than a number, so callers must parse it before doing any arithmetic.
     */
    @Expose
    @SerializedName("income")
    String income;//总计收入

    /**
     * A primitive int, so it stays 0 when the key is missing from the JSON.
     */
    @Expose
    @SerializedName("billNotPayment")
    int billNotPayment;

    public int getBillNotPayment() {
        return billNotPayment;
    }

    public void setBillNotPayment(int billNotPayment) {
        this.billNotPayment = billNotPayment;
    }

    public String getPlatformNotice() {
        return platformNotice;
    }

    public void setPlatformNotice(String platformNotice) {
        this.platformNotice = platformNotice;
    }

    /**
     * Filled from the JSON key fee. It stays null when that key is absent.
     */
    @Expose
    @SerializedName("fee")
    FeeInfo feeInfo;


    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public FeeInfo getFeeInfo() {
        return feeInfo;
    }

    public void setFeeInfo(FeeInfo feeInfo) {
        this.feeInfo = feeInfo;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }
}
