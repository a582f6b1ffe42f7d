package com.belrilin.modules.cloud.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The WeChat groups of the cloud dispatch, with the tip above the list, the time of the last
 * update and the notice shown when sending is stopped.
 */
public class GroupListEntity implements Serializable {

    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("updateTime")
    String updateTime;

    @Expose
    @SerializedName("notice")
    String notice;

    @Expose
    @SerializedName("list")
    List<GroupItemEntity> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public List<GroupItemEntity> getList() {
        return list;
    }

    public void setList(List<GroupItemEntity> list) {
        this.list = list;
    }
}
