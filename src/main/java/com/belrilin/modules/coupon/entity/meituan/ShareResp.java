/*
 * Serializable Gson target whose only field receives the shareImage string from JSON, exposed
 * through a getter and setter.
 */
package com.belrilin.modules.coupon.entity.meituan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShareResp implements Serializable{
    @Expose
    @SerializedName("shareImage")
    String shareImage;

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }
}
