/*
 * Describes a send status as Gson reads it: a status code, an amount, a description and a title,
 * with three of the four fields named differently from their JSON keys.
 */
package com.belrilin.modules.cloud.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class SendInfoEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("status")
    int status;

    /**
     * Filled from amount; like desc and title below, the JSON key differs from the field name, so
     * only the key string decides what is read.
     */
    @Expose
    @SerializedName("amount")
    int sendAmount;

    @Expose
    @SerializedName("desc")
    String stopDes;

    @Expose
    @SerializedName("title")
    String statusName;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getSendAmount() {
        return sendAmount;
    }

    public void setSendAmount(int sendAmount) {
        this.sendAmount = sendAmount;
    }

    public String getStopDes() {
        return stopDes;
    }

    public void setStopDes(String stopDes) {
        this.stopDes = stopDes;
    }
}
