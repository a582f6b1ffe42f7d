package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*
 * Des: 活动分类
 */
public class ZyActivityCategotyEntity implements Serializable {
    @Expose
    @SerializedName("list")
    List<CategoryItem> list;

    public List<CategoryItem> getList() {
        return list;
    }

    public static class CategoryItem implements Serializable {
        @Expose
        @SerializedName("id")
        String id;
        @Expose
        @SerializedName("title")
        String title;
        @Expose
        @SerializedName("count")
        String count;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCount() {
            return count;
        }
    }
}
