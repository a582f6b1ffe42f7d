package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 图片
 */
public class ImageBean implements Serializable {
    @Expose
    @SerializedName("key")
    String key;
    @Expose
    @SerializedName("smallImage")
    String smallImage;
    @Expose
    @SerializedName("bigImage")
    String bigImage;

    public String getKey() {
        return key;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public String getBigImage() {
        return bigImage;
    }
}
