package com.lorridor.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BaseImageUrl implements Serializable {
    @Expose
    private String img;
    @Expose
    private String url;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

}
