/*
 * Combines a status block, a group record and an int switch read from the key wechatTimeLine, each
 * under its own JSON key, with plain accessors over them.
 */
package com.belrilin.modules.cloud.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class GroupEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Bound to statusInfo; if that key is absent the field stays null, so callers of getSendInfo
     * must handle null.
     */
    @Expose
    @SerializedName("statusInfo")
    SendInfoEntity sendInfo;

    @Expose
    @SerializedName("group")
    GroupListEntity group;

    @Expose
    @SerializedName("wechatTimeLine")
    int timeLineSwitch;

    public GroupListEntity getGroup() {
        return group;
    }

    public void setGroup(GroupListEntity group) {
        this.group = group;
    }

    public int getTimeLineSwitch() {
        return timeLineSwitch;
    }

    public void setTimeLineSwitch(int timeLineSwitch) {
        this.timeLineSwitch = timeLineSwitch;
    }

    public SendInfoEntity getSendInfo() {
        return sendInfo;
    }

    public void setSendInfo(SendInfoEntity sendInfo) {
        this.sendInfo = sendInfo;
    }
}
