/*
 * Gson target for one page of income detail entries: a list of IncomeDetailBean plus the isEnd and
 * wp values sent beside it, with no logic of its own.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.bean.IncomeDetailBean;

import java.io.Serializable;
import java.util.List;

public class IncomeDetailResp implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("isEnd")
    boolean isEnd;

    @Expose
    @SerializedName("wp")
    String wp;

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public boolean isEnd() {
        return isEnd;
    }

    /**
     * The bean property is named end (isEnd()/setEnd()), unlike getIsEnd()/setIsEnd() in
     * IntegralHistoryListResp. The fields are package-private, so code in the same package can
     * bypass these accessors.
     */
    public void setEnd(boolean end) {
        isEnd = end;
    }

    @Expose
    @SerializedName("list")
    List<IncomeDetailBean> list;

    public List<IncomeDetailBean> getList() {
        return list;
    }

    public void setList(List<IncomeDetailBean> list) {
        this.list = list;
    }
}
