/*
 * Holds update markers from one response: an int from "goodsUpdated" and two TabUpTip objects from
 * "collegeListUpdated" and "materialListUpdated", read by Gson through the field annotations.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorridor.bean.TabUpTip;

import java.io.Serializable;

public class UnreadResp implements Serializable {

    @Expose
    @SerializedName("goodsUpdated")
    int goodsUpdated;
    /**
     * The field and accessor names collegeTip and marterTip differ from the JSON keys, so they can
     * be renamed as long as the annotation strings stay.
     */
    @Expose
    @SerializedName("collegeListUpdated")
    TabUpTip collegeTip;
    @Expose
    @SerializedName("materialListUpdated")
    TabUpTip marterTip;

    public int getGoodsUpdated() {
        return goodsUpdated;
    }

    public void setGoodsUpdated(int goodsUpdated) {
        this.goodsUpdated = goodsUpdated;
    }

    public TabUpTip getCollegeTip() {
        return collegeTip;
    }

    public void setCollegeTip(TabUpTip collegeTip) {
        this.collegeTip = collegeTip;
    }

    public TabUpTip getMarterTip() {
        return marterTip;
    }

    public void setMarterTip(TabUpTip marterTip) {
        this.marterTip = marterTip;
    }
}
