/*
 * Gson-mapped holder of share data: a share URL, share text and link. Every field carries @Expose,
 * so each one is still read and written when Gson is built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package com.lorridor.module.college.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResourceTransInfoBean implements Serializable {

    @Expose
    @SerializedName("shareUrl")
    public String shareUrl;

    @Expose
    @SerializedName("shareText")
    public String shareText;
    
    /**
     * No CollegeService call returns this bean, so its link comes from code that uses it
     * elsewhere.
     */
    @Expose
    @SerializedName("link")
    public String link;

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
