/*
 * Holds one entry of a block: display text, link, remark text and color, an icon address, a
 * message count and several int flags, filled by Gson except for image. The accessors pass values
 * through unchanged; the flags are ints, so a missing key reads as 0.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

/**
 * mine module block item
 */
public class MineBlockItemBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * text is filled from the "title" key, remark from "subtitle" and remarkColor from
     * "subtitleClr".
     */
    @Expose
    @SerializedName("title")
    private String text;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("subtitle")
    private String remark;
    @Expose
    @SerializedName("subtitleClr")
    private String remarkColor;
    private int image;

    /**
     * isOauth, isJumpAli, isUpgrade and isLogin are int flags rather than booleans, so code
     * reading them compares numbers, and an absent key gives 0.
     */
    @Expose
    @SerializedName("isOauth")
    private int isOauth;

    @Expose
    @SerializedName("isJumpAli")
    private int isJumpAli;

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("isUpgrade")
    private int isUpgrade;

    @Expose
    @SerializedName("isLogin")
    private int isLogin;

    /**
     * Unlike the flags, newMsgNum is a package-private String, so it is null when missing and has
     * to be parsed before any arithmetic.
     */
    @Expose
    @SerializedName("newMsgNum")
    String newMsgNum;

    public int getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public String getNewMsgNum() {
        return newMsgNum;
    }

    public void setNewMsgNum(String newMsgNum) {
        this.newMsgNum = newMsgNum;
    }

    public int getIsOauth() {
        return isOauth;
    }

    public void setIsOauth(int isOauth) {
        this.isOauth = isOauth;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getRemarkColor() {
        return remarkColor;
    }

    public void setRemarkColor(String remarkColor) {
        this.remarkColor = remarkColor;
    }

    public int getIsJumpAli() {
        return isJumpAli;
    }

    public void setIsJumpAli(int isJumpAli) {
        this.isJumpAli = isJumpAli;
    }

    public int getIsUpgrade() {
        return isUpgrade;
    }

    public void setIsUpgrade(int isUpgrade) {
        this.isUpgrade = isUpgrade;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
