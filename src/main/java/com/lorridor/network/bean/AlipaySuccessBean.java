package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Alipay account bound to the user (676 getAlipayInfo, 677 bindAlipay); passed on to the change
 * screen as a Serializable extra.
 */
public class AlipaySuccessBean implements Serializable {
    @Expose
    @SerializedName("aliAccount")
    private String aliAccount;
    @Expose
    @SerializedName("aliName")
    private String aliName;
    @Expose
    @SerializedName("phone")
    private String phone;

    public String getAliAccount() {
        return aliAccount;
    }

    public void setAliAccount(String aliAccount) {
        this.aliAccount = aliAccount;
    }

    public String getAliName() {
        return aliName;
    }

    public void setAliName(String aliName) {
        this.aliName = aliName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
