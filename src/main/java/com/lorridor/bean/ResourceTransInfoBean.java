/*
 * Holds three strings read from JSON, shareText, link and shareUrl, each behind a plain getter and
 * setter. The fields are private, so Gson reaches them by reflection through their @SerializedName
 * keys, and an absent key leaves its field null.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class ResourceTransInfoBean implements Serializable{
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("shareText")
    private String shareText;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("shareUrl")
    private String shareUrl;

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public String getShareText() {
        return shareText;
    }

    public String getLink() {
        return link;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
