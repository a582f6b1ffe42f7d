/*
 * Gson-mapped holder for three cache settings read from the JSON keys openCache, useCase and
 * cacheTime; when Gson is built to honour @Expose, only these marked fields are read and written.
 */
package com.belrilin.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class ApiCache implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept as int rather than boolean, so the JSON carries numbers; a missing key leaves the
     * default 0.
     */
    @SerializedName("openCache")
    @Expose
    int openCache;
    @SerializedName("useCache")
    @Expose
    int useCache;
    @SerializedName("cacheTime")
    @Expose
    int cacheTime;

    public int getOpenCache() {
        return openCache;
    }

    public void setOpenCache(int openCache) {
        this.openCache = openCache;
    }

    public int getUseCache() {
        return useCache;
    }

    public void setUseCache(int useCache) {
        this.useCache = useCache;
    }

    public int getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(int cacheTime) {
        this.cacheTime = cacheTime;
    }
}
