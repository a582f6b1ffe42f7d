package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 评价
 */
public class EvaluateBean implements Serializable {
    @Expose
    @SerializedName("star")
    float star;
    @Expose
    @SerializedName("content")
    String content;

    public float getStar() {
        return star;
    }

    public String getContent() {
        return content;
    }
}
