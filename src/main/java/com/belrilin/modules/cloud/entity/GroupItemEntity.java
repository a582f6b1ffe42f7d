package com.belrilin.modules.cloud.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One WeChat group of the cloud dispatch: its id, name and member count, whether sending to it
 * is on (isOpen 1), its status with the status text and the FAQ shown for that status.
 */
public class GroupItemEntity implements Serializable {

    @Expose
    @SerializedName("groupId")
    String groupId;

    @Expose
    @SerializedName("groupName")
    String groupName;

    @Expose
    @SerializedName("peopleNum")
    String peopleNum;

    @Expose
    @SerializedName("isOpen")
    int isOpen;

    @Expose
    @SerializedName("status")
    int status;

    @Expose
    @SerializedName("statusName")
    String statusName;

    @Expose
    @SerializedName("faq")
    String faq;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getFaq() {
        return faq;
    }

    public void setFaq(String faq) {
        this.faq = faq;
    }
}
