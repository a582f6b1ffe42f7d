package com.belrilin.modules.yfd.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 一张可点击的图片：图片地址和点击后打开的链接
 */
public class YfdImageInfo implements Serializable {
    @SerializedName("image")
    String image;
    @SerializedName("url")
    String url;
    /**
     * 图片宽高比（宽/高）
     */
    @SerializedName("rate")
    double rate;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
