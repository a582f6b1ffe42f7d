package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * 活动弹窗/悬浮入口：type区分弹窗，level为弹出顺序，list为一组弹窗；分享参数同ShareUtils.share
 */
public class Double11Tab implements Serializable {

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("level")
    private int level;

    @Expose
    @SerializedName("isShow")
    private int isShow;

    @Expose
    @SerializedName("list")
    private List<Double11Tab> list;

    @Expose
    @SerializedName("img")
    private String img;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("cpsId")
    private String cpsId;

    @Expose
    @SerializedName("linkParams")
    private String linkParams;

    @Expose
    @SerializedName("needAuth")
    private int needAuth;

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
    @SerializedName("isAddParamrter")
    private int isAddParamrter;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public List<Double11Tab> getList() {
        return list;
    }

    public void setList(List<Double11Tab> list) {
        this.list = list;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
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

    public int getNeedAuth() {
        return needAuth;
    }

    public void setNeedAuth(int needAuth) {
        this.needAuth = needAuth;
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

    public int getIsAddParamrter() {
        return isAddParamrter;
    }

    public void setIsAddParamrter(int isAddParamrter) {
        this.isAddParamrter = isAddParamrter;
    }

}
