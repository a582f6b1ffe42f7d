package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import java.io.Serializable;
import java.util.List;

public class MyWInItemBean implements Serializable {
    @Expose
    private int activityId;
    @Expose
    private String activityUrl;
    @Expose
    private List<String> avatars;
    @Expose
    private int code;
    @Expose
    private List<MyWInCodeBean> codeList;
    @Expose
    private String coverImage;
    @Expose
    private int currentCount;
    @Expose
    private String dateLottery;
    @Expose
    private int hasAddress;
    @Expose
    private int isTimeOver;
    @Expose
    private String itemUrl;
    @Expose
    private int lotteryStatus;
    @Expose
    private String lotteryTime;
    @Expose
    private String lotteryUrl;
    @Expose
    private String message;
    @Expose
    private String orderNo;
    @Expose
    private String originPrice;
    @Expose
    private String price;
    @Expose
    private int shipStatus;
    @Expose
    private int status;
    @Expose
    private long time;
    @Expose
    private String title;
    @Expose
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
