/*
 * One page of a Gson-parsed list of SuningItemEntity, with isEnd, wp and keyword read from JSON
 * keys of the same names.
 */
package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class SuningListEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null, not empty, if the response lacks the list key.
     */
    @Expose
    @SerializedName("list")
    List<SuningItemEntity> list;

    @Expose
    @SerializedName("isEnd")
    boolean isEnd;

    @Expose
    @SerializedName("wp")
    String wp;

    /**
     * Carried in the same response as the list. Gson leaves it null when the key is missing.
     */
    @Expose
    @SerializedName("keyword")
    String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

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

    public List<SuningItemEntity> getList() {
        return list;
    }

    public void setList(List<SuningItemEntity> list) {
        this.list = list;
    }
}
