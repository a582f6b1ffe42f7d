/*
 * Gson-mapped single course, found inside CollegeItemBean lists and CourseListResp pages. It holds
 * id, image, link and title strings, learn and share counts, a containVideo int, and the same
 * isLock and unlockCondition pair as CollegeItemBean.
 */
package com.lorridor.module.college.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CourseItemBean implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("image")
    public String image;
    @SerializedName("link")
    public String link;
    @SerializedName("title")
    public String title;
    /**
     * Counts are kept as strings exactly as sent, so nothing here parses them as numbers.
     */
    @SerializedName("learnCount")
    public String learnCount;
    @SerializedName("shareCount")
    public String shareCount;
    /**
     * An int flag that stays 0 when the key is missing.
     */
    @SerializedName("containVideo")
    public int containVideo;
    /**
     * Int lock state that stays 0 when the key is missing.
     */
    @SerializedName("isLock")
    public int isLock;
    /**
     * Text paired with isLock; it stays null when the key is absent.
     */
    @SerializedName("unlockCondition")
    public String unlockCondition;


    public int getContainVideo() {
        return containVideo;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIsLock() {
        return isLock;
    }

    public String getLearnCount() {
        return learnCount;
    }

    public String getLink() {
        return link;
    }

    public String getShareCount() {
        return shareCount;
    }

    public String getTitle() {
        return title;
    }

    public String getUnlockCondition() {
        return unlockCondition;
    }

    public void setContainVideo(int containVideo) {
        this.containVideo = containVideo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public void setLearnCount(String learnCount) {
        this.learnCount = learnCount;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnlockCondition(String unlockCondition) {
        this.unlockCondition = unlockCondition;
    }
}
