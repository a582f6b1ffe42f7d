/*
 * Carries one page of a share list response, with Gson mapping the keys "fxk", "list", "isEnd" and
 * "wp" onto the fields by their annotations. The Java field names can change freely, but the
 * annotation strings must match the JSON keys.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorridor.bean.FxkInfo;
import com.lorridor.bean.ShareItemInfo;

import java.io.Serializable;
import java.util.List;

public class ShareListResp implements Serializable {
    @Expose
    @SerializedName("fxk")
    private FxkInfo fxkInfo;
    @Expose
    @SerializedName("list")
    private List<ShareItemInfo> shareItemInfos;
    @Expose
    @SerializedName("isEnd")
    private boolean isEnd;
    @Expose
    @SerializedName("wp")
    private String wp;


    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public FxkInfo getFxkInfo() {
        return fxkInfo;
    }

    public void setFxkInfo(FxkInfo fxkInfo) {
        this.fxkInfo = fxkInfo;
    }

    public List<ShareItemInfo> getShareItemInfos() {
        return shareItemInfos;
    }

    public void setShareItemInfos(List<ShareItemInfo> shareItemInfos) {
        this.shareItemInfos = shareItemInfos;
    }

    @Override
    public String toString() {
        // Puts single quotes around wp alone, so a null wp prints as 'null' while null objects
        // print bare.
        return "ShareListResp{" +
                "fxkInfo=" + fxkInfo +
                ", shareItemInfos=" + shareItemInfos +
                ", isEnd=" + isEnd +
                ", wp='" + wp + '\'' +
                '}';
    }
}
