package com.belrilin.modules.app.entity;

import com.belrilin.modules.coupon.entity.WphItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the Vipshop goods list with its top banner; wp is the cursor of the next page.
 */
public class VipShopEntity implements Serializable {

    @Expose
    @SerializedName("banner")
    private BannerBean banner;
    @Expose
    @SerializedName("items")
    private List<WphItemEntity> items;
    @Expose
    @SerializedName("isEnd")
    private boolean isEnd;
    @Expose
    @SerializedName("wp")
    private String wp;

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public List<WphItemEntity> getItems() {
        return items;
    }

    public void setItems(List<WphItemEntity> items) {
        this.items = items;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    /**
     * Top banner image and its size, which gives the banner's aspect ratio.
     */
    public static class BannerBean implements Serializable {
        @Expose
        @SerializedName("newImage")
        private String newImage;
        @Expose
        @SerializedName("w")
        private double w;
        @Expose
        @SerializedName("h")
        private double h;

        public String getNewImage() {
            return newImage;
        }

        public void setNewImage(String newImage) {
            this.newImage = newImage;
        }

        public double getW() {
            return w;
        }

        public void setW(double w) {
            this.w = w;
        }

        public double getH() {
            return h;
        }

        public void setH(double h) {
            this.h = h;
        }
    }
}
