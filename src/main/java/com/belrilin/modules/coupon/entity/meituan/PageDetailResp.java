/*
 * Serializable Gson target holding two strings, read from the JSON keys link and shareText, each
 * with a getter and setter and no further processing.
 */
package com.belrilin.modules.coupon.entity.meituan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageDetailResp implements Serializable{

    @Expose
    @SerializedName("link")
    String link;

    @Expose
    @SerializedName("shareText")
    String shareText;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }
}
