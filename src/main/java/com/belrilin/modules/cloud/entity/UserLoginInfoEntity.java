/*
 * Carries a login poll response: QR code and text to show, polling interval and timeout, a send
 * status, a message, overall and personal status codes, and a nested wechatInfo object. Gson fills
 * each field from the key of the same name, and the accessors read and replace values with no
 * checks. Every int field is primitive, so missing keys read as 0, while the strings and
 * wechatInfo read as null.
 */
package com.belrilin.modules.cloud.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class UserLoginInfoEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("qrCode")
    String qrCode;

    /**
     * Bound to textContent, unlike QrInfoEntity, which binds its text field to text, so one JSON
     * body does not fill both classes the same way.
     */
    @Expose
    @SerializedName("textContent")
    String textContent;

    @Expose
    @SerializedName("loginInterval")
    int loginInterval;

    @Expose
    @SerializedName("loginTimeout")
    int loginTimeout;

    @Expose
    @SerializedName("sendStatus")
    int sendStatus;

    @Expose
    @SerializedName("msg")
    String msg;

    @Expose
    @SerializedName("status")
    int status;

    @Expose
    @SerializedName("personalStatus")
    int personalStatus;

    /**
     * Null when the key is absent; Java serialization of this object also needs WechatEntity to be
     * serializable.
     */
    @Expose
    @SerializedName("wechatInfo")
    WechatEntity wechatInfo;

    public int getPersonalStatus() {
        return personalStatus;
    }

    public void setPersonalStatus(int personalStatus) {
        this.personalStatus = personalStatus;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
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

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public WechatEntity getWechatInfo() {
        return wechatInfo;
    }

    public void setWechatInfo(WechatEntity wechatInfo) {
        this.wechatInfo = wechatInfo;
    }
}
