/*
 * Describes one entry of the home page message list: a title, a link with optional link
 * parameters, share text and image, and several int flags about login, authorization and sharing.
 * Gson fills every field from the JSON key of the same name, including the spelling
 * isAddParamrter. Renaming a field's @SerializedName string therefore breaks the match with the
 * payload. The accessors only read and write the public fields.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppIndexMessageItemBean implements Serializable {

    @Expose
    @SerializedName("cpsId")
    public String cpsId;
    /**
     * The int flags here stay 0 when their key is missing, so a missing flag cannot be told apart
     * from one sent as 0.
     */
    @Expose
    @SerializedName("isLogin")
    public int isLogin;
    @Expose
    @SerializedName("isAddParamrter")
    public int isAddParamrter;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("shareImage")
    public String shareImage;
    @Expose
    @SerializedName("shareRequest")
    public int shareRequest;
    @Expose
    @SerializedName("isOauth")
    public int isOauth;
    @Expose
    @SerializedName("link")
    public String link;
    @Expose
    @SerializedName("shareText")
    public String shareText;
    /**
     * Unlike the int flags around it, isShare is declared as a String. Gson keeps the raw text, so
     * a numeric 1 in the payload arrives as "1", and the field is null when the key is missing.
     * Callers must compare it as text.
     */
    @Expose
    @SerializedName("isShare")
    public String isShare;
    @Expose
    @SerializedName("linkParams")
    public String linkParams;

    public String getCpsId() {
        return cpsId;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public int getIsAddParamrter() {
        return isAddParamrter;
    }

    public String getTitle() {
        return title;
    }

    public String getShareImage() {
        return shareImage;
    }

    public int getShareRequest() {
        return shareRequest;
    }

    public int getIsOauth() {
        return isOauth;
    }

    public String getLink() {
        return link;
    }

    public String getShareText() {
        return shareText;
    }

    public String getIsShare() {
        return isShare;
    }

    public String getLinkParams() {
        return linkParams;
    }

    public void setCpsId(String cpsId) {
        this.cpsId = cpsId;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public void setIsAddParamrter(int isAddParamrter) {
        this.isAddParamrter = isAddParamrter;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setShareRequest(int shareRequest) {
        this.shareRequest = shareRequest;
    }

    public void setIsOauth(int isOauth) {
        this.isOauth = isOauth;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
    }

    public void setLinkParams(String linkParams) {
        this.linkParams = linkParams;
    }
}
