/*
 * Describes one banner entry, with all values read by Gson from same-named keys: two image
 * strings, a link with extra link parameters, share text and image, a cpsId, a numeric whRate and
 * several int flags. Fields and accessors are declared interleaved, and each accessor only reads
 * or writes its own field with no checks. When a key is missing, the int flags default to 0 and
 * whRate to 0.0.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

/**
 * 展示在搜索页,个人页等页面的中间位置的banner
 */
public class MiddleDetialResp implements Serializable{
    /**
     * Static hook never read here; Gson and Java serialization both skip it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("isLogin")
    private int isLogin;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("shareImage")
    private String shareImage;
    @Expose
    @SerializedName("isOauth")
    private int isOauth;


    @Expose
    @SerializedName("isAddParamrter")
    private int isAddParamrter;

    public void setIsAddParamrter(int isAddParamrter) {
        this.isAddParamrter = isAddParamrter;
    }

    public int getIsAddParamrter() {
        return isAddParamrter;
    }

    @Expose
    @SerializedName("cpsId")
    private String cpsId;

    public String getCpsId() {
        return cpsId;
    }

    public void setCpsId(String cpsId) {
        this.cpsId = cpsId;
    }


    @Expose
    @SerializedName("linkParams")
    private String linkParams;

    public void setLinkParams(String linkParams) {
        this.linkParams = linkParams;
    }

    public String getLinkParams() {
        return linkParams;
    }

    @Expose
    @SerializedName("shareText")
    private String shareText;

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    @Expose
    @SerializedName("shareRequest")
    private int shareRequest;

    public int getShareRequest() {
        return shareRequest;
    }

    public void setShareRequest(int shareRequest) {
        this.shareRequest = shareRequest;
    }


    /**
     * Read from its own key, separate from image above. Both are plain strings, and neither is
     * checked or derived from the other.
     */
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    /**
     * A JSON number parsed as a double. An absent key leaves 0.0, which cannot be told apart from
     * a sent 0.
     */
    @Expose
    @SerializedName("whRate")
    private double whRate;

    public double getWhRate() {
        return whRate;
    }

    public void setWhRate(double whRate) {
        this.whRate = whRate;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setIsOauth(int isOauth) {
        this.isOauth = isOauth;
    }

    public String getImage() {
        return image;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public String getLink() {
        return link;
    }

    public String getShareImage() {
        return shareImage;
    }

    public int getIsOauth() {
        return isOauth;
    }
}
