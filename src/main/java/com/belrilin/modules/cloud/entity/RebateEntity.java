/*
 * Models a rebate response with a pid, banners, a countdown, a status code, an auto-callback flag
 * and a content string. Gson fills the fields by key and the accessors pass values through
 * untouched.
 */
package com.belrilin.modules.cloud.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.network.bean.MiddleDetialResp;

import java.io.Serializable;
import java.util.List;

public class RebateEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("pid")
    String pid;

    @Expose
    @SerializedName("banners")
    List<MiddleDetialResp> banners;

    /**
     * Declared long while status and the flag are int, so a countdown beyond int range still fits.
     */
    @Expose
    @SerializedName("countdown")
    long countdown;

    @Expose
    @SerializedName("status")
    int status;

    /**
     * Read from the key isAutoCallBack; the getter and setter keep the field's own name, so the
     * JSON and Java names differ here.
     */
    @Expose
    @SerializedName("isAutoCallBack")
    int isAuthBack;

    @Expose
    @SerializedName("content")
    String content;

    public List<MiddleDetialResp> getBanners() {
        return banners;
    }

    public void setBanners(List<MiddleDetialResp> banners) {
        this.banners = banners;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsAuthBack() {
        return isAuthBack;
    }

    public void setIsAuthBack(int isAuthBack) {
        this.isAuthBack = isAuthBack;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
