/*
 * Serializable user profile mapped by Gson, with a second constructor that takes a mobile number
 * and a password. Most fields are int flags or strings with getters and setters. Several Java
 * names differ from their JSON keys, so the @SerializedName values, not the field names, define
 * the wire format. pwd is the one field with no annotation. toString lists a subset of fields and
 * passes mobile, zfb and pwd through mask.
 */
package com.lorridor.common.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

public class UserInfo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The JSON key isOpenPersonalize feeds the field and accessors named isOpenGoodsPush, so trace
     * this value by the key.
     */
    @Expose
    @SerializedName("isOpenPersonalize")
    int isOpenGoodsPush;

    public int getIsOpenGoodsPush() {
        return isOpenGoodsPush;
    }

    public void setIsOpenGoodsPush(int isOpenGoodsPush) {
        this.isOpenGoodsPush = isOpenGoodsPush;
    }

    @Expose
    @SerializedName("applyCodeStatus")
    int applyCodeStatus;

    public int getApplyCodeStatus() {
        return applyCodeStatus;
    }

    public void setApplyCodeStatus(int applyCodeStatus) {
        this.applyCodeStatus = applyCodeStatus;
    }

    /**
     * Like every int flag here, isReqCopy reads as 0 when its key is absent from the JSON.
     */
    @Expose
    @SerializedName("isReqCopy")
    int isReqCopy;

    public int getIsReqCopy() {
        return isReqCopy;
    }

    public void setIsReqCopy(int isReqCopy) {
        this.isReqCopy = isReqCopy;
    }

    /**
     * The JSON key isCanApplyCode maps to isOpenApplyCode.
     */
    @Expose
    @SerializedName("isCanApplyCode")
    private int isOpenApplyCode;

    public int getIsOpenApplyCode() {
        return isOpenApplyCode;
    }

    public void setIsOpenApplyCode(int isOpenApplyCode) {
        this.isOpenApplyCode = isOpenApplyCode;
    }

    @Expose
    @SerializedName("isFirst")
    int isFirst;
    @Expose
    @SerializedName("isNew")
    int isNew;

    public int getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    @Expose
    @SerializedName("isBindPhone")
    int isBindPhone;
    @Expose
    @SerializedName("isBindApp")
    int isBindApp;

    public int getIsBindPhone() {
        return isBindPhone;
    }

    public void setIsBindPhone(int isBindPhone) {
        this.isBindPhone = isBindPhone;
    }

    public int getIsBindApp() {
        return isBindApp;
    }

    public void setIsBindApp(int isBindApp) {
        this.isBindApp = isBindApp;
    }

    @Expose
    @SerializedName("isGroup")
    int isGroup;
    @Expose
    @SerializedName("isInvited")
    int isInvited;

    public int getIsGroup() {
        return isGroup;
    }

    public void setIsGroup(int isGroup) {
        this.isGroup = isGroup;
    }

    public int getIsInvited() {
        return isInvited;
    }

    public void setIsInvited(int isInvited) {
        this.isInvited = isInvited;
    }

    /**
     * The JSON key zfbAccount maps to zfb, and toString masks it.
     */
    @Expose
    @SerializedName("zfbAccount")
    private String zfb;

    public String getZfb() {
        return zfb;
    }

    public void setZfb(String zfb) {
        this.zfb = zfb;
    }

    @Expose
    @SerializedName("pid")
    private String pid;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * The counts are held as strings, so callers must parse them before doing arithmetic. Gson
     * also accepts a JSON number here and stores it as its text.
     */
    @Expose
    @SerializedName("articleCount")
    private String articleCount;
    @Expose
    @SerializedName("followerCount")
    private String followerCount;
    @Expose
    @SerializedName("likeCount")
    private String likeCount;

    public String getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(String articleCount) {
        this.articleCount = articleCount;
    }

    public String getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(String followerCount) {
        this.followerCount = followerCount;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * The capitalised field name matches its JSON key QRLink exactly.
     */
    @Expose
    @SerializedName("QRLink")
    private String QRLink;

    public String getQRLink() {
        return QRLink;
    }

    public void setQRLink(String s) {
        QRLink = s;
    }

    @Expose
    @SerializedName("describe")
    private String describe;

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    @Expose
    @SerializedName("mediaRole")
    private int mediaRole;

    public int getMediaRole() {
        return mediaRole;
    }

    public void setMediaRole(int mediaRole) {
        this.mediaRole = mediaRole;
    }

    /**
     * Sets only mobile and pwd; every other field keeps its default of null or 0.
     */
    public UserInfo(String mobile, String pwd) {
        this.mobile = mobile;
        this.pwd = pwd;
    }

    /**
     * No-argument constructor that leaves every field at its default; Gson fills the fields
     * afterwards.
     */
    public UserInfo() {
    }

    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("openId")
    private String openId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("avatar")
    private String avatar;
    /**
     * The JSON key phone maps to mobile.
     */
    @Expose
    @SerializedName("phone")
    private String mobile;
    /**
     * The JSON keys isShowFee and isAgent map to showFee and showAgent.
     */
    @Expose
    @SerializedName("isShowFee")
    private int showFee;
    @Expose
    @SerializedName("isAgent")
    private int showAgent;
    @Expose
    @SerializedName("isOpenZiying")
    private int isOpenZiying;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    private String pwd;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getShowFee() {
        return showFee;
    }

    public void setShowFee(int showFee) {
        this.showFee = showFee;
    }

    public int getShowAgent() {
        return showAgent;
    }

    public void setShowAgent(int showAgent) {
        this.showAgent = showAgent;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public int getIsOpenZiying() {
        return isOpenZiying;
    }

    public void setIsOpenZiying(int isOpenZiying) {
        this.isOpenZiying = isOpenZiying;
    }

    @Override
    public String toString() {
        // Returns the patch's string when a patch is supported; otherwise it builds the text
        // below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8106, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Leaves out openId, isOpenZiying and the int flags from isOpenGoodsPush through
        // isInvited. mobile, zfb and pwd pass through mask, so a mobile of "abc" prints as
        // mobile='***' and a null one as mobile='null'.
        StringBuilder append = new StringBuilder().append("UserInfo{userId='").append(this.userId).append('\'').append(", name='").append(this.name).append('\'').append(", avatar='").append(this.avatar).append('\'').append(", mobile='").append(mask(this.mobile)).append('\'').append(", describe='").append(this.describe).append('\'').append(", QRLink='").append(this.QRLink).append('\'').append(", mediaRole=").append(this.mediaRole).append(", articleCount='").append(this.articleCount).append('\'').append(", followerCount='").append(this.followerCount).append('\'').append(", likeCount='").append(this.likeCount).append('\'').append(", pid='");
        return append.append(this.pid).append('\'').append(", zfb='").append(mask(this.zfb)).append('\'').append(", showFee=").append(this.showFee).append(", showAgent=").append(this.showAgent).append(", pwd='").append(mask(this.pwd)).append('\'').append('}').toString();
    }

    /**
     * Replaces any non-null value with the same fixed text, so neither its length nor its content
     * shows. A null input is returned as null, so an absent value stays visible.
     */
    private static String mask(String s) {
        return s == null ? null : "***";
    }
}
