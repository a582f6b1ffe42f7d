package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 评论
 */
public class CommentItemBean implements Serializable {
    @Expose
    @SerializedName("name")
    String name;
    @Expose
    @SerializedName("description")
    String description;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
