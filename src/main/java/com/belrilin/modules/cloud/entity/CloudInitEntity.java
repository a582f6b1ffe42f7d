/*
 * Holds the cloud module's initial response as Gson reads it: a balance string, a countdown, login
 * polling numbers, banner entries, a popup dialog and two display flags. Gson fills each field
 * through its @SerializedName key, and the getters and setters only read and replace fields, with
 * no checks or conversion. Serializable lets an instance travel whole, for example in an Intent or
 * Bundle, provided the nested types are serializable too.
 */
package com.belrilin.modules.cloud.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.network.bean.MiddleDetialResp;

import java.io.Serializable;
import java.util.List;

public class CloudInitEntity implements Serializable {
    /**
     * Static, so neither Gson nor Java serialization reads or writes it; only the instance fields
     * carry data.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("balance")
    String balance;

    @Expose
    @SerializedName("countdown")
    long countdown;

    @Expose
    @SerializedName("loginInterval")
    int loginInterval;

    @Expose
    @SerializedName("loginTimeout")
    int loginTimeout;

    @Expose
    @SerializedName("banners")
    List<MiddleDetialResp> banners;

    /**
     * Filled from the JSON key popView, not dialogInfo; renaming the field is harmless, but
     * changing the key string breaks the mapping.
     */
    @Expose
    @SerializedName("popView")
    DialogInfo dialogInfo;

    @Expose
    @SerializedName("isShowRebate")
    int isShowRebate;

    /**
     * Read from the key isShowPublic; a missing key or JSON null leaves this primitive at 0.
     */
    @Expose
    @SerializedName("isShowPublic")
    int isShowPublicRebate;

    public int getIsShowRebate() {
        return isShowRebate;
    }

    public int getIsShowPublicRebate() {
        return isShowPublicRebate;
    }

    public void setIsShowPublicRebate(int isShowPublicRebate) {
        this.isShowPublicRebate = isShowPublicRebate;
    }

    public void setIsShowRebate(int isShowRebate) {
        this.isShowRebate = isShowRebate;
    }

    public DialogInfo getDialogInfo() {
        return dialogInfo;
    }

    public void setDialogInfo(DialogInfo dialogInfo) {
        this.dialogInfo = dialogInfo;
    }

    public List<MiddleDetialResp> getBanners() {
        return banners;
    }

    public void setBanners(List<MiddleDetialResp> banners) {
        this.banners = banners;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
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
