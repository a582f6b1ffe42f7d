/*
 * Holds the texts and link for a popup, which Gson reads from the JSON keys msg, button, link and
 * title.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MentorPopupInfo implements Serializable {

    @Expose
    @SerializedName("msg")
    public String msg;
    /**
     * The Java name differs from the JSON key: Gson fills btnText from "button", so look for
     * button in the payload, not btnText.
     */
    @Expose
    @SerializedName("button")
    public String btnText;
    @Expose
    @SerializedName("link")
    public String link;
    @Expose
    @SerializedName("title")
    public String title;

    public String getBtnText() {
        return btnText;
    }

    public String getLink() {
        return link;
    }

    public String getMsg() {
        return msg;
    }

    public String getTitle() {
        return title;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
