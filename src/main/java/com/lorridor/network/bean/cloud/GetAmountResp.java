package com.lorridor.network.bean.cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorridor.bean.cloud.AmountBean;

import java.io.Serializable;
import java.util.List;

/**
 * The wallet balance and the top-up amounts to choose from.
 */
public class GetAmountResp implements Serializable {

    @Expose
    @SerializedName("balance")
    String balance;

    @Expose
    @SerializedName("list")
    List<AmountBean> list;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public List<AmountBean> getList() {
        return list;
    }

    public void setList(List<AmountBean> list) {
        this.list = list;
    }
}
