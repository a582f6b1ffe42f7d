/*
 * Gson-mapped response holding a list of CashDetailBean entries with an isEnd flag, a wp string
 * and two totals stored as text. It only stores these values; none of its members check or convert
 * them.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.bean.CashDetailBean;

import java.io.Serializable;
import java.util.List;

public class ApplyDetailResp implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Gson maps the isEnd key straight to this field. Because the accessors are named isEnd and
     * setEnd, JavaBeans-style tools see the property as end rather than isEnd.
     */
    @Expose
    @SerializedName("isEnd")
    boolean isEnd;

    @Expose
    @SerializedName("wp")
    String wp;

    /**
     * Both totals are held as strings, so they must be parsed before they can be compared or
     * summed.
     */
    @Expose
    @SerializedName("applyTotal")
    String applyTotal;

    @Expose
    @SerializedName("noApplyTotal")
    String noApplyTotal;

    /**
     * Left null, not empty, when the list key is missing from the JSON.
     */
    @Expose
    @SerializedName("list")
    List<CashDetailBean> list;


    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public String getApplyTotal() {
        return applyTotal;
    }

    public void setApplyTotal(String applyTotal) {
        this.applyTotal = applyTotal;
    }

    public String getNoApplyTotal() {
        return noApplyTotal;
    }

    public void setNoApplyTotal(String noApplyTotal) {
        this.noApplyTotal = noApplyTotal;
    }

    public List<CashDetailBean> getList() {
        return list;
    }

    public void setList(List<CashDetailBean> list) {
        this.list = list;
    }
}
