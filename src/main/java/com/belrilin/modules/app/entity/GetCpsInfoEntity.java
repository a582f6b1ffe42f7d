/*
 * Models one JSON response that Gson fills with six integer flags, a link, an id, an original URL,
 * a path string, a tip text and three nested objects: HighestBean, RuleBean and ShareBean. The
 * class only carries data. Each nested object is null when its key is absent, so callers must
 * check getHighest, getRule and getShare before reading through them. The integer flags default to
 * 0 when missing, and every nested type is Serializable, so the whole object can be written with
 * Java serialization.
 */
package com.belrilin.modules.app.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class GetCpsInfoEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("isNeedElmAuth")
    private int isNeedElmAuth;
    @Expose
    @SerializedName("isAddParamrter")
    private int isAddParamrter;
    @Expose
    @SerializedName("isJump")
    private int isJump;
    @Expose
    @SerializedName("highest")
    private HighestBean highest;
    @Expose
    @SerializedName("rule")
    private RuleBean rule;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("isLogin")
    private int isLogin;
    @Expose
    @SerializedName("isJumpAli")
    private int isJumpAli;
    @Expose
    @SerializedName("isOauth")
    private int isOauth;
    @Expose
    @SerializedName("share")
    private ShareBean share;

    /**
     * id is a plain string, so a numeric id in the JSON is still read as its text.
     */
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("originalUrl")
    private String originalUrl;

    /**
     * Mapped from the key "miniPath", not "wxPath". The getter and setter use the Java name, while
     * the JSON uses the annotation string.
     */
    @Expose
    @SerializedName("miniPath")
    String wxPath;

    public String getWxPath() {
        return wxPath;
    }

    public void setWxPath(String wxPath) {
        this.wxPath = wxPath;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsNeedElmAuth() {
        return isNeedElmAuth;
    }

    public void setIsNeedElmAuth(int isNeedElmAuth) {
        this.isNeedElmAuth = isNeedElmAuth;
    }

    public int getIsAddParamrter() {
        return isAddParamrter;
    }

    public void setIsAddParamrter(int isAddParamrter) {
        this.isAddParamrter = isAddParamrter;
    }

    public int getIsJump() {
        return isJump;
    }

    public void setIsJump(int isJump) {
        this.isJump = isJump;
    }

    public HighestBean getHighest() {
        return highest;
    }

    public void setHighest(HighestBean highest) {
        this.highest = highest;
    }

    public RuleBean getRule() {
        return rule;
    }

    public void setRule(RuleBean rule) {
        this.rule = rule;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public int getIsJumpAli() {
        return isJumpAli;
    }

    public void setIsJumpAli(int isJumpAli) {
        this.isJumpAli = isJumpAli;
    }

    public int getIsOauth() {
        return isOauth;
    }

    public void setIsOauth(int isOauth) {
        this.isOauth = isOauth;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }


    /**
     * Nested object from the key "highest". percent stays a String, so a value such as "12.5" is
     * kept exactly as sent, and any arithmetic needs a parse first.
     */
    public static class HighestBean implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Expose
        @SerializedName("percent")
        private String percent;

        /**
         * Declared before its field. Java allows this, and Gson maps by field, so member order has
         * no effect on parsing.
         */
        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        @Expose
        @SerializedName("remark")
        private String remark;

        @Expose
        @SerializedName("logoUrl")
        private String logoUrl;

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }
    }

    /**
     * Nested object from the key "rule" that pairs a link with its text; either string is null
     * when its key is missing inside "rule".
     */
    public static class RuleBean implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Expose
        @SerializedName("link")
        private String link;
        @Expose
        @SerializedName("text")
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }


    /**
     * Nested object from the key "share". shareImage and shareBtnPos are ints that default to 0,
     * while imgSrc and copyValue are strings that default to null, so the two kinds need different
     * absence checks.
     */
    public static class ShareBean implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Expose
        @SerializedName("shareBtnPos")
        int shareBtnPos;

        @Expose
        @SerializedName("shareText")
        private String shareText;
        @Expose
        @SerializedName("shareImage")
        private int shareImage;


        public int getShareBtnPos() {
            return shareBtnPos;
        }

        public void setShareBtnPos(int shareBtnPos) {
            this.shareBtnPos = shareBtnPos;
        }

        public int getShareImage() {
            return shareImage;
        }

        public void setShareImage(int shareImage) {
            this.shareImage = shareImage;
        }

        public String getShareText() {
            return shareText;
        }

        public void setShareText(String shareText) {
            this.shareText = shareText;
        }

        public String getCopyValue() {
            return copyValue;
        }

        public void setCopyValue(String copyValue) {
            this.copyValue = copyValue;
        }

        public String getImgSrc() {
            return imgSrc;
        }

        public void setImgSrc(String imgSrc) {
            this.imgSrc = imgSrc;
        }

        /**
         * Fields declared after the accessors still take part in parsing, because Gson reads every
         * non-static, non-transient field regardless of position.
         */
        @Expose
        @SerializedName("copyValue")
        private String copyValue;
        @Expose
        @SerializedName("imgSrc")
        String imgSrc;
    }

    /**
     * Top-level field of the outer class, declared after the nested classes; it maps from the key
     * "tipText" like any other field.
     */
    @Expose
    @SerializedName("tipText")
    private String tipText;

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }
}
