/*
 * Holds one scrolling banner entry as Gson reads it from JSON. Each field is bound to a JSON key
 * through @SerializedName, and @Expose keeps it included when the Gson instance only handles
 * exposed fields. The getters and setters only read and write the public fields, so direct field
 * access and accessor calls see the same state. Serializable lets a whole entry go through Java
 * serialization.
 */
package com.lorridor.uicomoponent.business.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @desc 描述:滚动Banner实体
 */
public class BannerInfo implements Serializable {

    /**
     * The JSON key is image while the Java field is imageSrc, so changing the annotation value
     * changes which key fills this field, and renaming the field changes nothing in parsing.
     */
    @SerializedName("image")
    @Expose
    public String imageSrc;                    //图片地址
    /**
     * The short keys w and h fill width and height; a missing key leaves the int at 0, so a zero
     * size cannot be told apart from an absent one.
     */
    @SerializedName("w")
    @Expose
    public int width;                          //宽
    @SerializedName("h")
    @Expose
    public int height;                         //高
    @SerializedName("link")
    @Expose
    public String link;                        //链接地址
    @SerializedName("shareText")
    @Expose
    public String shareText;                   //分享文案
    @SerializedName("shareImage")
    @Expose
    public String shareImage;                  //分享图片
    /**
     * An int flag, so an absent key reads as 0.
     */
    @SerializedName("shareRequest")
    @Expose
    public int shareRequest;                   //是否需要在跳过去之前请求分享文案
    @SerializedName("id")
    @Expose
    public String id;                          //用于定义banner唯一标识
    @SerializedName("cpsId")
    @Expose
    public String cpsId;
    @SerializedName("linkParams")
    @Expose
    public String linkParams;
    /**
     * The JSON key isOauth fills needAuth, so a search for the key name will not find this field
     * or its getNeedAuth and setNeedAuth accessors.
     */
    @SerializedName("isOauth")
    @Expose
    public int needAuth;         //是否需要授权
    @SerializedName("isLogin")
    @Expose
    public int isLogin;          //是否需要登陆
    /**
     * Unlike the int flags isLogin and needAuth, this flag is a String, so it stays null rather
     * than 0 when the key is absent.
     */
    @SerializedName("isShare")
    @Expose
    public String isShare;       //是否需要分享
    /**
     * The field keeps the same spelling as its JSON key, and the annotation value must match the
     * key letter for letter.
     */
    @SerializedName("isAddParamrter")
    @Expose
    public int isAddParamrter;

    public String getCpsId() {
        return cpsId;
    }

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public int getIsAddParamrter() {
        return isAddParamrter;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public String getIsShare() {
        return isShare;
    }

    public String getLink() {
        return link;
    }

    public String getLinkParams() {
        return linkParams;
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

    public int getWidth() {
        return width;
    }

    public void setCpsId(String cpsId) {
        this.cpsId = cpsId;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public void setIsAddParamrter(int isAddParamrter) {
        this.isAddParamrter = isAddParamrter;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkParams(String linkParams) {
        this.linkParams = linkParams;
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

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Only imageSrc, width, height and link are printed; for example an entry with imageSrc a.png,
     * width 750, height 300 and no link prints BannerInfo{imageSrc='a.png', width=750, height=300,
     * link='null'}.
     */
    @Override
    public String toString() {
        return "BannerInfo{" +
                "imageSrc='" + imageSrc + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", link='" + link + '\'' +
                '}';
    }
}
