package com.belrilin.modules.fx.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of an income overview list (IncomeItemEntity.mineCount / otherCount): a label, an order
 * count and an amount. A negative order count hides the count column.
 */
public class OverviewItemEntity implements Serializable {

    @Expose
    @SerializedName(value = "orderName")
    String orderName;

    @Expose
    @SerializedName(value = "orderValue")
    int orderValue;

    @Expose
    @SerializedName(value = "effectValue")
    String effectValue;

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public int getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(int orderValue) {
        this.orderValue = orderValue;
    }

    public String getEffectValue() {
        return effectValue;
    }

    public void setEffectValue(String effectValue) {
        this.effectValue = effectValue;
    }
}
