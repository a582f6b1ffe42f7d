/*
 * Gson-mapped response holding the category list, read from the JSON key categories into the field
 * list. Each Category2 entry pairs a cid, stored as categoryId, with a title.
 */
package com.lorridor.module.college.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CollegeCategoryResp implements Serializable {
    /**
     * Stays null rather than empty when the categories key is missing.
     */
    @SerializedName("categories")
    public List<Category2> list;

    public List<Category2> getList() {
        return list;
    }

    public void setList(List<Category2> list) {
        this.list = list;
    }

    /**
     * One category entry; the SerializedName values, not the field names, decide which keys are
     * read.
     */
    public static class Category2 {
        @SerializedName("cid")
        public String categoryId;
        @SerializedName("title")
        public String title;

        public String getCategoryId() {
            return categoryId;
        }

        public String getTitle() {
            return title;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
