/*
 * Wraps a list of NewFreeItemEntity that Gson reads from the JSON key items.
 */
package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class FreeItemListEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The JSON key is items, while the field and its accessors say list. Renaming the field does
     * not change the mapping.
     */
    @Expose
    @SerializedName("items")
    List<NewFreeItemEntity> list;


    public List<NewFreeItemEntity> getList() {
        return list;
    }

    public void setList(List<NewFreeItemEntity> list) {
        this.list = list;
    }
}
