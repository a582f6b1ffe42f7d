/*
 * Holds a day and month summary: three tables of string rows (today, thisMonth, settle), a tips
 * string and a month-to-date total fee with its caption, all filled by Gson from the keys in
 * @SerializedName. No value is computed here; every cell and amount stays as the server's text,
 * and null stands for an absent key.
 */
package com.belrilin.modules.fx.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DayMonthOverViewEntity implements Serializable {

    @SerializedName(value = "today")
    List<List<String>> today;
    @SerializedName(value = "thisMonth")
    List<List<String>> thisMonth;
    @SerializedName(value = "settle")
    List<List<String>> settle;
    @SerializedName(value = "tips")
    String tips;


    @SerializedName(value = "totalFee")
    String totalFee; //本月累计收益总金额

    /**
     * The key is "totalFeeTitle" while the field and accessors spell it totalFeeTtile; renaming
     * the Java side does not change the key read from JSON.
     */
    @SerializedName(value = "totalFeeTitle")
    String totalFeeTtile; //本月累计收益总金额的title

    public String getTotalFeeTtile() {
        return totalFeeTtile;
    }

    public void setTotalFeeTtile(String totalFeeTtile) {
        this.totalFeeTtile = totalFeeTtile;
    }


    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public List<List<String>> getSettle() {
        return settle;
    }

    public void setSettle(List<List<String>> settle) {
        this.settle = settle;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public List<List<String>> getToday() {
        return today;
    }

    public void setToday(List<List<String>> today) {
        this.today = today;
    }

    public List<List<String>> getThisMonth() {
        return thisMonth;
    }

    public void setThisMonth(List<List<String>> thisMonth) {
        this.thisMonth = thisMonth;
    }
}
