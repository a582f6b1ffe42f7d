/*
 * Carries one block of the home page message area as Gson reads it. The block has color and icon
 * strings plus a list of AppIndexMessageItemBean entries, and Gson parses each entry into its own
 * item object. All five fields are exposed under their own names and have plain accessors.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 首页运营位，消息 的bean类
 */
public class AppIndexMessageBean implements Serializable {

    @Expose
    @SerializedName("backColor")
    public String backColor;
    @Expose
    @SerializedName("icon")
    public String icon;
    /**
     * Gson fills this with a new list of item beans. If the key is missing the list stays null, so
     * readers must check for null as well as for an empty list.
     */
    @Expose
    @SerializedName("list")
    public List<AppIndexMessageItemBean> list;
    @Expose
    @SerializedName("moreIcon")
    public String moreIcon;
    @Expose
    @SerializedName("textColor")
    public String textColor;

    public String getBackColor() {
        return backColor;
    }

    public String getIcon() {
        return icon;
    }

    public List<AppIndexMessageItemBean> getList() {
        return list;
    }

    public String getMoreIcon() {
        return moreIcon;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setBackColor(String backColor) {
        this.backColor = backColor;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setList(List<AppIndexMessageItemBean> list) {
        this.list = list;
    }

    public void setMoreIcon(String moreIcon) {
        this.moreIcon = moreIcon;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
