/*
 * Holds three strings read by Gson: an amount under "money" and account details under
 * "alipayAccount" and "alipayName". All fields are @Expose and have only plain getters and
 * setters.
 */
package com.belrilin.modules.fx.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TopBindResp implements Serializable {
    @Expose
    @SerializedName("money")
    String money;
    /**
     * The key is "alipayAccount" while the field uses aliPayAccount; Gson goes by the annotation,
     * so the differing case does not affect parsing.
     */
    @Expose
    @SerializedName("alipayAccount")
    String aliPayAccount;
    @Expose
    @SerializedName("alipayName")
    String alipayName;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAliPayAccount() {
        return aliPayAccount;
    }

    public void setAliPayAccount(String aliPayAccount) {
        this.aliPayAccount = aliPayAccount;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }
}
