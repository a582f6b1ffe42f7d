/*
 * Counts orders in three waiting states, to pay, to deliver and to receive, read as ints from the
 * JSON keys waitPayTotal, waitDeliverTotal and waitReceiveTotal.
 */
package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @description: 订单状态bean
 **/
public class OrderStatBean implements Serializable {

    /**
     * Each count is 0 when its key is missing, so a zero cannot tell an empty state from an absent
     * one.
     */
    @Expose
    @SerializedName("waitPayTotal")
    int waitPayTotal;
    @Expose
    @SerializedName("waitReceiveTotal")
    int waitReceiveTotal;
    @Expose
    @SerializedName("waitDeliverTotal")
    int waitDeliverTotal;

    public int getWaitDeliverTotal() {
        return waitDeliverTotal;
    }

    public int getWaitPayTotal() {
        return waitPayTotal;
    }

    public int getWaitReceiveTotal() {
        return waitReceiveTotal;
    }

    public void setWaitDeliverTotal(int waitDeliverTotal) {
        this.waitDeliverTotal = waitDeliverTotal;
    }

    public void setWaitPayTotal(int waitPayTotal) {
        this.waitPayTotal = waitPayTotal;
    }

    public void setWaitReceiveTotal(int waitReceiveTotal) {
        this.waitReceiveTotal = waitReceiveTotal;
    }
}
