/*
 * Holds an income overview response mapped by Gson, where most JSON keys differ from the Java
 * names. grandTotalFee fills totalPrice, tips fills faqBean, total fills totalIncome,
 * applyingIncome fills cashNum and overview fills list. The money amounts stay as the strings that
 * were sent. zyOverview and list share the OverviewBean type but come from separate keys.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.base.OverViewTotalBean;
import com.lorridor.bean.FaqBean;
import com.lorridor.bean.OverviewBean;

import java.io.Serializable;

public class OverviewResp implements Serializable {
    /**
     * Static and never read here; Gson and Java serialization both skip it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("grandTotalFee")
    String totalPrice;

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Expose
    @SerializedName("tips")
    FaqBean faqBean;

    public FaqBean getFaqBean() {
        return faqBean;
    }

    public void setFaqBean(FaqBean faqBean) {
        this.faqBean = faqBean;
    }

    @Expose
    @SerializedName("total")
    OverViewTotalBean totalIncome;

    public OverViewTotalBean getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(OverViewTotalBean totalIncome) {
        this.totalIncome = totalIncome;
    }

    @Expose
    @SerializedName("zy_overview")
    OverviewBean zyOverview;

    public OverviewBean getZyOverview() {
        return zyOverview;
    }

    public void setZyOverview(OverviewBean zyOverview) {
        this.zyOverview = zyOverview;
    }

    @Expose
    @SerializedName("applyingIncome")
    String cashNum;

    public String getCashNum() {
        return cashNum;
    }

    public void setCashNum(String cashNum) {
        this.cashNum = cashNum;
    }

    /**
     * Named list but holds a single OverviewBean object, not a collection, so a JSON array under
     * the overview key would fail to parse.
     */
    @Expose
    @SerializedName("overview")
    OverviewBean list;

    public OverviewBean getList() {
        return list;
    }

    public void setList(OverviewBean list) {
        this.list = list;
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
}
