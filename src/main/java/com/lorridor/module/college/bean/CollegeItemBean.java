/*
 * Gson-mapped course group holding a title, description, id and link, and a list of CourseItemBean
 * entries. It also carries an integer showStyle, a lock state as an int with its unlock condition
 * text, and an isRec flag.
 */
package com.lorridor.module.college.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CollegeItemBean implements Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("desc")
    public String desc;
    @SerializedName("id")
    public String id;
    @SerializedName("list")
    public List<CourseItemBean> list;
    /**
     * Kept as a raw int; no style values are defined here.
     */
    @SerializedName("showStyle")
    public int showStyle;
    @SerializedName("link")
    public String link;
    /**
     * Lock state arrives as an int rather than a boolean, the same as CourseItemBean.isLock; it
     * stays 0 when the key is missing.
     */
    @SerializedName("isLock")
    public int isLock;
    @SerializedName("unlockCondition")
    public String unlockCondition;
    /**
     * Stays false when the JSON lacks isRec, because Gson builds this class through its default
     * constructor, which runs this initializer.
     */
    @SerializedName("isRec")
    public boolean isRec = false;


    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public int getIsLock() {
        return isLock;
    }

    public String getLink() {
        return link;
    }

    public List<CourseItemBean> getList() {
        return list;
    }

    public int getShowStyle() {
        return showStyle;
    }

    public String getTitle() {
        return title;
    }

    public String getUnlockCondition() {
        return unlockCondition;
    }

    public boolean isRec() {
        return isRec;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setList(List<CourseItemBean> list) {
        this.list = list;
    }

    /**
     * The setter setRec and the getter isRec follow bean naming for the boolean field.
     */
    public void setRec(boolean rec) {
        isRec = rec;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnlockCondition(String unlockCondition) {
        this.unlockCondition = unlockCondition;
    }
}
