/*
 * Holds two Double11Tab objects that Gson parses from alert and float, and decides from the float
 * one alone whether the bottom-right view shows.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class Double11Info implements Serializable{
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("alert")
    Double11Tab alert;

    /**
     * float is a Java keyword and cannot be a field name, so the key float lands in floatAlert.
     */
    @Expose
    @SerializedName("float")
    Double11Tab floatAlert;

    public Double11Tab getAlert() {
        return alert;
    }

    public void setAlert(Double11Tab alert) {
        this.alert = alert;
    }

    public Double11Tab getFloatAlert() {
        return floatAlert;
    }

    public void setFloatAlert(Double11Tab floatAlert) {
        this.floatAlert = floatAlert;
    }

    /**
     * 右下角浮窗：有浮窗图片时显示
     */
    public boolean isShowBottomRightView() {
        // The checks run left to right and short-circuit, so getImg is never called on a null
        // floatAlert; an img of "" gives false.
        return floatAlert != null && floatAlert.getImg() != null && !floatAlert.getImg().isEmpty();
    }
}
