package com.lorridor.network.bean.cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorridor.bean.cloud.AmountBean;

import java.io.Serializable;
import java.util.List;

/**
 * The cloud wallet's balance and the amounts it can be charged with.
 */
public class GetAmountResp implements Serializable {

    @Expose
    @SerializedName("balance")
    private String balance;

    @Expose
    @SerializedName("list")
    private List<AmountBean> list;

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
