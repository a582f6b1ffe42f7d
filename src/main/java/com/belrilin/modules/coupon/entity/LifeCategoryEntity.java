package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 生活优惠券的一级分类，下挂二级分类
 */
public class LifeCategoryEntity implements Serializable {

    @Expose
    @SerializedName("id")
    String id;

    @Expose
    @SerializedName("categoryName")
    String categoryName;

    @Expose
    @SerializedName("childCategorys")
    List<ChildCategoryEntity> childCategorys;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<ChildCategoryEntity> getChildCategorys() {
        return childCategorys;
    }

    public void setChildCategorys(List<ChildCategoryEntity> childCategorys) {
        this.childCategorys = childCategorys;
    }
}
