package com.lorridor.bean;

import java.io.Serializable;

public class OrderItemInfo implements Serializable {
    private String title;
    private String coverImage;
    private String source;
    private String status;
    private String price;
    private String tkPrice;
    private String orderTime;

    public String getTitle() {
        return title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getPrice() {
        return price;
    }

    public String getTkPrice() {
        return tkPrice;
    }

    public String getOrderTime() {
        return orderTime;
    }

}
