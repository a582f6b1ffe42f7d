/*
 * Wraps the JSON "list" array as ShopCategory objects; a missing or null "list" key leaves the
 * field null, so callers get null rather than an empty list.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorridor.bean.ShopCategory;

import java.io.Serializable;
import java.util.List;

public class ShopCategoryResp implements Serializable {

    @Expose
    @SerializedName("list")
    List<ShopCategory> list;

    public List<ShopCategory> getList() {
        return list;
    }

    public void setList(List<ShopCategory> list) {
        this.list = list;
    }
}
