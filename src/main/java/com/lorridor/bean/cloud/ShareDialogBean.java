/*
 * Sets up a share dialog with an int showCircle flag and a list of groups. Each group is a nested
 * GroupsBean with an id, a name and a checked state. Gson fills showCircle, groups, and each
 * group's id and name from the JSON.
 */
package com.lorridor.bean.cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShareDialogBean implements Serializable {

    @Expose
    @SerializedName("showCircle")
    public int showCircle;
    @Expose
    @SerializedName("groups")
    public List<GroupsBean> groups;

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public int getShowCircle() {
        return showCircle;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }

    public void setShowCircle(int showCircle) {
        this.showCircle = showCircle;
    }

    public static class GroupsBean implements Serializable {

        @Expose
        @SerializedName("groupId")
        public String groupId;
        @Expose
        @SerializedName("groupName")
        public String groupName;

        public boolean isChecked = true;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }
    }
}
