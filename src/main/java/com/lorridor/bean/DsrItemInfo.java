package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 店铺评分的一项：v 为分数文字，c 为与同行相比的状态（高于、持平、低于）
 */
public class DsrItemInfo implements Serializable {
    @Expose
    @SerializedName("v")
    String v;

    @Expose
    @SerializedName("c")
    int c;

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public int getC() {
        return c;
    }

    public void setC(int c) {
        this.c = c;
    }
}
