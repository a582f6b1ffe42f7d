/*
 * Serializable Gson target for a response holding three CategoryItemEntity lists, read from the
 * JSON keys categoryList, districtList and sort.
 */
package com.belrilin.modules.coupon.entity.meituan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CategoryResp implements Serializable{

    @Expose
    @SerializedName("categoryList")
    List<CategoryItemEntity>categoryList;

    @Expose
    @SerializedName("districtList")
    List<CategoryItemEntity>districtList;

    /**
     * sort has a getter but no setter, so after deserialization it can only be changed through the
     * field itself from within this package.
     */
    @Expose
    @SerializedName("sort")
    List<CategoryItemEntity> sort;

    public List<CategoryItemEntity> getSort() {
        return sort;
    }

    public List<CategoryItemEntity> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryItemEntity> categoryList) {
        this.categoryList = categoryList;
    }

    public List<CategoryItemEntity> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<CategoryItemEntity> districtList) {
        this.districtList = districtList;
    }
}
