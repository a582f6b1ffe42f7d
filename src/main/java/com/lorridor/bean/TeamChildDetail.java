/*
 * Carries one team member's income snapshot as Gson parses it: a time string, three DayIncomeBean
 * groups keyed today, month and lastMonth, and two counts. Absent keys leave the objects null and
 * the counts 0.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class TeamChildDetail implements Serializable {

    /**
     * Gson and Java serialization both skip static fields, so this hook never travels with the
     * data.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    @SerializedName("time")
    @Expose
    String time;
    @SerializedName("today")
    @Expose
    DayIncomeBean today;
    @SerializedName("month")
    @Expose
    DayIncomeBean month;
    @SerializedName("lastMonth")
    @Expose
    DayIncomeBean lastMonth;

    /**
     * A missing agentNum or customerNum key parses as 0, so 0 cannot be told apart from an absent
     * value.
     */
    @SerializedName("agentNum")
    @Expose
    int agentNum;
    @SerializedName("customerNum")
    @Expose
    int customerNum;

    public DayIncomeBean getToday() {
        return today;
    }

    public void setToday(DayIncomeBean today) {
        this.today = today;
    }

    public DayIncomeBean getMonth() {
        return month;
    }

    public void setMonth(DayIncomeBean month) {
        this.month = month;
    }

    public DayIncomeBean getLastMonth() {
        return lastMonth;
    }

    public void setLastMonth(DayIncomeBean lastMonth) {
        this.lastMonth = lastMonth;
    }

    public int getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(int agentNum) {
        this.agentNum = agentNum;
    }

    public int getCustomerNum() {
        return customerNum;
    }

    public void setCustomerNum(int customerNum) {
        this.customerNum = customerNum;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
