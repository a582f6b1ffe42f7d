/*
 * Gson-mapped settings object with one boolean flag and three string values, each read from the
 * JSON key named in its annotation and exposed through getters and setters.
 */
package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class CardInitEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Gson binds the field itself, so the isShare/setShare accessor names play no part in the JSON
     * key. A missing key leaves the field false.
     */
    @Expose
    @SerializedName("isShare")
    boolean isShare;

    @Expose
    @SerializedName("bonusRate")
    String bonusRate;

    @Expose
    @SerializedName("shareRate")
    String shareRate;

    @Expose
    @SerializedName("showType")
    String showType;

    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    public String getBonusRate() {
        return bonusRate;
    }

    public void setBonusRate(String bonusRate) {
        this.bonusRate = bonusRate;
    }

    public String getShareRate() {
        return shareRate;
    }

    public void setShareRate(String shareRate) {
        this.shareRate = shareRate;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }
}
