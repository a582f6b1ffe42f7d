package com.belrilin.modules.college.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 商学院分享卡片：标题、描述、图片和链接
 */
public class CollegeShareCardBean implements Serializable {

    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("desc")
    String desc;

    @Expose
    @SerializedName("img")
    String img;

    @Expose
    @SerializedName("url")
    String url;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
