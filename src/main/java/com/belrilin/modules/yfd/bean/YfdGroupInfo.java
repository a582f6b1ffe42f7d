/*
 * Holds a group-sending block that Gson fills from JSON, with each field read from the key named
 * in its @SerializedName. YfdInitEntity carries one of these as sendInfo. The class is
 * Serializable, so it can be serialized along with that entity.
 */
package com.belrilin.modules.yfd.bean;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class YfdGroupInfo implements Serializable {
    /**
     * This is Robust's patch hook. Gson skips static fields by default, so it never reaches or
     * leaves the JSON.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @SerializedName("sendTip")
    String sendTip;
    @SerializedName("bindWay")
    String bindWay;
    /**
     * The percentage is kept as the raw JSON string, and nothing here parses it as a number.
     */
    @SerializedName("percentage")
    String percentage;
    @SerializedName("limitTip")
    String limitTip;
    /**
     * This list is separate from the groupList that YfdInitEntity reads from its own top-level
     * key.
     */
    @SerializedName("groupList")
    List<YfdGroupItem> groupList;

    public String getSendTip() {
        return sendTip;
    }

    public void setSendTip(String sendTip) {
        this.sendTip = sendTip;
    }

    public String getBindWay() {
        return bindWay;
    }

    public void setBindWay(String bindWay) {
        this.bindWay = bindWay;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getLimitTip() {
        return limitTip;
    }

    public void setLimitTip(String limitTip) {
        this.limitTip = limitTip;
    }

    public List<YfdGroupItem> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<YfdGroupItem> groupList) {
        this.groupList = groupList;
    }
}
