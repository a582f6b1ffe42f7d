/*
 * Data holder for one item card with media links, text fields, a cover image ratio, date and
 * schedule values, and a nested Item with price data. Every value is public and stored as given.
 * Only Item.getPrice changes a value on the way out, and tip is the only field with an
 * initializer.
 */
package com.college.bean;

import java.util.List;

public class SuperDayCenterItemBean {

    public List<String> actionImages;
    public String actionVideo;
    public String additionalText;
    public String couponText;
    public String coverImage;
    /**
     * Defaults to 0.0 when no value is set; nothing here checks its range.
     */
    public double coverImageRatio;
    /**
     * Held as a long despite the text-like name, and 0 when unset.
     */
    public long dateText;
    public int dateType;
    public String id;
    public String itemId;
    /**
     * The field is named item, but its accessors are getItems and setItems, so under JavaBeans
     * naming the property is items.
     */
    public Item item;
    public String link;
    public String linkParams;
    public String listLink;
    public String materialCount;
    public String orderReturnText;
    public String rule;
    public String sales;
    public int schedule;
    public String title;

    /**
     * Starts as an empty string rather than null, though setTip can still store null.
     */
    public String tip = "";

    public List<String> getActionImages() {
        return actionImages;
    }

    public String getActionVideo() {
        return actionVideo;
    }

    public String getAdditionalText() {
        return additionalText;
    }

    public String getCouponText() {
        return couponText;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public double getCoverImageRatio() {
        return coverImageRatio;
    }

    public long getDateText() {
        return dateText;
    }

    public int getDateType() {
        return dateType;
    }

    public String getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }

    public Item getItems() {
        return item;
    }

    public String getLink() {
        return link;
    }

    public String getLinkParams() {
        return linkParams;
    }

    public String getListLink() {
        return listLink;
    }

    public String getMaterialCount() {
        return materialCount;
    }

    public String getOrderReturnText() {
        return orderReturnText;
    }

    public String getRule() {
        return rule;
    }

    public String getSales() {
        return sales;
    }

    public int getSchedule() {
        return schedule;
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Setters store the given list or object reference without copying, so later changes made by
     * the caller are visible here.
     */
    public void setActionImages(List<String> actionImages) {
        this.actionImages = actionImages;
    }

    public void setActionVideo(String actionVideo) {
        this.actionVideo = actionVideo;
    }

    public void setAdditionalText(String additionalText) {
        this.additionalText = additionalText;
    }

    public void setCouponText(String couponText) {
        this.couponText = couponText;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setCoverImageRatio(double coverImageRatio) {
        this.coverImageRatio = coverImageRatio;
    }

    public void setDateText(long dateText) {
        this.dateText = dateText;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItems(Item item) {
        this.item = item;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkParams(String linkParams) {
        this.linkParams = linkParams;
    }

    public void setListLink(String listLink) {
        this.listLink = listLink;
    }

    public void setMaterialCount(String materialCount) {
        this.materialCount = materialCount;
    }

    public void setOrderReturnText(String orderReturnText) {
        this.orderReturnText = orderReturnText;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setSchedule(int schedule) {
        this.schedule = schedule;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Nested price block for the card. Its fields are public and none has a default, so each is
     * null until set.
     */
    public static class Item {
        public String allowanceText;
        public String amount;
        public String id;
        public String oPrice;
        public String price;
        public List<String> tabs;

        public String getAllowanceText() {
            return allowanceText;
        }

        public String getAmount() {
            return amount;
        }

        public String getId() {
            return id;
        }

        /**
         * Under JavaBeans decapitalization the pair getOPrice/setOPrice names a property OPrice,
         * since its first two letters are upper case, while the field is oPrice.
         */
        public String getOPrice() {
            return oPrice;
        }

        /**
         * Drops the first character when price has at least two characters, so a stored "a12"
         * returns "12". With one character, an empty string or null, the stored value comes back
         * as is.
         */
        public String getPrice() {
            if (null != price && !price.isEmpty() && price.length() > 1) {
                return price.substring(1);
            }
            return price;
        }

        public List<String> getTabs() {
            return tabs;
        }

        public void setAllowanceText(String allowanceText) {
            this.allowanceText = allowanceText;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOPrice(String oPrice) {
            this.oPrice = oPrice;
        }

        /**
         * Stores the raw string; the first-character trimming happens only in getPrice, so the
         * field keeps the full text.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public void setTabs(List<String> tabs) {
            this.tabs = tabs;
        }
    }
}
