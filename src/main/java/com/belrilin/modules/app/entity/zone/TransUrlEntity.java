/*
 * Maps three JSON keys, miniPath, surplusTime and url, through Gson onto String fields with plain
 * accessors. surplusTime stays text, so any numeric use needs parsing by the caller, and a key
 * absent from the JSON leaves its field null.
 */
package com.belrilin.modules.app.entity.zone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransUrlEntity implements Serializable {

    @Expose
    @SerializedName("miniPath")
    public String miniPath;
    @Expose
    @SerializedName("surplusTime")
    public String surplusTime;
    @Expose
    @SerializedName("url")
    public String url;

    public String getMiniPath() {
        return miniPath;
    }

    public String getSurplusTime() {
        return surplusTime;
    }

    public String getUrl() {
        return url;
    }

    public void setMiniPath(String miniPath) {
        this.miniPath = miniPath;
    }

    public void setSurplusTime(String surplusTime) {
        this.surplusTime = surplusTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
