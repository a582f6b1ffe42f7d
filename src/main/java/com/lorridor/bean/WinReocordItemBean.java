package com.lorridor.bean;

import java.io.Serializable;

public class WinReocordItemBean implements Serializable {
    private String code;
    private String coverImage;
    private String dateLottery;
    private String dayStart;
    private String itemUrl;
    private String lotteryUrl;
    private int number;
    private String oldPrice;
    private String price;
    private String title;
    private int total;
    private String winUser;

    public String getCode() {
        return code;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getDateLottery() {
        return dateLottery;
    }

    public String getDayStart() {
        return dayStart;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public String getLotteryUrl() {
        return lotteryUrl;
    }

    public int getNumber() {
        return number;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public String getWinUser() {
        return winUser;
    }

}
