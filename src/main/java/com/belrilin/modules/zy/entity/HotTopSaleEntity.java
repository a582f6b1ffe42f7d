/*
 * Maps one sale block: an int timeInterval, a long countdown, a list of HotTopSaleItemEntity goods
 * and a second list of HotSaleTopCatEntity read from the topSaleList key.
 */
package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HotTopSaleEntity implements Serializable {

    @Expose
    @SerializedName("timeInterval")
    int timeInterval;

    /**
     * No unit or range is enforced on countdown or timeInterval, and a missing key leaves 0.
     */
    @Expose
    @SerializedName("countdown")
    long countdown;

    @Expose
    @SerializedName("list")
    List<HotTopSaleItemEntity> list;

    /**
     * The JSON key topSaleList fills a field named catEntity, so a search for the JSON name will
     * not find getCatEntity or setCatEntity.
     */
    @Expose
    @SerializedName("topSaleList")
    List<HotSaleTopCatEntity> catEntity;

    public List<HotSaleTopCatEntity> getCatEntity() {
        return catEntity;
    }

    public void setCatEntity(List<HotSaleTopCatEntity> catEntity) {
        this.catEntity = catEntity;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public List<HotTopSaleItemEntity> getList() {
        return list;
    }

    public void setList(List<HotTopSaleItemEntity> list) {
        this.list = list;
    }

}
