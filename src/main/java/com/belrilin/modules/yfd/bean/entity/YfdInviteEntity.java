/*
 * Holds invite details parsed by Gson: a notice, an invite count, an exchange flag, and texts for
 * status, activity time and button.
 */
package com.belrilin.modules.yfd.bean.entity;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class YfdInviteEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @SerializedName("notice")
    String notice;
    /**
     * Both inviteNum and isExchange are primitives, so they default to 0 when their keys are
     * missing.
     */
    @SerializedName("inviteNum")
    int inviteNum;
    /**
     * isExchange is an int flag rather than a boolean, so a boolean in the JSON would not map onto
     * it.
     */
    @SerializedName("isExchange")
    int isExchange;
    @SerializedName("statusText")
    String statusText;
    /**
     * The activity time is kept as a display string, and nothing here parses it as a date.
     */
    @SerializedName("activityTime")
    String activityTime;
    @SerializedName("buttonText")
    String buttonText;

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getInviteNum() {
        return inviteNum;
    }

    public void setInviteNum(int inviteNum) {
        this.inviteNum = inviteNum;
    }

    public int getIsExchange() {
        return isExchange;
    }

    public void setIsExchange(int isExchange) {
        this.isExchange = isExchange;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
}
