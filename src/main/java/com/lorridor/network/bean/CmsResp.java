package com.lorridor.network.bean;

import com.belrilin.modules.app.entity.CardShareInfoEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Content of the order-number page (571): notice, help link, the two video entries, the help alert and the share card.
 */
public class CmsResp implements Serializable {
    @Expose
    @SerializedName("notice")
    private String notice;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("video")
    private List<VideoBean> video;
    @Expose
    @SerializedName("alert")
    private AlertBean alert;
    @Expose
    @SerializedName("shareInfo")
    private CardShareInfoEntity shareInfo;

    public String getNotice() {
        return notice;
    }

    public String getUrl() {
        return url;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    public AlertBean getAlert() {
        return alert;
    }

    public CardShareInfoEntity getShareInfo() {
        return shareInfo;
    }

    public static class VideoBean implements Serializable {
        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("url")
        private String url;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class AlertBean implements Serializable {
        @Expose
        @SerializedName("isShow")
        private int isShow;
        @Expose
        @SerializedName("content")
        private String content;

        public int getIsShow() {
            return isShow;
        }

        public String getContent() {
            return content;
        }
    }
}
