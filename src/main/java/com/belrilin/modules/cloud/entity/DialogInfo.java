package com.belrilin.modules.cloud.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The dialog shown on the cloud dispatch page when isShow is 1: an image that opens link.
 */
public class DialogInfo implements Serializable {

    @Expose
    @SerializedName("isShow")
    int isShow;

    @Expose
    @SerializedName("image")
    String image;

    @Expose
    @SerializedName("link")
    String link;

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
