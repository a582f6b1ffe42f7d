/*
 * Data holder for one product entry with a title, image links, a link, price strings, sales texts,
 * a countdown and an onSale value. It has no logic and stores every value as given.
 */
package com.college.bean;

public class SuperTodayBean {
    public String cornerImage;
    /**
     * An int, 0 when unset; no unit or range is enforced here.
     */
    public int countdown;
    public String feeText;
    public String id;

    /**
     * Starts as an empty string rather than null; it is the only field with an initializer.
     */
    public String image = "";

    public String link;
    /**
     * Kept as an int rather than a boolean, defaulting to 0; getOnSale returns the raw number for
     * callers to interpret.
     */
    public int onSale;
    /**
     * Prices are strings, so comparing or computing with them needs parsing first.
     */
    public String originalPrice;
    public String price;
    public String salesTitle;
    public String salesVolume;

    public String title;

    public String getCornerImage() {
        return cornerImage;
    }

    public int getCountdown() {
        return countdown;
    }

    public String getFeeText() {
        return feeText;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public int getOnSale() {
        return onSale;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getSalesTitle() {
        return salesTitle;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public String getTitle() {
        return title;
    }

    public void setCornerImage(String cornerImage) {
        this.cornerImage = cornerImage;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setFeeText(String feeText) {
        this.feeText = feeText;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setOnSale(int onSale) {
        this.onSale = onSale;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSalesTitle(String salesTitle) {
        this.salesTitle = salesTitle;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
