package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 生活优惠券的二级分类（以品牌 logo 作标签）
 */
public class ChildCategoryEntity implements Serializable {

    @Expose
    @SerializedName("id")
    String id;

    @Expose
    @SerializedName("parentId")
    String parentId;

    @Expose
    @SerializedName("categoryLogo")
    String categoryLogo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCategoryLogo() {
        return categoryLogo;
    }

    public void setCategoryLogo(String categoryLogo) {
        this.categoryLogo = categoryLogo;
    }
}
