/*
 * Describes a single course as Gson parses it, used as the element type of CourseListResp and of
 * the nested list inside CollegeItemBean. It mirrors the lock fields of CollegeItemBean, so a
 * course and its group each carry their own isLock and unlockCondition.
 */
package com.belrilin.modules.college.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CourseItemBean implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    /**
     * Counts are kept as strings; Gson also reads a JSON number into them, and callers must parse
     * before doing arithmetic.
     */
    @SerializedName("learnCount")
    private String learnCount;
    @SerializedName("shareCount")
    private String shareCount;
    /**
     * Integer flag, so the JSON must supply a number rather than true or false.
     */
    @SerializedName("containVideo")
    private int containVideo;
    /**
     * Same int typing as containVideo; this class passes the values through unchanged.
     */
    @SerializedName("isLock")
    private int isLock;
    @SerializedName("unlockCondition")
    private String unlockCondition;
    @SerializedName("link")
    private String link;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLearnCount() {
        return learnCount;
    }

    public void setLearnCount(String learnCount) {
        this.learnCount = learnCount;
    }

    public String getShareCount() {
        return shareCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public int getContainVideo() {
        return containVideo;
    }

    public void setContainVideo(int containVideo) {
        this.containVideo = containVideo;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public String getUnlockCondition() {
        return unlockCondition;
    }

    public void setUnlockCondition(String unlockCondition) {
        this.unlockCondition = unlockCondition;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
