/*
 * Reads two int switches: friendShare into wxShare and circleShare into wxZoneShare. The accessors
 * use the field names, so getWxShare returns the friendShare value, and a missing key gives 0.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class WxSwitchConf implements Serializable {
    public  static ChangeQuickRedirect changeQuickRedirect;
    @SerializedName("friendShare")
    @Expose
    int wxShare;
    @SerializedName("circleShare")
    @Expose
    int wxZoneShare;

    public int getWxShare() {
        return wxShare;
    }

    public void setWxShare(int wxShare) {
        this.wxShare = wxShare;
    }

    public int getWxZoneShare() {
        return wxZoneShare;
    }

    public void setWxZoneShare(int wxZoneShare) {
        this.wxZoneShare = wxZoneShare;
    }
}
