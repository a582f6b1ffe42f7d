package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageDoc implements Serializable {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("img")
    private String img;
    @Expose
    @SerializedName("doc")
    private String doc;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getDoc() {
        return doc;
    }

}
