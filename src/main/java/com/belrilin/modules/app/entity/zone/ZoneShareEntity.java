package com.belrilin.modules.app.entity.zone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * What a share of the share zone (and the goods and material shares built on it) carries: the
 * images to share or save, the text copied with them, an optional video, and for card shares the
 * mini-program card. shareType 1 shares the images, 2 shares the card.
 */
public class ZoneShareEntity implements Serializable {

    @Expose
    @SerializedName("shareType")
    private int shareType;
    @Expose
    @SerializedName("shareContent")
    private String shareContent;
    @Expose
    @SerializedName("shareImages")
    private List<String> shareImages;
    @Expose
    @SerializedName("videoUrl")
    private String videoUrl;
    @Expose
    @SerializedName("cardShare")
    private CardShareEntity cardShareEntity;

    public ZoneShareEntity() {
    }

    public ZoneShareEntity(List<String> shareImages) {
        this.shareImages = shareImages;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public List<String> getShareImages() {
        return shareImages;
    }

    public void setShareImages(List<String> shareImages) {
        this.shareImages = shareImages;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public CardShareEntity getCardShareEntity() {
        return cardShareEntity;
    }

    public void setCardShareEntity(CardShareEntity cardShareEntity) {
        this.cardShareEntity = cardShareEntity;
    }

    /**
     * 小程序卡片分享：封面图、标题、页面路径和描述。
     */
    public static class CardShareEntity implements Serializable {
        @Expose
        @SerializedName("img")
        private String img;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("url")
        private String url;
        @Expose
        @SerializedName("desc")
        private String desc;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
