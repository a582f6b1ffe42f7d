/*
 * One page of a Gson-parsed response with two lists, MiddleDetialResp items under bannerList and
 * WealCouponItemEntity items under list, plus the wp string and isEnd flag.
 */
package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.network.bean.MiddleDetialResp;

import java.io.Serializable;
import java.util.List;

public class WealCouponListResp implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The element type comes from the network bean package rather than this one. Java
     * serialization of the response needs it to be serializable too.
     */
    @Expose
    @SerializedName("bannerList")
    List<MiddleDetialResp> bannerList;

    @Expose
    @SerializedName("list")
    List<WealCouponItemEntity> list;

    @Expose
    @SerializedName("wp")
    String wp;

    /**
     * A missing key reads as false.
     */
    @Expose
    @SerializedName("isEnd")
    boolean isEnd;

    public List<MiddleDetialResp> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<MiddleDetialResp> bannerList) {
        this.bannerList = bannerList;
    }

    public List<WealCouponItemEntity> getList() {
        return list;
    }

    public void setList(List<WealCouponItemEntity> list) {
        this.list = list;
    }

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }
}
