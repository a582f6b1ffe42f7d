/*
 * Holds one insurance info item that Gson reads from JSON under the keys title, content, icon and
 * helpLink, with plain getters and setters.
 */
package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance travel whole through Java serialization, for example
 * inside a Bundle.
 */
public class InsuranceInfoEntity implements Serializable {

    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("content")
    public String content;
    @Expose
    @SerializedName("icon")
    public String icon;
    @Expose
    @SerializedName("helpLink")
    public String helpLink;

    public String getContent() {
        return content;
    }

    public String getHelpLink() {
        return helpLink;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHelpLink(String helpLink) {
        this.helpLink = helpLink;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
