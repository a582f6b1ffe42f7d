/*
 * Models one response that holds a list of CashDetailBean entries plus a wp string and an isEnd
 * flag, all filled by Gson from keys of the same names.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class CashDetailListResp implements Serializable{
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("list")
    List<CashDetailBean> list;
    @Expose
    @SerializedName("wp")
    String wp;
    /**
     * Stays false when the key is absent; its accessors are named isEnd and setEnd rather than
     * after the field.
     */
    @Expose
    @SerializedName("isEnd")
    boolean isEnd;

    public List<CashDetailBean> getList() {
        return list;
    }

    public void setList(List<CashDetailBean> list) {
        this.list = list;
    }

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }
}
