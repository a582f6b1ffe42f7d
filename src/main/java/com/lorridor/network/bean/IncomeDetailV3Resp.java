/*
 * Gson target for an income summary: time and cash tip text, a total income string, two
 * ItemIncomeBean breakdowns, and isExist and status codes; it only stores what Gson sets.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.bean.ItemIncomeBean;

import java.io.Serializable;

public class IncomeDetailV3Resp implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("time")
    String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Expose
    @SerializedName("cashTip")
    String cashTip;

    public String getCashTip() {
        return cashTip;
    }

    public void setCashTip(String cashTip) {
        this.cashTip = cashTip;
    }


    @Expose
    @SerializedName("isExist")
    int isExist;

    public int getIsExist() {
        return isExist;
    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }

    /**
     * Kept as a String, so the server's formatting passes through unparsed, and any arithmetic
     * needs the caller to parse it first.
     */
    @Expose
    @SerializedName("totalIncome")
    String totalIncome;

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    /**
     * Both ItemIncomeBean fields share one type, and each is null when its own key is absent, so
     * callers must check each breakdown separately.
     */
    @Expose
    @SerializedName("taobao")
    ItemIncomeBean taobao;

    public ItemIncomeBean getTaobao() {
        return taobao;
    }

    public void setTaobao(ItemIncomeBean taobao) {
        this.taobao = taobao;
    }
    @Expose
    @SerializedName("ziying")
    ItemIncomeBean ziying;

    public ItemIncomeBean getZiying() {
        return ziying;
    }

    public void setZiying(ItemIncomeBean ziying) {
        this.ziying = ziying;
    }

    /**
     * A missing key yields 0, so 0 cannot tell an absent status from an explicit one.
     */
    @Expose
    @SerializedName("status")
    int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
