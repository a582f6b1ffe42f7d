package com.lorridor.bean;

import java.io.Serializable;

public class ImageDoc implements Serializable {
    private String id;
    private String img;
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
