package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvovan.Sku.model.SkuBean;

import java.io.Serializable;
import java.util.List;

/*
 * Des: 下单前检查sku, status 1 为可下单
 */
public class CheckSkuBean implements Serializable {
    @Expose
    @SerializedName("status")
    int status;
    @Expose
    @SerializedName("msg")
    String msg;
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
    @SerializedName("promotion")
    List<PromotionBean> promotion;
    @Expose
    @SerializedName("skuList")
    SkuBean skuList;

    public int isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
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

    public List<PromotionBean> getPromotion() {
        return promotion;
    }

    public SkuBean getSkuList() {
        return skuList;
    }
}
