/*
 * Holds one page of SubsidyBean entries with the "isEnd" flag and the "wp" string beside it. Gson
 * sets the fields directly by their annotations, so the isEnd/setEnd naming of the accessors plays
 * no part in parsing.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorridor.bean.SubsidyBean;

import java.io.Serializable;
import java.util.List;

public class SubsidyResp implements Serializable {


    @Expose
    @SerializedName("isEnd")
    boolean isEnd;
    @Expose
    @SerializedName("wp")
    String wp;
    @Expose
    @SerializedName("list")
    List<SubsidyBean> list;

    public List<SubsidyBean> getList() {
        return list;
    }

    public void setList(List<SubsidyBean> list) {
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
