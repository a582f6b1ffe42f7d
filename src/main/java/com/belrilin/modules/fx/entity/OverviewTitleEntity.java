/*
 * Two caption strings, incomeTitle and orderTitle, read by Gson from keys of the same names;
 * IncomeItemEntity uses this type for both its myTtile and ortherTitle headers, so one instance
 * holds the captions for one group of figures.
 */
package com.belrilin.modules.fx.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OverviewTitleEntity implements Serializable {

    @Expose
    @SerializedName(value = "incomeTitle")
    String incomeTitle;

    @Expose
    @SerializedName(value = "orderTitle")
    String orderTitle;

    public String getIncomeTitle() {
        return incomeTitle;
    }

    public void setIncomeTitle(String incomeTitle) {
        this.incomeTitle = incomeTitle;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }
}
