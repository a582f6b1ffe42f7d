package com.lorridor.network.bean.cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorridor.bean.cloud.RecordItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the cloud-dispatch wallet records with the balance; wp is the cursor of the next
 * page.
 */
public class BillResp implements Serializable {

    @Expose
    @SerializedName("balance")
    String balance;

    @Expose
    @SerializedName("isEnd")
    boolean isEnd;

    @Expose
    @SerializedName("wp")
    String wp;

    @Expose
    @SerializedName("list")
    List<RecordItemBean> list;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public List<RecordItemBean> getList() {
        return list;
    }

    public void setList(List<RecordItemBean> list) {
        this.list = list;
    }
}
