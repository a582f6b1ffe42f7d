/*
 * Groups a total figure with two OverviewItemMBean breakdowns, read by Gson from the JSON keys
 * total, otherCount and mineCount. The getters and setters only pass the package-private
 * references through.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.base.OverViewTotalBean;

import java.io.Serializable;

public class OverviewBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Filled from the key total; when that key is absent the field stays null.
     */
    @Expose
    @SerializedName("total")
    OverViewTotalBean totalIncome;
    /**
     * The Java name teamCount differs from its JSON key otherCount, so renaming the field is
     * harmless but changing the annotation value breaks the mapping.
     */
    @Expose
    @SerializedName("otherCount")
    OverviewItemMBean teamCount;
    @Expose
    @SerializedName("mineCount")
    OverviewItemMBean mineCount;

    public OverViewTotalBean getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(OverViewTotalBean totalIncome) {
        this.totalIncome = totalIncome;
    }

    public OverviewItemMBean getTeamCount() {
        return teamCount;
    }

    public void setTeamCount(OverviewItemMBean teamCount) {
        this.teamCount = teamCount;
    }

    public OverviewItemMBean getMineCount() {
        return mineCount;
    }

    public void setMineCount(OverviewItemMBean mineCount) {
        this.mineCount = mineCount;
    }
}
