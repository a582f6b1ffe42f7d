/*
 * Holds order records with summary values as Gson parses them: "items" becomes the FxOrderInfo
 * list, and isEnd and wp arrive beside it. The keys orderSum, paySum, incomeSum, subsidySum and
 * shouldSubsidySum are read into differently named fields. The amounts are Strings, so they stay
 * as sent and must be parsed before any arithmetic.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.bean.FxOrderInfo;
import com.lorridor.bean.OwePresellBean;

import java.io.Serializable;
import java.util.List;

public class FxOrderList implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("items")
    List<FxOrderInfo> list;
    @Expose
    @SerializedName("isEnd")
    boolean isEnd;
    @Expose
    @SerializedName("wp")
    String wp;
    /**
     * "orderSum" is read into orderItemNum as a long, and a missing key leaves 0.
     */
    @Expose
    @SerializedName("orderSum")
    long orderItemNum;
    /**
     * The four amount keys map to fields with different names: paySum to payAmount, incomeSum to
     * preAmount, subsidySum to backAmount and shouldSubsidySum to shouldBackAmount.
     */
    @Expose
    @SerializedName("paySum")
    String payAmount;//    实际付款金额
    @Expose
    @SerializedName("incomeSum")
    String preAmount;//    预计佣金金额
    @Expose
    @SerializedName("subsidySum")
    String backAmount;//    成交返佣
    @Expose
    @SerializedName("shouldSubsidySum")
    String shouldBackAmount;//    预计返佣

    /**
     * "presellAlert" fills preSellBean, which stays null when the key is absent.
     */
    @Expose
    @SerializedName("presellAlert")
    OwePresellBean preSellBean;

    public OwePresellBean getPreSellBean() {
        return preSellBean;
    }

    public void setPreSellBean(OwePresellBean preSellBean) {
        this.preSellBean = preSellBean;
    }

    public List<FxOrderInfo> getList() {
        return list;
    }

    public void setList(List<FxOrderInfo> list) {
        this.list = list;
    }

    /**
     * isEnd is a primitive boolean, so a response without "isEnd" reads as false.
     */
    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public long getOrderItemNum() {
        return orderItemNum;
    }

    public void setOrderItemNum(long orderItemNum) {
        this.orderItemNum = orderItemNum;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPreAmount() {
        return preAmount;
    }

    public void setPreAmount(String preAmount) {
        this.preAmount = preAmount;
    }

    public String getBackAmount() {
        return backAmount;
    }

    public void setBackAmount(String backAmount) {
        this.backAmount = backAmount;
    }

    public String getShouldBackAmount() {
        return shouldBackAmount;
    }

    public void setShouldBackAmount(String shouldBackAmount) {
        this.shouldBackAmount = shouldBackAmount;
    }
}
