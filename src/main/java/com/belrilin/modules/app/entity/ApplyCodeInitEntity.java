/*
 * Carries the prompt strings and integer flags that Gson reads for the home-page apply entry, each
 * under its own JSON key with a matching getter and setter.
 */
package com.belrilin.modules.app.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

/**
 * 首页申请实体类
 */

public class ApplyCodeInitEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * tipText, btnText and notice stay null when their keys are missing from the JSON.
     */
    @Expose
    @SerializedName("tipText")
    String tipText;

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }

    @Expose
    @SerializedName("btnText")
    String btnText;

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    @Expose
    @SerializedName("notice")
    String notice;

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    @Expose
    @SerializedName("inviter")
    int inviter;

    public int getInviter() {
        return inviter;
    }

    public void setInviter(int inviter) {
        this.inviter = inviter;
    }


    /**
     * An absent "isCanApply" key leaves 0, the same value as an explicit 0, so the two read alike
     * here. A non-numeric value makes Gson throw while parsing.
     */
    @Expose
    @SerializedName("isCanApply")
    int isCanApply;


    public int getIsCanApply() {
        return isCanApply;
    }

    public void setIsCanApply(int isCanApply) {
        this.isCanApply = isCanApply;
    }
}
