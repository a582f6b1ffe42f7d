package com.lorridor.bean;

import java.io.Serializable;
import java.util.List;

public class MyWInItemBean implements Serializable {
    private int activityId;
    private String activityUrl;
    private List<String> avatars;
    private int code;
    private List<MyWInCodeBean> codeList;
    private String coverImage;
    private int currentCount;
    private String dateLottery;
    private int hasAddress;
    private int isTimeOver;
    private String itemUrl;
    private int lotteryStatus;
    private String lotteryTime;
    private String lotteryUrl;
    private String message;
    private String orderNo;
    private String originPrice;
    private String price;
    private int shipStatus;
    private int status;
    private long time;
    private String title;
    private int totalCount;

    public int getActivityId() {
        return activityId;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public List<String> getAvatars() {
        return avatars;
    }

    public int getCode() {
        return code;
    }

    public List<MyWInCodeBean> getCodeList() {
        return codeList;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public String getDateLottery() {
        return dateLottery;
    }

    public int getHasAddress() {
        return hasAddress;
    }

    public int getIsTimeOver() {
        return isTimeOver;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public int getLotteryStatus() {
        return lotteryStatus;
    }

    public String getLotteryTime() {
        return lotteryTime;
    }

    public String getLotteryUrl() {
        return lotteryUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getPrice() {
        return price;
    }

    public int getShipStatus() {
        return shipStatus;
    }

    public int getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalCount() {
        return totalCount;
    }

}
