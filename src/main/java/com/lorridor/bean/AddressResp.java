/*
 * Holds one address response that Gson parses: an AddBean under info, an isConfirm integer and a
 * qq string, each filled from the key in its @SerializedName and read back through plain getters
 * and setters.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class AddressResp implements Serializable{
    /**
     * Static, so neither Java serialization nor Gson's default rules carry it; it is only a hook
     * slot for the Robust library.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("info")
    AddBean info;
    @Expose
    @SerializedName("isConfirm")
    int isConfirm;
    @Expose
    @SerializedName("qq")
    String qq;

    public AddBean getInfo() {
        return info;
    }

    public void setInfo(AddBean info) {
        this.info = info;
    }

    public int getIsConfirm() {
        return isConfirm;
    }

    public void setIsConfirm(int isConfirm) {
        this.isConfirm = isConfirm;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }
}
