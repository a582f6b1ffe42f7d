/*
 * Serializable Gson holder for one keyed entry, carrying a path, two retry host strings and the
 * two int flags isRetry and isDownload. It has no behaviour beyond getters and setters.
 */
package com.lorridor.common.bean;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class ApiManagerEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @SerializedName("key")
    String key;

    public int getIsRetry() {
        return isRetry;
    }

    public void setIsRetry(int isRetry) {
        this.isRetry = isRetry;
    }

    @SerializedName("zyRetryHost")
    String zyRetryHost;

    public String getZyRetryHost() {
        return zyRetryHost;
    }

    public void setZyRetryHost(String zyRetryHost) {
        this.zyRetryHost = zyRetryHost;
    }

    public String getRetryHost() {
        return retryHost;
    }

    public void setRetryHost(String retryHost) {
        this.retryHost = retryHost;
    }

    @SerializedName("retryHost")
    String retryHost;

    /**
     * These are ints, not booleans, so an absent isRetry or isDownload key reads back as 0.
     */
    @SerializedName("isRetry")
    int isRetry;
    @SerializedName("isDownload")
    int isDownload;

    @SerializedName("path")
    String path;

    public int getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(int isDownload) {
        this.isDownload = isDownload;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
