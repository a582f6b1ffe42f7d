/*
 * Maps a home response holding two HotTopSaleEntity blocks and a list of IndexShopItemBean
 * activities. Both blocks reuse the same class, so they differ only by the key they come from.
 */
package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IndexHotTopResp implements Serializable {


    /**
     * Read from the timeSale and topSale keys; although the fields are named timeSaleList and
     * topSaleList, each holds a single object, not a list.
     */
    @Expose
    @SerializedName("timeSale")
    HotTopSaleEntity timeSaleList;

    @Expose
    @SerializedName("topSale")
    HotTopSaleEntity topSaleList;

    @Expose
    @SerializedName("activityList")
    List<IndexShopItemBean> activityList;

    public HotTopSaleEntity getTimeSaleList() {
        return timeSaleList;
    }

    public void setTimeSaleList(HotTopSaleEntity timeSaleList) {
        this.timeSaleList = timeSaleList;
    }

    public HotTopSaleEntity getTopSaleList() {
        return topSaleList;
    }

    public void setTopSaleList(HotTopSaleEntity topSaleList) {
        this.topSaleList = topSaleList;
    }

    public List<IndexShopItemBean> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<IndexShopItemBean> activityList) {
        this.activityList = activityList;
    }
}
