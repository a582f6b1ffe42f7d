package com.lorridor.bean;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 推送消息，也带热修复补丁信息（启动时的推送信息接口和各推送通道都解析成它）。
 */
public class PushInfo implements Serializable {

    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("msg")
    String msg;

    @Expose
    @SerializedName("link")
    String link;

    @Expose
    @SerializedName("type")
    String type;

    /**
     * refresh_action 刷新首页列表，load_fix_hot_action 加载热修复补丁
     */
    @Expose
    @SerializedName("action")
    String action;

    @Expose
    @SerializedName("messageInfo")
    MessageInfoBean messageInfo;

    @Expose
    @SerializedName("isLoadHotFix")
    boolean loadHotFix;

    @Expose
    @SerializedName("downloadUrl")
    String downloadUrl;

    @Expose
    @SerializedName("appVersionCode")
    int appVersionCode;

    @Expose
    @SerializedName("fixVersion")
    String fixVersion;

    @Expose
    @SerializedName("md5")
    String md5;

    /**
     * 没有任何可处理的内容
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(title) && TextUtils.isEmpty(msg) && TextUtils.isEmpty(link)
                && TextUtils.isEmpty(type) && TextUtils.isEmpty(action) && messageInfo == null;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }

    public String getAction() {
        return action;
    }

    public MessageInfoBean getMessageInfo() {
        return messageInfo;
    }

    public boolean isLoadHotFix() {
        return loadHotFix;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public String getFixVersion() {
        return fixVersion;
    }

    public String getMd5() {
        return md5;
    }

    @Override
    public String toString() {
        return "PushInfo{title=" + title + ", msg=" + msg + ", link=" + link + ", type=" + type
                + ", action=" + action + ", fixVersion=" + fixVersion + "}";
    }

    /**
     * 通知栏消息：点开后分享或打开链接
     */
    public static class MessageInfoBean implements Serializable {

        @Expose
        @SerializedName("title")
        String title;

        @Expose
        @SerializedName("body")
        String body;

        @Expose
        @SerializedName("isOauth")
        int isOauth;

        @Expose
        @SerializedName("isLogin")
        int isLogin;

        @Expose
        @SerializedName("cpsId")
        String cpsId;

        @Expose
        @SerializedName("linkParams")
        String linkParams;

        @Expose
        @SerializedName("shareImage")
        String shareImage;

        @Expose
        @SerializedName("shareText")
        String shareText;

        @Expose
        @SerializedName("shareRequest")
        int shareRequest;

        @Expose
        @SerializedName("link")
        String link;

        @Expose
        @SerializedName("isAddParamrter")
        int isAddParamrter;

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public int getIsOauth() {
            return isOauth;
        }

        public int getIsLogin() {
            return isLogin;
        }

        public String getCpsId() {
            return cpsId;
        }

        public String getLinkParams() {
            return linkParams;
        }

        public String getShareImage() {
            return shareImage;
        }

        public String getShareText() {
            return shareText;
        }

        public int getShareRequest() {
            return shareRequest;
        }

        public String getLink() {
            return link;
        }

        public int getIsAddParamrter() {
            return isAddParamrter;
        }
    }
}
