/*
 * Holds the application state from one response: three int codes from "groupRole", "hasApply" and
 * "appStatus" and a boolean from "status", each set by Gson from its annotated key.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class XsjApplyResp implements Serializable {

    @Expose
    @SerializedName("groupRole")
    int groupRole;
    /**
     * Kept as an int rather than a boolean, so it carries whatever number the response sends, and
     * an absent key gives 0.
     */
    @Expose
    @SerializedName("hasApply")
    int hasApply;
    @Expose
    @SerializedName("appStatus")
    int appStatus;

    @Expose
    @SerializedName("status")
    boolean status;

    public int getGroupRole() {
        return groupRole;
    }

    public void setGroupRole(int groupRole) {
        this.groupRole = groupRole;
    }

    public int getHasApply() {
        return hasApply;
    }

    public void setHasApply(int hasApply) {
        this.hasApply = hasApply;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
