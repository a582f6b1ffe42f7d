/*
 * Gathers what a share action needs (images, link, texts and a channel number) from JSON keys
 * whose names often differ from the Java fields, plus a pageId without Gson annotations that is
 * set through setPageId. toString is the one method with logic: it first asks PatchProxy whether a
 * redirect installed in changeQuickRedirect replaces it, and only if not builds its own text.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

public class ShareInfo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * There are two image sources: the list under the key image and the single string under the
     * key shareImg, stored independently of each other.
     */
    @Expose
    @SerializedName("image")
    private List<String> shareImage;//分享图片
    @Expose
    @SerializedName("shareImg")
    private String newShareImage;//分享图片
    /**
     * Read from the key url and exposed as getShareLink.
     */
    @Expose
    @SerializedName("url")
    private String shareLink;//分享链接
    @Expose
    @SerializedName("tkl")
    private String tkl;


    @Expose
    @SerializedName("des")
    private String shareDesc;//分享描述

    @Expose
    @SerializedName("title")
    private String shareTitle;//分享标题

    @Expose
    @SerializedName("content")
    private String shareContent;//分享文案

    /**
     * An int, so a missing channel key reads as 0.
     */
    @Expose
    @SerializedName("channel")
    private int channel;//渠道
    @Expose
    @SerializedName("predict")
    private String predict;
    @Expose
    @SerializedName("defComment")
    String comment;
    /**
     * Read from the key sqbComment, while the key defComment fills comment.
     */
    @Expose
    @SerializedName("sqbComment")
    String commentFee;

    @Expose
    @SerializedName("id")
    String id;

    private String pageId;

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommentFee() {
        return commentFee;
    }

    public void setCommentFee(String commentFee) {
        this.commentFee = commentFee;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getPredict() {
        return predict;
    }

    public void setPredict(String predict) {
        this.predict = predict;
    }

    public List<String> getShareImage() {
        return shareImage;
    }

    public void setShareImage(List<String> shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getTkl() {
        return tkl;
    }

    public void setTkl(String tkl) {
        this.tkl = tkl;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getChannel() {
        return channel;
    }

    public String getNewShareImage() {
        return newShareImage;
    }

    public void setNewShareImage(String newShareImage) {
        this.newShareImage = newShareImage;
    }

    @Override
    public String toString() {
        // Passes no arguments, this instance, the static redirect and String as the return type;
        // when the result reports isSupported, its value is returned in place of the text built
        // below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8062, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Lists the share fields only; predict, comment, commentFee, id and pageId do not appear,
        // and null fields print as null.
        return "ShareInfo{" +
                "shareImage=" + shareImage +
                ", newShareImage='" + newShareImage + '\'' +
                ", shareLink='" + shareLink + '\'' +
                ", tkl='" + tkl + '\'' +
                ", shareDesc='" + shareDesc + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                ", shareContent='" + shareContent + '\'' +
                ", channel=" + channel +
                '}';
    }
}
