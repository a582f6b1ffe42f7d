package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorridor.bean.Image;

import java.io.Serializable;
import java.util.List;

/**
 * 网页 XSJShowImage 请求的内容：要浏览的图片和先显示的序号
 */
public class XsjShowImageResp implements Serializable {

    @Expose
    @SerializedName("index")
    int index;

    @Expose
    @SerializedName("images")
    List<Image> images;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }
}
