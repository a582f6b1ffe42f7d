/*
 * Describes one course group as parsed by Gson: text fields, a display style, lock state with its
 * unlock condition, and the courses it contains as CourseItemBean entries. Both CollegeListResp
 * and CollegeIndexResp hold it, the latter also as its single recommended group.
 */
package com.belrilin.modules.college.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CollegeItemBean implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("desc")
    private String desc;
    @SerializedName("link")
    private String link;
    /**
     * An integer code; the classes here attach no meaning to its values.
     */
    @SerializedName("showStyle")
    private int showStyle;
    @SerializedName("unlockCondition")
    private String unlockCondition;
    /**
     * Stored as an int, so the JSON must give a number here; a JSON true or false would make Gson
     * fail to parse the response.
     */
    @SerializedName("isLock")
    private int isLock;
    @SerializedName("list")
    private List<CourseItemBean> list;

    public boolean isRec() {
        return isRec;
    }

    public void setRec(boolean rec) {
        isRec = rec;
    }

    /**
     * Gson maps by field, so declaring it below the accessors changes nothing; a missing isRec key
     * leaves it false.
     */
    @SerializedName("isRec")
    private boolean isRec=false;

    public int getShowStyle() {
        return showStyle;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<CourseItemBean> getList() {
        return list;
    }

    public void setList(List<CourseItemBean> list) {
        this.list = list;
    }
}
