/*
 * Gson-mapped launch settings: three strings (shareImage, launchImage, launchUrl) and two integers
 * (isLogin, retainTime), each read from the JSON key of the same name and exposed through getters
 * and setters.
 */
package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class LaunchEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("shareImage")
    String shareImage;

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    @Expose
    @SerializedName("launchImage")
    String launchImage;

    @Expose
    @SerializedName("launchUrl")
    String launchUrl;

    /**
     * Stored as an int, not a boolean, so a JSON true or false under this key makes Gson fail to
     * parse. A missing key yields 0.
     */
    @Expose
    @SerializedName("isLogin")
    int isLogin;

    /**
     * Also an int that defaults to 0 when the key is missing; this class fixes no unit for it.
     */
    @Expose
    @SerializedName("retainTime")
    int retainTime;

    public String getLaunchImage() {
        return launchImage;
    }

    public void setLaunchImage(String launchImage) {
        this.launchImage = launchImage;
    }

    public String getLaunchUrl() {
        return launchUrl;
    }

    public void setLaunchUrl(String launchUrl) {
        this.launchUrl = launchUrl;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public int getRetainTime() {
        return retainTime;
    }

    public void setRetainTime(int retainTime) {
        this.retainTime = retainTime;
    }
}
