/*
 * Groups the figures for one period: two OverviewTitleEntity headers and two lists of
 * OverviewItemEntity, each marked @Expose and filled by Gson under the exact keys given in
 * @SerializedName. OverviewTypeEntity holds one of these for each period it covers.
 */
package com.belrilin.modules.fx.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IncomeItemEntity implements Serializable {

    /**
     * The keys "myTtile" and "ortherTitle" are read verbatim; the field names follow them, but
     * only the annotation values must match the payload.
     */
    @Expose
    @SerializedName(value = "myTtile")
    OverviewTitleEntity myTtile;

    @Expose
    @SerializedName(value = "ortherTitle")
    OverviewTitleEntity ortherTitle;

    @Expose
    @SerializedName(value = "mineCount")
    List<OverviewItemEntity> mineCount;

    @Expose
    @SerializedName(value = "otherCount")
    List<OverviewItemEntity> otherCount;

    public OverviewTitleEntity getMyTtile() {
        return myTtile;
    }

    public void setMyTtile(OverviewTitleEntity myTtile) {
        this.myTtile = myTtile;
    }

    public OverviewTitleEntity getOrtherTitle() {
        return ortherTitle;
    }

    public void setOrtherTitle(OverviewTitleEntity ortherTitle) {
        this.ortherTitle = ortherTitle;
    }

    public List<OverviewItemEntity> getMineCount() {
        return mineCount;
    }

    public void setMineCount(List<OverviewItemEntity> mineCount) {
        this.mineCount = mineCount;
    }

    public List<OverviewItemEntity> getOtherCount() {
        return otherCount;
    }

    public void setOtherCount(List<OverviewItemEntity> otherCount) {
        this.otherCount = otherCount;
    }
}
