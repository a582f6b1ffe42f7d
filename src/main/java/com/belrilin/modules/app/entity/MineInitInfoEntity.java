/*
 * Carries the user data Gson parses for the personal page. That data covers integer flags and a
 * level, strings such as tutorNick, tutorAvatar and officialQr, and the nested objects
 * TutorWechatAlertInfo, RegTimeInfoEntity, CertificateBean, PlatformOauthInfo and UserInfo. Each
 * field has one getter and one setter, and nothing is computed or validated. An absent int key
 * reads as 0 and an absent string or object as null, so callers must null-check the nested objects
 * before reading into them.
 */
package com.belrilin.modules.app.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.bean.CertificateBean;
import com.lorridor.bean.PlatformOauthInfo;
import com.lorridor.bean.TutorWechatAlertInfo;
import com.lorridor.common.bean.UserInfo;

import java.io.Serializable;

/**
 * 我的界面实体（userBean）
 */

public class MineInitInfoEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 0 is also what an absent key yields, so a missing "hasNewCouponOrder" looks the same as a
     * server-sent 0.
     */
    @Expose
    @SerializedName("hasNewCouponOrder")
    int hasNewCouponOrder;//是否有返券新订单


    /**
     * Kept as a raw int; no type value is checked here.
     */
    @Expose
    @SerializedName("newCouponOrderType")
    int newCouponOrderType;//返券订单类型

    public int getHasNewCouponOrder() {
        return hasNewCouponOrder;
    }

    public void setHasNewCouponOrder(int hasNewCouponOrder) {
        this.hasNewCouponOrder = hasNewCouponOrder;
    }

    public int getNewCouponOrderType() {
        return newCouponOrderType;
    }

    public void setNewCouponOrderType(int newCouponOrderType) {
        this.newCouponOrderType = newCouponOrderType;
    }

    @Expose
    @SerializedName("isOpenContact")
    int isOpenContact;

    public int getIsOpenContact() {
        return isOpenContact;
    }

    public void setIsOpenContact(int isOpenContact) {
        this.isOpenContact = isOpenContact;
    }

    @Expose
    @SerializedName("isTutor")
    int isTutor;

    public int getIsTutor() {
        return isTutor;
    }

    public void setIsTutor(int isTutor) {
        this.isTutor = isTutor;
    }

    @Expose
    @SerializedName("myWechat")
    String myWechat;

    public void setMyWechat(String myWechat) {
        this.myWechat = myWechat;
    }

    public String getMyWechat() {
        return myWechat;
    }

    @Expose
    @SerializedName("tutorNick")
    String tutorNick;

    public void setTutorNick(String tutorNick) {
        this.tutorNick = tutorNick;
    }

    public String getTutorNick() {
        return tutorNick;
    }

    /**
     * Mapped from the key "tutorPopup", not from the field name; the object is null when the key
     * is missing.
     */
    @Expose
    @SerializedName("tutorPopup")
    TutorWechatAlertInfo tutorWechatAlertInfo;

    public void setTutorWechatAlertInfo(TutorWechatAlertInfo tutorWechatAlertInfo) {
        this.tutorWechatAlertInfo = tutorWechatAlertInfo;
    }

    public TutorWechatAlertInfo getTutorWechatAlertInfo() {
        return tutorWechatAlertInfo;
    }

    @Expose
    @SerializedName("tutorAvatar")
    String tutorAvatar;

    public String getTutorAvatar() {
        return tutorAvatar;
    }

    public void setTutorAvatar(String tutorAvatar) {
        this.tutorAvatar = tutorAvatar;
    }

    @Expose
    @SerializedName("tutorApplyLink")
    String tutorApplyLink;

    public void setTutorApplyLink(String tutorApplyLink) {
        this.tutorApplyLink = tutorApplyLink;
    }

    public String getTutorApplyLink() {
        return tutorApplyLink;
    }

    /**
     * 统一待加入团队时间信息
     */
    @Expose
    @SerializedName("timeInfo")
    RegTimeInfoEntity timeInfo;

    /**
     * Returns the nested RegTimeInfoEntity from "timeInfo" as parsed, or null when the key is
     * absent.
     */
    public RegTimeInfoEntity getTimeInfo() {
        return timeInfo;
    }

    public void setTimeInfo(RegTimeInfoEntity timeInfo) {
        this.timeInfo = timeInfo;
    }

    /**
     * 用户认证信息
     */
    @Expose
    @SerializedName("certificate")
    private CertificateBean certificate;

    public CertificateBean getCertificate() {
        return certificate;
    }

    public void setCertificate(CertificateBean certificate) {
        this.certificate = certificate;
    }

    /**
     * level and levelImage are independent fields; nothing here ties the image to the level
     * number.
     */
    @Expose
    @SerializedName("level")
    int level;
    @Expose
    @SerializedName("levelImage")
    String levelImage;


    /**
     * platformOauthInfo and certificate are private, while most other fields are package-private;
     * Gson reads both kinds alike.
     */
    @Expose
    @SerializedName("platformOauthInfo")
    private PlatformOauthInfo platformOauthInfo;


    /**
     * Stored apart from the myWechat and wechat strings. A non-null wechat string does not set
     * this flag, and this class never keeps them in step.
     */
    @Expose
    @SerializedName("isBindWechat")
    int isBindWechat;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevelImage() {
        return levelImage;
    }

    public void setLevelImage(String levelImage) {
        this.levelImage = levelImage;
    }

    public PlatformOauthInfo getPlatformOauthInfo() {
        return platformOauthInfo;
    }

    public void setPlatformOauthInfo(PlatformOauthInfo platformOauthInfo) {
        this.platformOauthInfo = platformOauthInfo;
    }

    public int getIsBindWechat() {
        return isBindWechat;
    }

    public void setIsBindWechat(int isBindWechat) {
        this.isBindWechat = isBindWechat;
    }

    /**
     * Plain string from the key "code"; it stays null when absent.
     */
    @Expose
    @SerializedName("code")
    String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Expose
    @SerializedName("wechat")
    String wechat;

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    /**
     * Nested UserInfo parsed in the same pass as the rest of this object; null when the "userInfo"
     * key is missing.
     */
    @Expose
    @SerializedName("userInfo")
    UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }


    /**
     * The key is matched exactly as "isLorridorUser". Even a case change in the string leaves
     * the field at 0.
     */
    @Expose
    @SerializedName("isLorridorUser")
    int isLorridorUser;

    public int getIsLorridorUser() {
        return isLorridorUser;
    }

    public void setIsLorridorUser(int isLorridorUser) {
        this.isLorridorUser = isLorridorUser;
    }

    /**
     * Stored as the raw string from "officialQr"; nothing here decodes or loads it.
     */
    @Expose
    @SerializedName("officialQr")
    String officialQr;

    public String getOfficialQr() {
        return officialQr;
    }

    public void setOfficialQr(String officialQr) {
        this.officialQr = officialQr;
    }
}
