package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*
 * Des: 物流信息
 */
public class TransResp implements Serializable {
    @Expose
    @SerializedName("expressNo")
    String expressNo;
    @Expose
    @SerializedName("expressCompany")
    String expressCompany;
    @Expose
    @SerializedName("list")
    List<TransBean> transBean;

    public String getExpressNo() {
        return expressNo;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public List<TransBean> getTransBean() {
        return transBean;
    }
}
