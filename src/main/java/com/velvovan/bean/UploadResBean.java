package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An uploaded image: the key sent back with a form and the url it is shown from.
 */
public class UploadResBean implements Serializable {

    @Expose
    @SerializedName("key")
    String key;
    @Expose
    @SerializedName("src")
    String src;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
