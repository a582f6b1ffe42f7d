/*
 * Gson target for a page of IntegralDetailResp entries, with isEnd and wp sent beside the list; it
 * has accessors only.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class IntegralDetailListResp implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null, not empty, when the key is absent.
     */
    @Expose
    @SerializedName("list")
    List<IntegralDetailResp> list;

    public List<IntegralDetailResp> getList() {
        return list;
    }

    public void setList(List<IntegralDetailResp> list) {
        this.list = list;
    }

    @Expose
    @SerializedName("wp")
    String wp;

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    @Expose
    @SerializedName("isEnd")
    boolean isEnd;

    public boolean isEnd() {
        return isEnd;
    }

    /**
     * The property is named end, as in IncomeDetailResp, whereas IntegralHistoryListResp uses
     * setIsEnd. A missing key leaves isEnd false.
     */
    public void setEnd(boolean end) {
        isEnd = end;
    }
}
