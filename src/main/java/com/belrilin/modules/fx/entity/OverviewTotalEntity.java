package com.belrilin.modules.fx.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Total amounts of the four overview tabs (today, this month, last month, last month settled), as
 * display text.
 */
public class OverviewTotalEntity implements Serializable {

    @Expose
    @SerializedName(value = "today")
    String today;

    @Expose
    @SerializedName(value = "month")
    String month;

    @Expose
    @SerializedName(value = "lastMonth")
    String lastMonth;

    @Expose
    @SerializedName(value = "lastMonthSettle")
    String lastMonthSettle;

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
