/*
 * Holds one IncomeItemEntity per period key: today, month, lastMonth and lastMonthSettle. Because
 * all four share that type, code that shows one period can show any of them by picking the getter;
 * a period the payload omits stays null.
 */
package com.belrilin.modules.fx.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OverviewTypeEntity implements Serializable {

    @Expose
    @SerializedName(value = "today")
    IncomeItemEntity today;

    @Expose
    @SerializedName(value = "month")
    IncomeItemEntity month;


    @Expose
    @SerializedName(value = "lastMonth")
    IncomeItemEntity lastMonth;

    /**
     * Mapped from "lastMonthSettle", separate from lastMonth, so a payload may fill one without
     * the other.
     */
    @Expose
    @SerializedName(value = "lastMonthSettle")
    IncomeItemEntity lastMonthSettle;

    public IncomeItemEntity getToday() {
        return today;
    }

    public void setToday(IncomeItemEntity today) {
        this.today = today;
    }

    public IncomeItemEntity getMonth() {
        return month;
    }

    public void setMonth(IncomeItemEntity month) {
        this.month = month;
    }

    public IncomeItemEntity getLastMonth() {
        return lastMonth;
    }

    public void setLastMonth(IncomeItemEntity lastMonth) {
        this.lastMonth = lastMonth;
    }

    public IncomeItemEntity getLastMonthSettle() {
        return lastMonthSettle;
    }

    public void setLastMonthSettle(IncomeItemEntity lastMonthSettle) {
        this.lastMonthSettle = lastMonthSettle;
    }
}
