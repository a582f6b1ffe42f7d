/*
 * Carries two link strings, vipLink and activityUrl, that Gson parses under keys of the same
 * names. Either is null when its key is absent, so callers must check before using it.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class VipLinkBean implements Serializable{
    public  static ChangeQuickRedirect changeQuickRedirect;
    @SerializedName("vipLink")
    @Expose
    String vipLink;
    @SerializedName("activityUrl")
    @Expose
    String activityUrl;

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public String getVipLink() {
        return vipLink;
    }

    public void setVipLink(String vipLink) {
        this.vipLink = vipLink;
    }
}
