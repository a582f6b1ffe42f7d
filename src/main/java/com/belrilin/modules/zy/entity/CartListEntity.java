/*
 * Maps one cart response: an isEnd flag, the wp string and a list of CartShopItemEntity. Each shop
 * entry holds its own goods list, which gives a two-level shop-then-goods structure.
 */
package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CartListEntity implements Serializable {

    @Expose
    @SerializedName("isEnd")
    boolean isEnd;
    @Expose
    @SerializedName("wp")
    String wp;
    /**
     * Stays null, not empty, when the JSON has no list key.
     */
    @Expose
    @SerializedName("list")
    List<CartShopItemEntity> list;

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

    public List<CartShopItemEntity> getList() {
        return list;
    }

    public void setList(List<CartShopItemEntity> list) {
        this.list = list;
    }

}
