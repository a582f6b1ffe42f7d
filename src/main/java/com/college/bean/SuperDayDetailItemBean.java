/*
 * Data holder for one detail entry with identifiers, text, cover and video links, an image list,
 * tabs and counters. Every scalar field is a String, including created, updated, score, shareCount
 * and isDeleted. Dates, numbers and flags therefore pass through as text and must be parsed by
 * whoever reads them. No field has a default, so each is null until set.
 */
package com.college.bean;

import com.lorridor.bean.ImageItemBean;

import java.util.List;

public class SuperDayDetailItemBean {
    public String adminId;
    public String content;
    public String cover;
    /**
     * created and updated are strings with no format enforced here.
     */
    public String created;

    public String icon;
    public String id;

    /**
     * Holds ImageItemBean objects by reference; setImageList keeps the caller's list rather than a
     * copy.
     */
    public List<ImageItemBean> imageList;
    /**
     * A String, not a boolean, so getIsDeleted/setIsDeleted form a JavaBeans property named
     * isDeleted, and any flag value must be compared as text.
     */
    public String isDeleted;

    public String itemId;
    public String nick;
    public String score;
    /**
     * score and shareCount are text, so sorting or summing them needs parsing first.
     */
    public String shareCount;

    public List<String> tabs;

    public String title;
    public String updated;
    /**
     * video and videoCoverImg have no empty-string default, so they are null when absent.
     */
    public String video;
    public String videoCoverImg;

    public String getAdminId() {
        return adminId;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getCreated() {
        return created;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public List<ImageItemBean> getImageList() {
        return imageList;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getItemId() {
        return itemId;
    }

    public String getNick() {
        return nick;
    }

    public String getScore() {
        return score;
    }

    public String getShareCount() {
        return shareCount;
    }

    public List<String> getTabs() {
        return tabs;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated() {
        return updated;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoCoverImg() {
        return videoCoverImg;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageList(List<ImageItemBean> imageList) {
        this.imageList = imageList;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public void setTabs(List<String> tabs) {
        this.tabs = tabs;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoCoverImg(String videoCoverImg) {
        this.videoCoverImg = videoCoverImg;
    }
}
