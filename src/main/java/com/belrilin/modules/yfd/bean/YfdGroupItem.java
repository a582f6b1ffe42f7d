package com.belrilin.modules.yfd.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 一个微信群：群名与是否开启发单（1 为开启）
 */
public class YfdGroupItem implements Serializable {
    @SerializedName("groupId")
    String groupId;
    @SerializedName("groupName")
    String groupName;
    @SerializedName("status")
    int stauts;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getStauts() {
        return stauts;
    }

    public void setStauts(int stauts) {
        this.stauts = stauts;
    }
}
