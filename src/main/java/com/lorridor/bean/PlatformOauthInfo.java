/*
 * Holds the answer to an authorization check: the isNeedOauth int, the oauthUrl string and an
 * intervalTime long, each mapped from the JSON key of the same name.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class PlatformOauthInfo implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept as an int rather than a boolean, so the JSON value arrives as a number; an absent key
     * reads as 0.
     */
    @Expose
    @SerializedName("isNeedOauth")
    private int isNeedOauth;//是否需要授权
    @Expose
    @SerializedName("oauthUrl")
    private String oauthUrl;//授权的url
    /**
     * Package-private, unlike the two fields above; when the key is absent it stays 0.
     */
    @Expose
    @SerializedName("intervalTime")
    long intervalTime;

    public long getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public int getIsNeedOauth() {
        return isNeedOauth;
    }

    public void setIsNeedOauth(int isNeedOauth) {
        this.isNeedOauth = isNeedOauth;
    }

    public String getOauthUrl() {
        return oauthUrl;
    }

    public void setOauthUrl(String oauthUrl) {
        this.oauthUrl = oauthUrl;
    }
}
