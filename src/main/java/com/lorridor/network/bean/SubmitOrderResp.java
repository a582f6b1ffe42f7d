package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of the points-order request (675): the order title and the score left, as text.
 */
public class SubmitOrderResp implements Serializable {
    @Expose
    @SerializedName("orderTitle")
    private String orderTitle;
    @Expose
    @SerializedName("score")
    private String score;

    public String getOrderTitle() {
        return orderTitle;
    }

    public String getScore() {
        return score;
    }
}
