package com.belrilin.modules.app.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's favourites of one goods source; wp is the cursor of the next page.
 */
public class CollectListEntity implements Serializable {

    @Expose
    @SerializedName("isEnd")
    private boolean isEnd;
    @Expose
    @SerializedName("wp")
    private String wp;
    @Expose
    @SerializedName("list")
    private List<ListBean> list;

    public boolean isIsEnd() {
        return isEnd;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One favourite goods. status 1 is on sale; select is the local edit-mode choice.
     */
    public static class ListBean implements Serializable {
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("itemId")
        private String itemId;
        @Expose
        @SerializedName("activityId")
        private String activityId;
        @Expose
        @SerializedName("goodSource")
        private String goodSource;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("tabs")
        private List<String> tabs;
        @Expose
        @SerializedName("coverImage")
        private String coverImage;
        @Expose
        @SerializedName("shopName")
        private String shopName;
        @Expose
        @SerializedName("price")
        private String price;
        @Expose
        @SerializedName("originalPrice")
        private String originalPrice;
        @Expose
        @SerializedName("fee")
        private String fee;
        @Expose
        @SerializedName("hasCoupon")
        private int hasCoupon;
        @Expose
        @SerializedName("couponPrice")
        private String couponPrice;
        @Expose
        @SerializedName("status")
        private int status;
        @Expose
        @SerializedName("positionId")
        private String positionId;
        @Expose
        @SerializedName("pddSearchId")
        private String pddSearchId;
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getGoodSource() {
            return goodSource;
        }

        public void setGoodSource(String goodSource) {
            this.goodSource = goodSource;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getTabs() {
            return tabs;
        }

        public void setTabs(List<String> tabs) {
            this.tabs = tabs;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public int getHasCoupon() {
            return hasCoupon;
        }

        public void setHasCoupon(int hasCoupon) {
            this.hasCoupon = hasCoupon;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPositionId() {
            return positionId;
        }

        public void setPositionId(String positionId) {
            this.positionId = positionId;
        }

        public String getPddSearchId() {
            return pddSearchId;
        }

        public void setPddSearchId(String pddSearchId) {
            this.pddSearchId = pddSearchId;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
