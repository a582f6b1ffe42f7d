/*
 * Holds a QR code response parsed by Gson. IndexContract.Model.fetchQrcode emits it and
 * IndexContract.View.showQrcode displays it.
 */
package com.belrilin.modules.yfd.bean.entity;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class YfdQrcodeEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The JSON key is "qrCode" with a capital C, while the field is spelled qrcode.
     */
    @SerializedName("qrCode")
    String qrcode;
    @SerializedName("wxId")
    String wxId;
    /**
     * The interval and timeout are plain ints with no unit fixed here. Both default to 0 when the
     * keys are missing.
     */
    @SerializedName("loginInterval")
    int loginInterval;
    @SerializedName("loginTimeout")
    int loginTimeout;

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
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
