package com.belrilin.modules.fx.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One day or month of the income history: its heading, its rows of [title, value(, tip)] and the
 * date (unitTime) that opens the detail page for that day or month.
 */
public class DayMonthOverViewHistoryItemEntity implements Serializable {

    @SerializedName(value = "title")
    String title;

    @SerializedName(value = "unitTime")
    String unitTime;

    @SerializedName(value = "list")
    List<List<String>> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnitTime() {
        return unitTime;
    }

    public void setUnitTime(String unitTime) {
        this.unitTime = unitTime;
    }

    public List<List<String>> getList() {
        return list;
    }

    public void setList(List<List<String>> list) {
        this.list = list;
    }
}
