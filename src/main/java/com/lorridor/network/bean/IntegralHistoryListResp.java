/*
 * Gson target for a page of IntegralHistoryResp entries with isEnd and wp; it stores values and
 * exposes accessors only.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class IntegralHistoryListResp implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("list")
    List<IntegralHistoryResp> list;

    public List<IntegralHistoryResp> getList() {
        return list;
    }

    public void setList(List<IntegralHistoryResp> list) {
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

    /**
     * Named getIsEnd/setIsEnd here, unlike isEnd/setEnd in IntegralDetailListResp, so code
     * handling both list responses cannot share one accessor name. A missing key reads as false.
     */
    public boolean getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(boolean end) {
        isEnd = end;
    }
}
