/*
 * Maps the JSON key shareImg through Gson onto one String field with plain accessors. The field is
 * null until set or parsed.
 */
package com.belrilin.modules.app.entity.zone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveShareImageEntity implements Serializable {

    @Expose
    @SerializedName("shareImg")
    public String  shareImg;

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }
}
