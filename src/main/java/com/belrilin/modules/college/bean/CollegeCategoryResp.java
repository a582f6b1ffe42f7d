/*
 * Holds a category list parsed by Gson: the JSON array under "categories" fills list, and each
 * element maps its "cid" and "title" keys onto a CategoryItem.
 */
package com.belrilin.modules.college.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CollegeCategoryResp implements Serializable {
    @SerializedName("categories")
    private List<CategoryItem> list;

    public List<CategoryItem> getList() {
        return list;
    }

    public void setList(List<CategoryItem> list) {
        this.list = list;
    }

    /**
     * Nested and Serializable itself, because serializing the outer response walks into each list
     * element and would throw otherwise.
     */
    public static class CategoryItem implements Serializable {
        @SerializedName("cid")
        String categoryId;
        @SerializedName("title")
        String title;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
