package com.lorridor.bean;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 推送消息（透传/通知附加字段）以及热修复补丁信息
 */
public class PushInfo implements Serializable {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("msg")
    private String msg;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("messageInfo")
    private MessageInfoBean messageInfo;

    @Expose
    @SerializedName("isLoadHotFix")
    private boolean loadHotFix;

    @Expose
    @SerializedName("downloadUrl")
    private String downloadUrl;

    @Expose
    @SerializedName("appVersionCode")
    private int appVersionCode;

    @Expose
    @SerializedName("fixVersion")
    private String fixVersion;

    @Expose
    @SerializedName("md5")
    private String md5;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public MessageInfoBean getMessageInfo() {
        return messageInfo;
    }

    public void setMessageInfo(MessageInfoBean messageInfo) {
        this.messageInfo = messageInfo;
    }

    public boolean isLoadHotFix() {
        return loadHotFix;
    }

    public void setLoadHotFix(boolean loadHotFix) {
        this.loadHotFix = loadHotFix;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public String getFixVersion() {
        return fixVersion;
    }

    public void setFixVersion(String fixVersion) {
        this.fixVersion = fixVersion;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    /**
     * 解析出的推送没有任何可展示或可执行的内容
     */
    public boolean isEmpty() {
        return messageInfo == null && TextUtils.isEmpty(title) && TextUtils.isEmpty(msg)
                && TextUtils.isEmpty(link) && TextUtils.isEmpty(type) && TextUtils.isEmpty(action);
    }

    @Override
    public String toString() {
        return "PushInfo{title='" + title + "', msg='" + msg + "', link='" + link + "', type='" + type
                + "', action='" + action + "', messageInfo=" + messageInfo + ", isLoadHotFix=" + loadHotFix
                + ", downloadUrl='" + downloadUrl + "', appVersionCode=" + appVersionCode
                + ", fixVersion='" + fixVersion + "', md5='" + md5 + "'}";
    }

    /**
     * 点击通知后要分享的内容（ShareUtils.share的参数）
     */
    public static class MessageInfoBean implements Serializable {

        @Expose
        @SerializedName("title")
        private String title;

        @Expose
        @SerializedName("body")
        private String body;

        @Expose
        @SerializedName("isOauth")
        private int isOauth;

        @Expose
        @SerializedName("isLogin")
        private int isLogin;

        @Expose
        @SerializedName("cpsId")
        private String cpsId;

        @Expose
        @SerializedName("linkParams")
        private String linkParams;

        @Expose
        @SerializedName("shareImage")
        private String shareImage;

        @Expose
        @SerializedName("shareText")
        private String shareText;

        @Expose
        @SerializedName("shareRequest")
        private int shareRequest;

        @Expose
        @SerializedName("link")
        private String link;

        @Expose
        @SerializedName("isAddParamrter")
        private int isAddParamrter;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public int getIsOauth() {
            return isOauth;
        }

        public void setIsOauth(int isOauth) {
            this.isOauth = isOauth;
        }

        public int getIsLogin() {
            return isLogin;
        }

        public void setIsLogin(int isLogin) {
            this.isLogin = isLogin;
        }

        public String getCpsId() {
            return cpsId;
        }

        public void setCpsId(String cpsId) {
            this.cpsId = cpsId;
        }

        public String getLinkParams() {
            return linkParams;
        }

        public void setLinkParams(String linkParams) {
            this.linkParams = linkParams;
        }

        public String getShareImage() {
            return shareImage;
        }

        public void setShareImage(String shareImage) {
            this.shareImage = shareImage;
        }

        public String getShareText() {
            return shareText;
        }

        public void setShareText(String shareText) {
            this.shareText = shareText;
        }

        public int getShareRequest() {
            return shareRequest;
        }

        public void setShareRequest(int shareRequest) {
            this.shareRequest = shareRequest;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getIsAddParamrter() {
            return isAddParamrter;
        }

        public void setIsAddParamrter(int isAddParamrter) {
            this.isAddParamrter = isAddParamrter;
        }

        @Override
        public String toString() {
            return "MessageInfoBean{title='" + title + "', body='" + body + "', link='" + link + "'}";
        }
    }
}
