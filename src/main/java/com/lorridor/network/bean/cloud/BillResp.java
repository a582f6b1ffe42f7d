package com.lorridor.network.bean.cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorridor.bean.cloud.RecordItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the cloud wallet's bill: the balance, the records and the paging cursor (wp, isEnd).
 */
public class BillResp implements Serializable {

    @Expose
    @SerializedName("balance")
    private String balance;

    @Expose
    @SerializedName("list")
    private List<RecordItemBean> list;

    @Expose
    @SerializedName("wp")
    private String wp;

    @Expose
    @SerializedName("isEnd")
    private boolean isEnd;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public List<RecordItemBean> getList() {
        return list;
    }

    public void setList(List<RecordItemBean> list) {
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

    public void setEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }
}
