package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Share data of the 0-yuan draw (574, 577): title, message and image to share, the share type
 * and how many draw chances are left; passed to WinShareActivity as a Serializable extra.
 */
public class ShareWInBean implements Serializable {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("img")
    private String img;
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("count")
    private int count;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
