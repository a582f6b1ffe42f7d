/*
 * Holds a user's profile as Gson parses it: name, avatar, phone, id and openId strings plus a set
 * of int flags. Several fields are renamed from their JSON keys, and the flags stay ints, so
 * callers compare numbers rather than booleans.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class WinUserInfoBean implements Serializable{
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("avatar")
    private String avatar;
    /**
     * Read from the key phone, and returned by getMobile.
     */
    @Expose
    @SerializedName("phone")
    private String mobile;
    /**
     * showFee comes from isShowFee and showAgent from isAgent; the accessors follow the field
     * names, not the key names.
     */
    @Expose
    @SerializedName("isShowFee")
    private int showFee;
    @Expose
    @SerializedName("isAgent")
    private int showAgent;
    /**
     * userId is read from the key id.
     */
    @Expose
    @SerializedName("id")
    private String userId;
    /**
     * These flags are package-private, unlike the private fields above, so other classes in this
     * package can read them without the getters. A missing key leaves 0.
     */
    @SerializedName("isBindPhone")
    @Expose
    int isBindPhone;
    @SerializedName("isBindApp")
    @Expose
    int isBindApp;
    @SerializedName("isGroup")
    @Expose
    int isGroup;

    /**
     * openId is parsed like the other strings and is null if its key is missing.
     */
    @SerializedName("openId")
    @Expose
    private String openId;

    /**
     * The same default applies here: an absent isInvited, isFirst or isNew key yields 0, which
     * matches a real 0 from the server.
     */
    @SerializedName("isInvited")
    @Expose
    int isInvited;
    @SerializedName("isFirst")
    @Expose
    int isFirst;
    @SerializedName("isNew")
    @Expose
    int isNew;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getShowFee() {
        return showFee;
    }

    public void setShowFee(int showFee) {
        this.showFee = showFee;
    }

    public int getShowAgent() {
        return showAgent;
    }

    public void setShowAgent(int showAgent) {
        this.showAgent = showAgent;
    }

    public int getIsBindPhone() {
        return isBindPhone;
    }

    public void setIsBindPhone(int isBindPhone) {
        this.isBindPhone = isBindPhone;
    }

    public int getIsBindApp() {
        return isBindApp;
    }

    public void setIsBindApp(int isBindApp) {
        this.isBindApp = isBindApp;
    }

    public int getIsGroup() {
        return isGroup;
    }

    public void setIsGroup(int isGroup) {
        this.isGroup = isGroup;
    }

    public int getIsInvited() {
        return isInvited;
    }

    public void setIsInvited(int isInvited) {
        this.isInvited = isInvited;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }
}
