/*
 * Carries one response for public rebate setup: server host, token, pid, ip, a config block,
 * banners, a check note and int fields for config state, countdown and status. Gson maps each JSON
 * key onto the field of the same name, except configInfo, which lands in config. The accessors
 * store and return values as they are, with no validation, so any meaning of the int codes is
 * decided by the code that reads them.
 */
package com.belrilin.modules.cloud.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.network.bean.MiddleDetialResp;

import java.io.Serializable;
import java.util.List;

public class PublicRebateEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("serverHost")
    String serverHost;

    @Expose
    @SerializedName("token")
    String token;

    @Expose
    @SerializedName("banners")
    List<MiddleDetialResp> banners;

    @Expose
    @SerializedName("pid")
    String pid;

    /**
     * Mapped from configInfo; stays null when the response omits it.
     */
    @Expose
    @SerializedName("configInfo")
    PublicRebateConfigEntity config;

    @Expose
    @SerializedName("ip")
    String ip;

    @Expose
    @SerializedName("checkNote")
    String checkNote;

    /**
     * Primitive int, so an absent key or JSON null gives 0, the same as an explicit 0; nothing
     * here can tell those cases apart.
     */
    @Expose
    @SerializedName("isConfig")
    int isConfig;

    @Expose
    @SerializedName("countdown")
    long countdown;

    @Expose
    @SerializedName("status")
    int status;

    public String getCheckNote() {
        return checkNote;
    }

    public void setCheckNote(String checkNote) {
        this.checkNote = checkNote;
    }

    public int getIsConfig() {
        return isConfig;
    }

    public void setIsConfig(int isConfig) {
        this.isConfig = isConfig;
    }

    public String getServerHost() {
        return serverHost;
    }

    public void setServerHost(String serverHost) {
        this.serverHost = serverHost;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public PublicRebateConfigEntity getConfig() {
        return config;
    }

    public void setConfig(PublicRebateConfigEntity config) {
        this.config = config;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this object.
     */
    public List<MiddleDetialResp> getBanners() {
        return banners;
    }

    public void setBanners(List<MiddleDetialResp> banners) {
        this.banners = banners;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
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
}
