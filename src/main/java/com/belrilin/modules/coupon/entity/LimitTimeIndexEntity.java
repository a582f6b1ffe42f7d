/*
 * Gson-mapped response holding a list of LimitTimeItemEntity, a list of LimitTabItemEntity under
 * the key category, and a long countDown, each read from the JSON key named in its annotation.
 */
package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class LimitTimeIndexEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("list")
    List<LimitTimeItemEntity> list;

    @Expose
    @SerializedName("category")
    List<LimitTabItemEntity> category;

    /**
     * Declared long, so values beyond the int range still parse. A missing key yields 0, and this
     * class fixes no unit for the value.
     */
    @Expose
    @SerializedName("countDown")
    long countDown;

    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public List<LimitTabItemEntity> getCategory() {
        return category;
    }

    public void setCategory(List<LimitTabItemEntity> category) {
        this.category = category;
    }

    public List<LimitTimeItemEntity> getList() {
        return list;
    }

    public void setList(List<LimitTimeItemEntity> list) {
        this.list = list;
    }
}
