/*
 * One page of a Gson-parsed list of LifeCategoryEntity, together with the wp string and isEnd flag
 * from keys of the same names.
 */
package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class LifeCategoryResp implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("list")
    List<LifeCategoryEntity> list;

    @Expose
    @SerializedName("wp")
    String wp;

    /**
     * A missing isEnd key reads as false, the same as an explicit false. A missing wp stays null.
     */
    @Expose
    @SerializedName("isEnd")
    boolean isEnd;

    public List<LifeCategoryEntity> getList() {
        return list;
    }

    public void setList(List<LifeCategoryEntity> list) {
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
