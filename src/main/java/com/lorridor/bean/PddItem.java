/*
 * Maps seven string keys, title, desc, price, icon, cid, coverImg and leftIcon, from JSON into
 * fields of the same names, with a getter and setter for each. Nothing is checked or converted:
 * price and cid stay strings exactly as received, and any key absent from the response leaves its
 * field null.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class PddItem implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("title")
    String title;
    @Expose
    @SerializedName("desc")
    String desc;
    /**
     * Price is text, not a number, so any arithmetic on it needs the caller to parse it first.
     */
    @Expose
    @SerializedName("price")
    String price;
    @Expose
    @SerializedName("icon")
    String icon;
    @Expose
    @SerializedName("cid")
    String cid;
    @Expose
    @SerializedName("coverImg")
    String coverImg;
    @Expose
    @SerializedName("leftIcon")
    String leftIcon;

    public String getLeftIcon() {
        return leftIcon;
    }

    public void setLeftIcon(String leftIcon) {
        this.leftIcon = leftIcon;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getIcon() {
        return icon;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
