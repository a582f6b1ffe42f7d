package com.lorridor.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 排序栏的一项：title 为文字；type 为 1 时可切换升降序，defaultSort 为 0 表示默认降序、1 表示默认升序
 */
public class SortBar implements Serializable {
    @SerializedName("title")
    String title;
    @SerializedName("type")
    int type;
    @SerializedName("defaultSort")
    int defaultSort;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDefaultSort() {
        return defaultSort;
    }

    public void setDefaultSort(int defaultSort) {
        this.defaultSort = defaultSort;
    }
}
