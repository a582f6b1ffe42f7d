/*
 * Top of the overview response: overview breaks income down by period through OverviewTypeEntity,
 * total holds an OverviewTotalEntity and grandTotalFee is a plain string amount. Gson maps each
 * field through its @SerializedName key; an absent key leaves the field null, so callers check
 * each level before walking overview down to IncomeItemEntity.
 */
package com.belrilin.modules.fx.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OverviewEntity implements Serializable {

    @Expose
    @SerializedName(value = "overview")
    OverviewTypeEntity overview;

    @Expose
    @SerializedName(value = "total")
    OverviewTotalEntity total;

    @Expose
    @SerializedName(value = "grandTotalFee") //累计收益
    String grandTotalFee;

    public OverviewTypeEntity getOverview() {
        return overview;
    }

    public void setOverview(OverviewTypeEntity overview) {
        this.overview = overview;
    }

    public OverviewTotalEntity getTotal() {
        return total;
    }

    public void setTotal(OverviewTotalEntity total) {
        this.total = total;
    }

    public String getGrandTotalFee() {
        return grandTotalFee;
    }

    public void setGrandTotalFee(String grandTotalFee) {
        this.grandTotalFee = grandTotalFee;
    }
}
