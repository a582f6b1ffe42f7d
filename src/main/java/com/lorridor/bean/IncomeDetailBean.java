/*
 * Holds one income entry parsed by Gson, with every value kept as a string: title, amount, time
 * and id. Three of the four fields are named differently from their keys.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class IncomeDetailBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("title")
    String title;
    /**
     * totalIncome takes "amount", detailTime takes "logtime", and feeId takes "id"; only title
     * matches its key.
     */
    @Expose
    @SerializedName("amount")
    String totalIncome;
    @Expose
    @SerializedName("logtime")
    String detailTime;
    @Expose
    @SerializedName("id")
    String feeId;

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getFeeId() {
        return feeId;
    }

    public void setFeeId(String feeId) {
        this.feeId = feeId;
    }

    public String getDetailTime() {
        return detailTime;
    }

    public void setDetailTime(String detailTime) {
        this.detailTime = detailTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
