/*
 * One page of a Gson-parsed list of LimitTimeItemEntity, with the wp string and isEnd flag read
 * from keys of the same names.
 */
package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class LimitDetailListEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the same element type as the list in LimitTimeIndexEntity. The field is null when the
     * key is absent and an empty list only when the response sends an empty array.
     */
    @Expose
    @SerializedName("list")
    List<LimitTimeItemEntity> list;

    @Expose
    @SerializedName("wp")
    String wp;

    @Expose
    @SerializedName("isEnd")
    boolean isEnd;

    public List<LimitTimeItemEntity> getList() {
        return list;
    }

    public void setList(List<LimitTimeItemEntity> list) {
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
