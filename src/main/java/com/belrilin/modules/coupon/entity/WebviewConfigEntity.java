/*
 * Holds five string values, gasChannelHelpUrl, logout, caiyu, userProtocol and privacyProtocol,
 * each with a getter and setter.
 */
package com.belrilin.modules.coupon.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class WebviewConfigEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String gasChannelHelpUrl;
    private String logout;
    private String caiyu;
    private String userProtocol;
    private String privacyProtocol;

    public String getGasChannelHelpUrl() {
        return gasChannelHelpUrl;
    }

    public void setGasChannelHelpUrl(String gasChannelHelpUrl) {
        this.gasChannelHelpUrl = gasChannelHelpUrl;
    }

    public String getLogout() {
        return logout;
    }

    public void setLogout(String logout) {
        this.logout = logout;
    }

    public String getCaiyu() {
        return caiyu;
    }

    public void setCaiyu(String caiyu) {
        this.caiyu = caiyu;
    }

    public String getUserProtocol() {
        return userProtocol;
    }

    public void setUserProtocol(String userProtocol) {
        this.userProtocol = userProtocol;
    }

    public String getPrivacyProtocol() {
        return privacyProtocol;
    }

    public void setPrivacyProtocol(String privacyProtocol) {
        this.privacyProtocol = privacyProtocol;
    }
}
