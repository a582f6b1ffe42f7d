package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 代理收益概况：今日、本月、上月预估和上月结算
 */
public class FeeInfo implements Serializable {

    @Expose
    @SerializedName("today")
    String today;

    @Expose
    @SerializedName("month")
    String month;

    @Expose
    @SerializedName("lastMonth")
    String lastMonth;

    @Expose
    @SerializedName("lastMonthSettle")
    String lastMonthSettle;

    public String getToday() {
        return today;
    }

    public String getMonth() {
        return month;
    }

    public String getLastMonth() {
        return lastMonth;
    }

    public String getLastMonthSettle() {
        return lastMonthSettle;
    }
}
