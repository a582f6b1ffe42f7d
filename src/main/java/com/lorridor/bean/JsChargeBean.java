/*
 * Holds values parsed by Gson from the keys "chargeobject", "waitTime" and "refresh", with
 * accessors that read and write them unchanged.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class JsChargeBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Declared as Object, so Gson fills it with its generic forms: maps for JSON objects, lists
     * for arrays, and strings, doubles or booleans for plain values.
     */
    @Expose
    @SerializedName("chargeobject")
    Object chargeObject;
    /**
     * time receives "waitTime" and is 0 when the key is missing.
     */
    @Expose
    @SerializedName("waitTime")
    int time;
    @Expose
    @SerializedName("refresh")
    boolean refresh;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public Object getChargeObject() {
        return chargeObject;
    }

    public void setChargeObject(Object chargeObject) {
        this.chargeObject = chargeObject;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
