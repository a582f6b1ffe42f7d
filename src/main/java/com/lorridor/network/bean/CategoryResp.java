/*
 * Wraps the categories array of a Gson-mapped response as a list of CategoryTag, returned by
 * getCategoryTag. The list is null when that key is absent.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.bean.CategoryTag;

import java.io.Serializable;
import java.util.List;

public class CategoryResp implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("categories")
    List<CategoryTag> categoryTag;

    public List<CategoryTag> getCategoryTag() {
        return categoryTag;
    }

    public void setCategoryTag(List<CategoryTag> categoryTag) {
        this.categoryTag = categoryTag;
    }
}
