/*
 * Holds one hot menu tag entry read from JSON by Gson, with each field bound to a JSON key through
 * @SerializedName and kept by @Expose for Gson instances that only handle exposed fields. The
 * accessors only read and write the public fields. A two-argument constructor builds an entry with
 * just an image and a title.
 */
package com.lorridor.uicomoponent.business.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 热门标签实体
 */
public class HotMenuBean implements Serializable {

    @SerializedName(value = "title")
    @Expose
    public String title;                   //标题
    /**
     * The JSON key icon fills the field image, so getImage and setImage work on what the payload
     * calls icon.
     */
    @SerializedName("icon")
    @Expose
    public String image;                   //图片Url
    @SerializedName("link")
    @Expose
    public String link;                    //跳转地址
    @SerializedName("cpsId")
    @Expose
    public String cpsId;                   //渠道Id
    @SerializedName("shareImage")
    @Expose
    public String shareImage;              //分享图片地址
    @SerializedName("shareText")
    @Expose
    public String shareText;               //分享文案
    @SerializedName("linkParams")
    @Expose
    public String linkParams;
    /**
     * An int flag, so an absent key reads as 0.
     */
    @SerializedName("shareRequest")
    @Expose
    public int shareRequest;               //是否需要在跳过去之前请求分享文案
    @SerializedName("msg")
    @Expose
    public String msg;                     //消息提示
    /**
     * The JSON key isOauth fills needAuth, as it does in the banner entry.
     */
    @SerializedName("isOauth")
    @Expose
    public int needAuth;           //是否需要授权
    @SerializedName("isLogin")
    @Expose
    public int isLogin;            //是否需要登陆
    /**
     * The field keeps the same spelling as its JSON key, and the annotation value must match it
     * letter for letter.
     */
    @SerializedName("isAddParamrter")
    @Expose
    public int isAddParamrter;


    /**
     * Declaring the two-argument constructor removes the implicit one, so this empty constructor
     * keeps new HotMenuBean() available.
     */
    public HotMenuBean() {

    }

    public String getCpsId() {
        return cpsId;
    }

    public String getImage() {
        return image;
    }

    public int getIsAddParamrter() {
        return isAddParamrter;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public String getLink() {
        return link;
    }

    public String getLinkParams() {
        return linkParams;
    }

    public String getMsg() {
        return msg;
    }

    public int getNeedAuth() {
        return needAuth;
    }

    public String getShareImage() {
        return shareImage;
    }

    public int getShareRequest() {
        return shareRequest;
    }

    public String getShareText() {
        return shareText;
    }

    public String getTitle() {
        return title;
    }

    public void setCpsId(String cpsId) {
        this.cpsId = cpsId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsAddParamrter(int isAddParamrter) {
        this.isAddParamrter = isAddParamrter;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkParams(String linkParams) {
        this.linkParams = linkParams;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNeedAuth(int needAuth) {
        this.needAuth = needAuth;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setShareRequest(int shareRequest) {
        this.shareRequest = shareRequest;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Both parameters are Strings, so passing the title first still compiles but swaps the two
     * fields; all other fields stay null or 0.
     */
    public HotMenuBean(String image, String title) {
        this.image = image;
        this.title = title;

    }
}
