/*
 * Carries the charge options returned by the server: an integer amount, a tip text, and a link
 * tied to that tip.
 */
package com.belrilin.modules.yfd.bean.entity;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class YfdChargeEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @SerializedName("tip")
    String tip;
    /**
     * The amount is a primitive, so when the key is absent Gson leaves it at 0 instead of null.
     */
    @SerializedName("amount")
    int amount;
    @SerializedName("tipLink")
    String tipLink;

    public String getTipLink() {
        return tipLink;
    }

    public void setTipLink(String tipLink) {
        this.tipLink = tipLink;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
