package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 红包
 */
public class ZyRedBean implements Serializable {
    @Expose
    @SerializedName("activityId")
    String activityId;
    @Expose
    @SerializedName("amount")
    String amount;
    @Expose
    @SerializedName("limit")
    String limit;
    @Expose
    @SerializedName("type")
    String type;
    @Expose
    @SerializedName("validDate")
    String validDate;

    public String getActivityId() {
        return activityId;
    }

    public String getAmount() {
        return amount;
    }

    public String getLimit() {
        return limit;
    }

    public String getType() {
        return type;
    }

    public String getValidDate() {
        return validDate;
    }
}
