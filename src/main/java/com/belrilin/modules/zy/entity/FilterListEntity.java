/*
 * Maps a paged filter result: the wp string, the isEnd flag and a list of FilterShopItemEntity,
 * each read by Gson from the key of the same name.
 */
package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FilterListEntity implements Serializable {

    @Expose
    @SerializedName("wp")
    String wp;

    @Expose
    @SerializedName("isEnd")
    boolean isEnd;

    /**
     * Left null, not empty, when the key is absent, so callers should null-check before iterating.
     */
    @Expose
    @SerializedName("list")
    List<FilterShopItemEntity> list;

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

    public List<FilterShopItemEntity> getList() {
        return list;
    }

    public void setList(List<FilterShopItemEntity> list) {
        this.list = list;
    }


}
