package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 搜索结果页的一个平台标签；type 决定该标签页用哪种结果页（见 SearchAllResultActivity.TYPE_*）
 */
public class SearchTabItem implements Serializable {

    @Expose
    @SerializedName("type")
    int type;

    @Expose
    @SerializedName("title")
    String title;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
