/*
 * Data holder of mostly string fields for prices, fees, allowance, coupon, progress and button
 * titles, plus a list of image strings, a boxed countdown and a video string. Every value is
 * stored and returned unchanged, and none of the numeric-looking strings is parsed here.
 */
package com.college.bean;

import java.util.List;

public class SuperDayDetailHead {

    public String allowance;
    public String amountText;
    public List<String> auctionImages;
    public String btnSubTitle;
    public String btnTitle;
    /**
     * A boxed Long, so it is null when never set; unboxing it into a long then throws
     * NullPointerException.
     */
    public Long countdown;
    public String coupon;
    public String feeText;
    public String itemId;
    /**
     * Prices and progress are kept as strings, so any arithmetic or formatting needs parsing by
     * the caller.
     */
    public String originPrice;
    public String price;
    public String progress;
    public String title;

    /**
     * Starts as an empty string rather than null, unlike every other field here; setVideo can
     * still store null.
     */
    public String video = "";

    public String getAllowance() {
        return allowance;
    }

    public String getAmountText() {
        return amountText;
    }

    public List<String> getAuctionImages() {
        return auctionImages;
    }

    public String getBtnSubTitle() {
        return btnSubTitle;
    }

    public String getBtnTitle() {
        return btnTitle;
    }

    /**
     * Returns the boxed value, possibly null; callers that compare or unbox it must handle that.
     */
    public Long getCountdown() {
        return countdown;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getFeeText() {
        return feeText;
    }

    public String getItemId() {
        return itemId;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getProgress() {
        return progress;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public void setAllowance(String allowance) {
        this.allowance = allowance;
    }

    public void setAmountText(String amountText) {
        this.amountText = amountText;
    }

    /**
     * Stores the list reference itself, so later changes made by the caller show through
     * getAuctionImages.
     */
    public void setAuctionImages(List<String> auctionImages) {
        this.auctionImages = auctionImages;
    }

    public void setBtnSubTitle(String btnSubTitle) {
        this.btnSubTitle = btnSubTitle;
    }

    public void setBtnTitle(String btnTitle) {
        this.btnTitle = btnTitle;
    }

    public void setCountdown(Long countdown) {
        this.countdown = countdown;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setFeeText(String feeText) {
        this.feeText = feeText;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
