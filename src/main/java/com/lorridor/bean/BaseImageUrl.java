package com.lorridor.bean;

import java.io.Serializable;

public class BaseImageUrl implements Serializable {
    private String img;
    private String url;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

}
