package com.lorridor.bean;

import java.io.Serializable;

public class CourseBean implements Serializable {
    private String id;
    private String title;
    private String contents;
    private ImageItemBean image;
    private String url;
    private String time;
    private int isOpen;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContents() {
        return contents;
    }

    public ImageItemBean getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getTime() {
        return time;
    }

    public int getIsOpen() {
        return isOpen;
    }

}
