/*
 * Carries share settings read by Gson: share text, a mini-program app id and path, and two image
 * addresses, all stored as the strings received with no checks.
 */
package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class ShareMiniResp implements Serializable {
    /**
     * Static, so Gson and Java serialization both leave it out of the carried data.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("shareText")
    String shareText;
    @Expose
    @SerializedName("miniProgramAppId")
    String miniProgramAppId;
    @Expose
    @SerializedName("miniProgramPath")
    String miniProgramPath;
    @Expose
    @SerializedName("smallUrl")
    String smallUrl;
    /**
     * The JSON key "shareImage" fills the field url, so getUrl and setUrl read and write that
     * key's value, separate from smallUrl.
     */
    @Expose
    @SerializedName("shareImage")
    String url;

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public String getMiniProgramAppId() {
        return miniProgramAppId;
    }

    public void setMiniProgramAppId(String miniProgramAppId) {
        this.miniProgramAppId = miniProgramAppId;
    }

    public String getMiniProgramPath() {
        return miniProgramPath;
    }

    public void setMiniProgramPath(String miniProgramPath) {
        this.miniProgramPath = miniProgramPath;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}
