package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 收益概况里的预估收益：今日、本月、上月，以及上月结算
 */
public class FeeInfo implements Serializable {

    @Expose
    @SerializedName("today")
    private String today;

    @Expose
    @SerializedName("month")
    private String month;

    @Expose
    @SerializedName("lastMonth")
    private String lastMonth;

    @Expose
    @SerializedName("lastMonthSettle")
    private String lastMonthSettle;

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getLastMonth() {
        return lastMonth;
    }

    public void setLastMonth(String lastMonth) {
        this.lastMonth = lastMonth;
    }

    public String getLastMonthSettle() {
        return lastMonthSettle;
    }

    public void setLastMonthSettle(String lastMonthSettle) {
        this.lastMonthSettle = lastMonthSettle;
    }
}
