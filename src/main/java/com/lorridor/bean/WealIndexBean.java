/*
 * Holds a list of ImageTitleBean items plus an isEnd flag. Gson reads the JSON key list into
 * wealCoupons and isEnd into the flag, which is false when the key is missing.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class WealIndexBean  implements Serializable{
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("list")
    List<ImageTitleBean> wealCoupons;
    @Expose
    @SerializedName("isEnd")
    boolean isEnd;

    public List<ImageTitleBean> getWealCoupons() {
        return wealCoupons;
    }

    public void setWealCoupons(List<ImageTitleBean> wealCoupons) {
        this.wealCoupons = wealCoupons;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }
}
