package com.belrilin.modules.app.entity.nrw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * New-user red packet totals: credited, waiting to be used and being credited.
 */
public class NewUserOverViewEntity implements Serializable {

    @Expose
    @SerializedName("haveAmount")
    private String haveAmount;
    @Expose
    @SerializedName("waitAmount")
    private String waitAmount;
    @Expose
    @SerializedName("ingAmount")
    private String ingAmount;

    public String getHaveAmount() {
        return haveAmount;
    }

    public void setHaveAmount(String haveAmount) {
        this.haveAmount = haveAmount;
    }

    public String getWaitAmount() {
        return waitAmount;
    }

    public void setWaitAmount(String waitAmount) {
        this.waitAmount = waitAmount;
    }

    public String getIngAmount() {
        return ingAmount;
    }

    public void setIngAmount(String ingAmount) {
        this.ingAmount = ingAmount;
    }
}
