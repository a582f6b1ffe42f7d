/*
 * Wraps a Gson-parsed list of LimitTabItemEntity.
 */
package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class LimitCategoryEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The JSON key list maps to the field named category, so getCategory returns what the response
     * sent under list. An absent key gives null.
     */
    @Expose
    @SerializedName("list")
    List<LimitTabItemEntity> category;


    public List<LimitTabItemEntity> getCategory() {
        return category;
    }

    public void setCategory(List<LimitTabItemEntity> category) {
        this.category = category;
    }
}
