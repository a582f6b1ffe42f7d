/*
 * Maps a flash-sale page response into a next and a current CurrentEntity plus a list of
 * ListEntity goods, each shaped by its own nested class. The two window objects share one type, so
 * the same reading code can handle either one. The wp and isEnd fields sit beside the JSON-mapped
 * fields but carry no Gson annotations.
 */
package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FlashSaleListEntity implements Serializable {

    /**
     * Same class as current; both stay null when their key is missing from the response.
     */
    @Expose
    @SerializedName("next")
    private CurrentEntity next;
    @Expose
    @SerializedName("current")
    private CurrentEntity current;
    @Expose
    @SerializedName("list")
    private List<ListEntity> list;

    private String wp;

    private boolean isEnd;

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setNext(CurrentEntity next) {
        this.next = next;
    }

    public void setCurrent(CurrentEntity current) {
        this.current = current;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public CurrentEntity getNext() {
        return next;
    }

    public CurrentEntity getCurrent() {
        return current;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * Describes one flash-sale goods entry. Every price-like value is a String, so formatting and
     * comparison happen outside this class, and isSoldOut is a raw int whose values this class
     * does not fix.
     */
    public class ListEntity implements Serializable {

        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("flashSalePrice")
        private String flashSalePrice;
        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("activityId")
        private String activityId;
        @Expose
        @SerializedName("price")
        private String price;
        @Expose
        @SerializedName("commission")
        private String commission;
        /**
         * id and activityId are separate string fields, and nothing here links or checks them.
         */
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("isSoldOut")
        private int isSoldOut;
        /**
         * The gold note the sign-in hub shows under a deduction goods, e.g. how much gold it takes.
         */
        @Expose
        @SerializedName("goldMsg")
        private String goldMsg;


        /**
         * Read as a double from the JSON number; a missing key leaves 0.0, which looks the same as
         * a real zero.
         */
        @Expose
        @SerializedName("flashSalePercentage")
        private double flashSalePercentage;

        @Expose
        @SerializedName("tagImage")
        private String tagImage;

        /**
         * originPrice sits beside price, with no rule here on which one is larger or which one is
         * shown.
         */
        @Expose
        @SerializedName("originPrice")
        private String originPrice;


        /**
         * Kept as a string, so any numeric use needs parsing first.
         */
        @Expose
        @SerializedName("soldQuantity")
        private String soldQuantity;


        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setFlashSalePrice(String flashSalePrice) {
            this.flashSalePrice = flashSalePrice;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setIsSoldOut(int isSoldOut) {
            this.isSoldOut = isSoldOut;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOriginPrice(String originPrice) {
            this.originPrice = originPrice;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setFlashSalePercentage(double flashSalePercentage) {
            this.flashSalePercentage = flashSalePercentage;
        }

        public void setTagImage(String tagImage) {
            this.tagImage = tagImage;
        }

        public void setSoldQuantity(String soldQuantity) {
            this.soldQuantity = soldQuantity;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getImage() {
            return image;
        }

        public String getFlashSalePrice() {
            return flashSalePrice;
        }

        public String getPrice() {
            return price;
        }

        public int getIsSoldOut() {
            return isSoldOut;
        }

        /**
         * goldMsg has a getter but no setter, so only reflection-based filling, such as Gson or
         * Java deserialization, puts a value in it.
         */
        public String getGoldMsg() {
            return goldMsg;
        }

        public String getCommission() {
            return commission;
        }

        public String getId() {
            return id;
        }

        public String getOriginPrice() {
            return originPrice;
        }

        public String getTitle() {
            return title;
        }

        public double getFlashSalePercentage() {
            return flashSalePercentage;
        }

        public String getTagImage() {
            return tagImage;
        }

        public String getSoldQuantity() {
            return soldQuantity;
        }
    }


    /**
     * Describes one time window. type is a raw int and remainingTime a long whose unit this class
     * does not fix, so callers must know the unit the server sends.
     */
    public class CurrentEntity implements Serializable {

        @Expose
        @SerializedName("type")
        private int type;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("remainingTime")
        private long remainingTime;

        public void setType(int type) {
            this.type = type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setRemainingTime(long remainingTime) {
            this.remainingTime = remainingTime;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public long getRemainingTime() {
            return remainingTime;
        }
    }
}
