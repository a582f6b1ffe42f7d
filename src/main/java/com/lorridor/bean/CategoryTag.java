package com.lorridor.bean;

import java.io.Serializable;

public class CategoryTag implements Serializable {
    private String image;
    private String link;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

}
