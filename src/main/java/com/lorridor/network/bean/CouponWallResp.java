/*
 * Wraps the coupon wall response: Gson reads the "list" key into a single CouponWall, not a List,
 * and reads "coverImage" into bannerSrc. The getters return both unchanged.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.bean.CouponWall;

import java.io.Serializable;

/**
 * 红包墙
 */
public class CouponWallResp implements Serializable{
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("list")
    private CouponWall wall;
    @Expose
    @SerializedName("coverImage")
    private String bannerSrc;

    public String getBannerSrc() {
        return bannerSrc;
    }

    public void setBannerSrc(String bannerSrc) {
        this.bannerSrc = bannerSrc;
    }

    public CouponWall getWall() {
        return wall;
    }

    public void setWall(CouponWall wall) {
        this.wall = wall;
    }
}
