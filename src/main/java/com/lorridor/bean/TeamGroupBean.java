/*
 * Describes one agent row as Gson fills it from JSON: identity and name strings, three counts, a
 * fee string, a level id, a nested TeamChildDetail and four DayIncomeBean groups. For several
 * fields the JSON key differs from the field name, so the annotation, not the field, fixes the
 * wire format. Java serialization of this class writes every instance field, including the nested
 * objects, and those objects must themselves be serializable for it to succeed.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class TeamGroupBean implements Serializable {
    public  static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled from the JSON key level, not identity; getIdentity returns that level string
     * unchanged.
     */
    @SerializedName("level")
    @Expose
    String identity;
    @SerializedName("agentId")
    @Expose
    String agentId;
    @SerializedName("agentName")
    @Expose
    String agentName;
    @SerializedName("parentName")
    @Expose
    String parentName;
    /**
     * Filled from the key time. Renaming the field is harmless, but editing the annotation changes
     * which key is read.
     */
    @SerializedName("time")
    @Expose
    String joinTime;
    /**
     * Kept as a string, so the value stays exactly as the server formatted it and no number
     * parsing happens here.
     */
    @SerializedName("todayAllIncome")
    @Expose
    String todayAllIncome;
    /**
     * The three int counts default to 0 when their keys are missing, the same as a real zero.
     */
    @SerializedName("memberCount")
    @Expose
    int memberCount;
    @SerializedName("agentNum")
    @Expose
    int agentNum;
    @SerializedName("customerNum")
    @Expose
    int customerNum;
    /**
     * fee is a string while levelId is an int, so a non-numeric value under levelId makes Gson
     * fail while parsing.
     */
    @SerializedName("fee")
    @Expose
    String fee;
    @SerializedName("levelId")
    @Expose
    int levelId;

    /**
     * TeamChildDetail has its own today, month, lastMonth and count fields, kept apart from the
     * same-named fields on this object and never synced with them. The field is null when the key
     * is absent.
     */
    @SerializedName("detail")
    @Expose
    TeamChildDetail detail;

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
     * lastMonthSettle is the only income group with no counterpart in TeamChildDetail.
     */
    @SerializedName("lastMonthSettle")
    @Expose
    DayIncomeBean lastMonthSettle;

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public DayIncomeBean getLastMonthSettle() {
        return lastMonthSettle;
    }

    public void setLastMonthSettle(DayIncomeBean lastMonthSettle) {
        this.lastMonthSettle = lastMonthSettle;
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

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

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

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getTodayAllIncome() {
        return todayAllIncome;
    }

    public void setTodayAllIncome(String todayAllIncome) {
        this.todayAllIncome = todayAllIncome;
    }

    public TeamChildDetail getDetail() {
        return detail;
    }

    public void setDetail(TeamChildDetail detail) {
        this.detail = detail;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }
}
