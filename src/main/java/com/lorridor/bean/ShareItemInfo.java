package com.lorridor.bean;

import java.io.Serializable;

public class ShareItemInfo implements Serializable {
    private String coverImage;
    private String count;
    private String fee;
    private String link;
    private String createdTime;

    public String getCoverImage() {
        return coverImage;
    }

    public String getCount() {
        return count;
    }

    public String getFee() {
        return fee;
    }

    public String getLink() {
        return link;
    }

    public String getCreatedTime() {
        return createdTime;
    }

}
