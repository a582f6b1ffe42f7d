/*
 * Holds share data and two URL strings for a coupon detail, parsed by Gson; no setter is declared
 * for shareInfo, so callers can only read it.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class CouponDetailInfo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("shareInfo")
    private ShareInfo shareInfo;

    /**
     * Read from the JSON key url even though the field is navigateURL; Gson sets it directly, so
     * the setter serves only code that builds the object by hand.
     */
    @Expose
    @SerializedName("url")
    private String navigateURL;

    public void setNavigateURL(String navigateURL) {
        this.navigateURL = navigateURL;
    }

    public String getNavigateURL() {
        return navigateURL;
    }

    @Expose
    @SerializedName("activityUrl")
    private String activityUrl;

    public ShareInfo getShareInfo() {
        return shareInfo;
    }


    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }
}
