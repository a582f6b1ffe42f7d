package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvovan.bean.RedInfoBean;

import java.io.Serializable;
import java.util.List;

/*
 * Des: 购物车sku校验, status 3 为正常下单
 */
public class MultiCheckSku implements Serializable {
    @Expose
    @SerializedName("status")
    int status;
    @Expose
    @SerializedName("msg")
    String msg;
    @Expose
    @SerializedName("subMsg")
    String subMsg;
    @Expose
    @SerializedName("tips")
    String tips;
    @Expose
    @SerializedName("amount")
    String amount;
    @Expose
    @SerializedName("redInfo")
    RedInfoBean redInfo;
    @Expose
    @SerializedName("list")
    List<MultiCheckListBean> list;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public String getTips() {
        return tips;
    }

    public String getAmount() {
        return amount;
    }

    public RedInfoBean getRedInfo() {
        return redInfo;
    }

    public List<MultiCheckListBean> getList() {
        return list;
    }
}
