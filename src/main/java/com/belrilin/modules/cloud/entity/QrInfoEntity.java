/*
 * Holds a QR code string, accompanying text and the login polling interval and timeout, each bound
 * to the JSON key of the same name, with plain accessors.
 */
package com.belrilin.modules.cloud.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class QrInfoEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("qrCode")
    String qrCode;

    @Expose
    @SerializedName("text")
    String text;

    /**
     * Both ints default to 0 when their keys are missing; no range check is done here, so readers
     * must handle 0 before using them as an interval or timeout.
     */
    @Expose
    @SerializedName("loginInterval")
    int loginInterval;

    @Expose
    @SerializedName("loginTimeout")
    int loginTimeout;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getLoginInterval() {
        return loginInterval;
    }

    public void setLoginInterval(int loginInterval) {
        this.loginInterval = loginInterval;
    }

    public int getLoginTimeout() {
        return loginTimeout;
    }

    public void setLoginTimeout(int loginTimeout) {
        this.loginTimeout = loginTimeout;
    }
}
