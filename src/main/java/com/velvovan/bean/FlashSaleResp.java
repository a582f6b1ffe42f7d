/*
 * Models a flash-sale listing reply: Gson fills the list of sale entries and the remaining-time
 * count from the JSON keys list and remainingTime. Each entry is a ListEntity holding the sale's
 * ids, image links and title, its prices kept as text, and a double percentage. Nothing here
 * computes or checks values; getters return exactly what was parsed or last set.
 */
package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 限时抢购
 **/
public class FlashSaleResp implements Serializable {

    @Expose
    @SerializedName("list")
    private List<ListEntity> list;
    /**
     * A long, so a large count fits without overflow; when the key is absent it stays 0, which
     * cannot be told apart from an actual 0.
     */
    @Expose
    @SerializedName("remainingTime")
    private long remainingTime;

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing FlashSaleResp, and Java
     * serialization of an entry also writes that outer object.
     */
    public class ListEntity implements Serializable {

        @Expose
        @SerializedName("activityId")
        private String activityId;
        @Expose
        @SerializedName("image")
        private String image;
        /**
         * Prices are Strings, so the server's formatting, such as trailing zeros in 9.90, is kept
         * for display; convert them before doing arithmetic.
         */
        @Expose
        @SerializedName("flashSalePrice")
        private String flashSalePrice;
        @Expose
        @SerializedName("price")
        private String price;
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("originPrice")
        private String originPrice;
        @Expose
        @SerializedName("title")
        private String title;
        /**
         * Read as a double exactly as sent; this class applies no scaling or rounding, and a
         * missing key leaves 0.0.
         */
        @Expose
        @SerializedName("flashSalePercentage")
        private double flashSalePercentage;
        @Expose
        @SerializedName("tagImage")
        private String tagImage;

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
    }
}
