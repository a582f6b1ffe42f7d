/*
 * Holds the parsed history of one after-sale request. Gson fills the processing number and the
 * history entries from the keys "workOrderNo" and "history", and the accessors return the stored
 * values unchanged.
 */
package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class RefundHistoryResp implements Serializable {
    /**
     * Static, so both Gson and Java serialization leave it out of the carried data.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("workOrderNo")
    String workOrderNo;//平台处理流水号
    @Expose
    @SerializedName("history")
    List<RefundHistoryBean> history;

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }

    public List<RefundHistoryBean> getHistory() {
        return history;
    }

    public void setHistory(List<RefundHistoryBean> history) {
        this.history = history;
    }



}
