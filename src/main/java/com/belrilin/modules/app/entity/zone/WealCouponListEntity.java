package com.belrilin.modules.app.entity.zone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The category tabs of the welfare coupon page.
 */
public class WealCouponListEntity implements Serializable {

    @Expose
    @SerializedName("typeList")
    private List<CategoryEntity> typeList;

    public List<CategoryEntity> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<CategoryEntity> typeList) {
        this.typeList = typeList;
    }
}
