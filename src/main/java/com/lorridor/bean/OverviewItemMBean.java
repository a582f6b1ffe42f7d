/*
 * Bundles four OverviewItemBean rows under the JSON keys today, month, lastMonth and
 * lastMonthSettle, and OverviewBean uses this type for both its otherCount and mineCount slots.
 * Serializable is needed here because the nested OverviewItemBean rows are written along with it.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class OverviewItemMBean implements Serializable{
    public static ChangeQuickRedirect changeQuickRedirect;


    @Expose
    @SerializedName("today")
    OverviewItemBean today;

    @Expose
    @SerializedName("month")
    OverviewItemBean month;

    @Expose
    @SerializedName("lastMonth")
    OverviewItemBean lastMonth;

    /**
     * Any key absent from the response leaves its slot null, so a caller chaining into a row's
     * getters must check the row first.
     */
    @Expose
    @SerializedName("lastMonthSettle")
    OverviewItemBean lastMonthSettle;

    public OverviewItemBean getToday() {
        return today;
    }

    public void setToday(OverviewItemBean today) {
        this.today = today;
    }

    public OverviewItemBean getMonth() {
        return month;
    }

    public void setMonth(OverviewItemBean month) {
        this.month = month;
    }

    public OverviewItemBean getLastMonth() {
        return lastMonth;
    }

    public void setLastMonth(OverviewItemBean lastMonth) {
        this.lastMonth = lastMonth;
    }

    public OverviewItemBean getLastMonthSettle() {
        return lastMonthSettle;
    }

    public void setLastMonthSettle(OverviewItemBean lastMonthSettle) {
        this.lastMonthSettle = lastMonthSettle;
    }
}
