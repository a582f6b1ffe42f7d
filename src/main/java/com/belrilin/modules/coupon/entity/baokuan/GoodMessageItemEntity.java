package com.belrilin.modules.coupon.entity.baokuan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 聊天室里的一条消息。type：1 文字（str），2 图片（smallImg 缩略图，imageUrl 大图），3 视频（videoCoverimg 封面，videoUrl）；width/height 为图片或视频的原始尺寸
 */
public class GoodMessageItemEntity implements Serializable {

    @Expose
    @SerializedName("type")
    int type;

    @Expose
    @SerializedName("headIcon")
    String headIcon;

    @Expose
    @SerializedName("str")
    String str;

    @Expose
    @SerializedName("smallImg")
    String smallImg;

    @Expose
    @SerializedName("imageUrl")
    String imageUrl;

    @Expose
    @SerializedName("videoCoverimg")
    String videoCoverimg;

    @Expose
    @SerializedName("videoUrl")
    String videoUrl;

    @Expose
    @SerializedName("width")
    int width;

    @Expose
    @SerializedName("height")
    int height;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoCoverimg() {
        return videoCoverimg;
    }

    public void setVideoCoverimg(String videoCoverimg) {
        this.videoCoverimg = videoCoverimg;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
