/*
 * Holds one page of WinReocordItemBean entries with the "wp" string and the "isEnd" flag, and Gson
 * sets the package-private fields straight from the annotated keys.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorridor.bean.WinReocordItemBean;

import java.io.Serializable;
import java.util.List;

public class WinRecordResp implements Serializable {
    @Expose
    @SerializedName("list")
    List<WinReocordItemBean> list;
    @Expose
    @SerializedName("wp")
    String wp;
    /**
     * False when the key is missing, the same value as an explicit false.
     */
    @Expose
    @SerializedName("isEnd")
    boolean isEnd;


    public List<WinReocordItemBean> getList() {
        return list;
    }

    public void setList(List<WinReocordItemBean> list) {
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
