package com.lorridor.bean.cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One top-up amount of the cloud-dispatch wallet, with its remark.
 */
public class AmountBean implements Serializable {

    @Expose
    @SerializedName("amount")
    String amount;

    @Expose
    @SerializedName("remark")
    String remark;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
