package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import java.io.Serializable;

public class WinReocordItemBean implements Serializable {
    @Expose
    private String code;
    @Expose
    private String coverImage;
    @Expose
    private String dateLottery;
    @Expose
    private String dayStart;
    @Expose
    private String itemUrl;
    @Expose
    private String lotteryUrl;
    @Expose
    private int number;
    @Expose
    private String oldPrice;
    @Expose
    private String price;
    @Expose
    private String title;
    @Expose
    private int total;
    @Expose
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
