package com.lorridor.bean;

import java.io.Serializable;

public class ImageCheckBean implements Serializable {
    private String imageUrl;
    private boolean check;

    public ImageCheckBean(String imageUrl, boolean check) {
        this.imageUrl = imageUrl;
        this.check = check;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

}
