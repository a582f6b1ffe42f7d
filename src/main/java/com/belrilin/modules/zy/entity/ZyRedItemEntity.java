package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 红包
 */
public class ZyRedItemEntity implements Serializable {
    @Expose
    @SerializedName("id")
    int id;
    @Expose
    @SerializedName("type")
    int type;
    @Expose
    @SerializedName("name")
    String name;
    @Expose
    @SerializedName("amount")
    String amount;
    @Expose
    @SerializedName("amountAfter")
    String amountAfter;
    @Expose
    @SerializedName("limit")
    String limit;
    @Expose
    @SerializedName("desc")
    String desc;
    @Expose
    @SerializedName("descExtend")
    String descExtend;
    @Expose
    @SerializedName("description")
    String description;
    @Expose
    @SerializedName("period")
    String period;
    @Expose
    @SerializedName("timeDurationText")
    String timeDurationText;
    @Expose
    @SerializedName("countdown")
    long countdown;
    @Expose
    @SerializedName("usable")
    int usable;
    @Expose
    @SerializedName("activityId")
    String activityId;
    @Expose
    @SerializedName("status")
    int status;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountAfter() {
        return amountAfter;
    }

    public String getLimit() {
        return limit;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescExtend() {
        return descExtend;
    }

    public String getDescription() {
        return description;
    }

    public String getPeriod() {
        return period;
    }

    public String getTimeDurationText() {
        return timeDurationText;
    }

    public long getCountdown() {
        return countdown;
    }

    public int getUsable() {
        return usable;
    }

    public String getActivityId() {
        return activityId;
    }

    public int getStatus() {
        return status;
    }
}
