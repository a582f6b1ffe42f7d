/*
 * Describes one group as Gson maps it from JSON: identifiers, a name, last-send and creation
 * texts, a row number, two flags, a robot state code and a last word. The fields are
 * package-private and reached through getters and setters. The class is Serializable, so instances
 * can pass through Java serialization.
 */
package com.lorridor.bean.cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WXGroupBean implements Serializable{

    @SerializedName("GroupId")
    @Expose
    String groupId;
    @SerializedName("GroupName")
    @Expose
    String groupName;
    @SerializedName("GroupLastSendStr")
    @Expose
    String groupLastSendStr;
    /**
     * An int stays 0 when the key is missing from the JSON.
     */
    @SerializedName("row")
    @Expose
    int row;
    /**
     * The JSON key is upper-case CHECK while the field is check, so renaming the field keeps the
     * wire format but changing the annotation does not.
     */
    @SerializedName("CHECK")
    @Expose
    boolean check;
    @SerializedName("isSee")
    @Expose
    boolean isSee;
    @SerializedName("CreateDateTimeStr")
    @Expose
    String createDateTimeStr;
    @SerializedName("TbCellId")
    @Expose
    String tbCellId;
    /**
     * Read from the key RobotState1 although the field and its accessors use RobotStatus; keep the
     * annotation value when renaming.
     */
    @SerializedName("RobotState1")
    @Expose
    int RobotStatus;
    @SerializedName("LastWord")
    @Expose
    String lastWord;

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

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

    public String getGroupLastSendStr() {
        return groupLastSendStr;
    }

    public void setGroupLastSendStr(String groupLastSendStr) {
        this.groupLastSendStr = groupLastSendStr;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isSee() {
        return isSee;
    }

    public void setSee(boolean see) {
        isSee = see;
    }

    public String getCreateDateTimeStr() {
        return createDateTimeStr;
    }

    public void setCreateDateTimeStr(String createDateTimeStr) {
        this.createDateTimeStr = createDateTimeStr;
    }

    public String getTbCellId() {
        return tbCellId;
    }

    public void setTbCellId(String tbCellId) {
        this.tbCellId = tbCellId;
    }

    public int getRobotStatus() {
        return RobotStatus;
    }

    public void setRobotStatus(int robotStatus) {
        RobotStatus = robotStatus;
    }

    public String getLastWord() {
        return lastWord;
    }

    public void setLastWord(String lastWord) {
        this.lastWord = lastWord;
    }

}
