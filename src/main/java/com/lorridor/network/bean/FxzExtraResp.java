/*
 * Carries the extra share data for an item: Gson fills the link, tpwd, gain, share text and type
 * fields from the JSON, callers read them through getters, and toString gives a log form. toString
 * first asks the Robust patch proxy and builds the string itself only when no patch handles it.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

/**
 * 分享赚的额外信息
 */
public class FxzExtraResp implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("applyLink")
    private String applyLink;
    @Expose
    @SerializedName("tpwd")
    private String tpwd;
    /**
     * The key "tkPrice" is stored as shareGains, a String, so the value is kept exactly as the
     * server sent it.
     */
    @Expose
    @SerializedName("tkPrice")
    private String shareGains;
    @Expose
    @SerializedName("shareTitle")
    private String shareTitle;
    @Expose
    @SerializedName("shareDesc")
    private String shareDesc;
    @Expose
    @SerializedName("shareImage")
    private String shareImage;
    @Expose
    @SerializedName("shareLink")
    private String shareLink;

    /**
     * type is an int that defaults to 0 when the key is missing, and this class does not branch on
     * it.
     */
    @Expose
    @SerializedName("type")
    private int type;

    public String getTpwd() {
        return tpwd;
    }

    public void setTpwd(String tpwd) {
        this.tpwd = tpwd;
    }

    public String getApplyLink() {
        return applyLink;
    }

    public void setApplyLink(String applyLink) {
        this.applyLink = applyLink;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareGains() {
        return shareGains;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareGains(String shareGains) {
        this.shareGains = shareGains;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // When a patch is loaded for this method, isSupported is true and the patched string is
        // returned instead; otherwise control falls through to the builder below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9451, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // String fields are quoted and null values print as null, so calling this on a partly
            // parsed response does not throw. type is appended as a bare number.
            final StringBuilder sb = new StringBuilder("FxzExtraResp{");
            sb.append("applyLink='").append(applyLink).append('\'');
            sb.append(", shareGains='").append(shareGains).append('\'');
            sb.append(", shareImage='").append(shareImage).append('\'');
            sb.append(", shareLink='").append(shareLink).append('\'');
            sb.append(", shareDesc='").append(shareDesc).append('\'');
            sb.append(", type=").append(type);
            sb.append('}');
            return sb.toString();
        }
    }
}
