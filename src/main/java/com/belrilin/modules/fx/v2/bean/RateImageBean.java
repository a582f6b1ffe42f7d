/*
 * Gson maps the url and whRate JSON keys onto this serializable record. When whRate is absent from
 * the JSON, the float keeps its default of 0.
 */
package com.belrilin.modules.fx.v2.bean;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class RateImageBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @SerializedName("url")
    String url;

    @SerializedName("whRate")
    float whRate;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public float getWhRate() {
        return whRate;
    }

    public void setWhRate(float whRate) {
        this.whRate = whRate;
    }
}
