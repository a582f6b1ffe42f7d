/*
 * Maps five JSON keys onto public fields through Gson annotations and exposes them through plain
 * accessors, with no logic of its own.
 */
package com.belrilin.modules.app.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MineGoldEntity implements Serializable {

    @Expose
    @SerializedName("icon")
    public String icon;
    @Expose
    @SerializedName("isAlert")
    public int isAlert;
    @Expose
    @SerializedName("isShow")
    public int isShow;
    @Expose
    @SerializedName("link")
    public String link;
    @Expose
    @SerializedName("num")
    public String num;

    public String getIcon() {
        return icon;
    }

    public int getIsAlert() {
        return isAlert;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getLink() {
        return link;
    }

    public String getNum() {
        return num;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsAlert(int isAlert) {
        this.isAlert = isAlert;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
