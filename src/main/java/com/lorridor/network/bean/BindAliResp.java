/*
 * Gson-mapped response about an account binding. It holds a binding flag and binding way, the
 * account and name, identity and auth strings, a head image, a withdrawal limit, hint and tip
 * texts, and an amount. Two fields differ from their JSON keys: withdrawSafeLimit is read from
 * withdraSafeLimit, and canApplyAccount is read from canApplyAmount.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class BindAliResp implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stored as an int rather than a boolean, and left at 0 when the key is missing.
     */
    @Expose
    @SerializedName("isBind")
    int isBind;

    @Expose
    @SerializedName("aliAccount")
    String aliAccount;

    @Expose
    @SerializedName("name")
    String name;

    @Expose
    @SerializedName("authInfo")
    String authInfo;

    @Expose
    @SerializedName("bindWay")
    int bindWay;

    @Expose
    @SerializedName("imgHead")
    String imgHead;

    /**
     * The key is spelled withdraSafeLimit in the JSON. Changing the annotation to match the
     * field's spelling would stop the limit from being read.
     */
    @Expose
    @SerializedName("withdraSafeLimit")
    long withdrawSafeLimit;

    @Expose
    @SerializedName("idNum")
    String idNum;

    @Expose
    @SerializedName("hint")
    String hint;

    @Expose
    @SerializedName("tipMsg")
    String tipMsg;
    /**
     * Read from canApplyAmount, even though the field and its accessors say Account. The value is
     * kept as text.
     */
    @Expose
    @SerializedName("canApplyAmount")
    String canApplyAccount;

    public String getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
    }

    public int getBindWay() {
        return bindWay;
    }

    public void setBindWay(int bindWay) {
        this.bindWay = bindWay;
    }

    public String getImgHead() {
        return imgHead;
    }

    public void setImgHead(String imgHead) {
        this.imgHead = imgHead;
    }

    public long getWithdrawSafeLimit() {
        return withdrawSafeLimit;
    }

    /**
     * Takes an int and widens it to the long field. Values above Integer.MAX_VALUE can therefore
     * only arrive through Gson filling the field directly.
     */
    public void setWithdrawSafeLimit(int withdrawSafeLimit) {
        this.withdrawSafeLimit = withdrawSafeLimit;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }

    public String getCanApplyAccount() {
        return canApplyAccount;
    }

    public void setCanApplyAccount(String canApplyAccount) {
        this.canApplyAccount = canApplyAccount;
    }



    public int getIsBind() {
        return isBind;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAliAccount() {
        return aliAccount;
    }

    public void setAliAccount(String aliAccount) {
        this.aliAccount = aliAccount;
    }
}
