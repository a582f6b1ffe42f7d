package com.belrilin.modules.app.entity.nrw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Invite share: the poster image and the text copied with it.
 */
public class ShareEntity implements Serializable {

    @Expose
    @SerializedName("img")
    private String img;
    @Expose
    @SerializedName("text")
    private String text;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
