/*
 * Carries a verification result parsed by Gson: isVerify as an int that is 0 when absent, and the
 * "codeImage" string, stored as imageCaptcha.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

/**
 * Image verify
 */
public class ImageVerifyBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("isVerify")
    int isVerify;

    /**
     * The JSON key is "codeImage"; code reaches it through the imageCaptcha name.
     */
    @Expose
    @SerializedName("codeImage")
    String imageCaptcha;

    public int getIsVerify() {
        return isVerify;
    }

    public void setIsVerify(int isVerify) {
        this.isVerify = isVerify;
    }

    public String getImageCaptcha() {
        return imageCaptcha;
    }

    public void setImageCaptcha(String imageCaptcha) {
        this.imageCaptcha = imageCaptcha;
    }
}
