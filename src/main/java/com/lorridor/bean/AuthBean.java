/*
 * Carries authorization settings that Gson parses from JSON: several URL strings, rid and sid
 * strings, a specialPid string and three integer switches. Gson writes each field straight from
 * the key in its @SerializedName, not through the setters, so a key can differ from its Java name.
 * Callers read the values through the getters after parsing.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class AuthBean implements Serializable{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The JSON key is oauthUrl, but the field and its accessors say authUrl; if the server renames
     * the key, change the annotation value, not the field.
     */
    @Expose
    @SerializedName("oauthUrl")
    String authUrl;
    /**
     * Read from isOauth and isOpenOauth respectively; as ints, both stay 0 when their key is
     * absent.
     */
    @Expose
    @SerializedName("isOauth")
    int isAuth;
    @Expose
    @SerializedName("isOpenOauth")
    int isOpenAuth;
    @SerializedName("rid")
    @Expose
    String rid;
    @SerializedName("sid")
    @Expose
    String sid;

    @SerializedName("tbOathUrl")
    @Expose
    String tbOathUrl;

    @SerializedName("isOpenChannel")
    @Expose
    int isOpenChannel;

    @SerializedName("specialPid")
    @Expose
    String specialPid;


    public String getAuthUrl() {
        return authUrl;
    }

    public String getTbOathUrl() {
        return tbOathUrl;
    }

    public void setTbOathUrl(String tbOathUrl) {
        this.tbOathUrl = tbOathUrl;
    }

    public int getIsOpenChannel() {
        return isOpenChannel;
    }

    public void setIsOpenChannel(int isOpenChannel) {
        this.isOpenChannel = isOpenChannel;
    }

    public String getSpecialPid() {
        return specialPid;
    }

    public void setSpecialPid(String specialPid) {
        this.specialPid = specialPid;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public int getIsOpenAuth() {
        return isOpenAuth;
    }

    public void setIsOpenAuth(int isOpenAuth) {
        this.isOpenAuth = isOpenAuth;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
