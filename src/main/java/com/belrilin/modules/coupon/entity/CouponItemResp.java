/*
 * One page of a Gson-parsed list response: a list of CouponItemEntity, a boolean isEnd and a
 * string wp, all taken from JSON keys of the same names.
 */
package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class CouponItemResp implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Gson leaves this null, not empty, when the key is absent. Java serialization of the response
     * also needs the list and its elements to be serializable.
     */
    @Expose
    @SerializedName("list")
    List<CouponItemEntity> list;

    @Expose
    @SerializedName("isEnd")
    boolean isEnd;

    @Expose
    @SerializedName("wp")
    String wp;

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public List<CouponItemEntity> getList() {
        return list;
    }

    public void setList(List<CouponItemEntity> list) {
        this.list = list;
    }

}
