/*
 * Maps two JSON keys: billNotPayment as an int and presellAlert as an OwePresellBean.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class OwePopBean implements Serializable{
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("billNotPayment")
    int billNotPayment;
    /**
     * Stored as preSellBean though the key is presellAlert; an absent key leaves it null, while a
     * missing billNotPayment reads as 0.
     */
    @Expose
    @SerializedName("presellAlert")
    OwePresellBean preSellBean;

    public int getBillNotPayment() {
        return billNotPayment;
    }

    public void setBillNotPayment(int billNotPayment) {
        this.billNotPayment = billNotPayment;
    }

    public OwePresellBean getPreSellBean() {
        return preSellBean;
    }

    public void setPreSellBean(OwePresellBean preSellBean) {
        this.preSellBean = preSellBean;
    }
}
