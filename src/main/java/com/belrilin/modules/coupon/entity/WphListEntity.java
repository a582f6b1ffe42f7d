/*
 * One page of a Gson-parsed list of WphItemEntity, with the isEnd flag and wp string read from
 * keys of the same names.
 */
package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class WphListEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The JSON key is items, not list. getList and setList are named after the field, not the key.
     */
    @Expose
    @SerializedName("items")
    List<WphItemEntity> list;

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

    public List<WphItemEntity> getList() {
        return list;
    }

    public void setList(List<WphItemEntity> list) {
        this.list = list;
    }
}
