/*
 * Data holder for a detail view of one shop: basic facts in the outer fields plus three nested
 * lists of discount, tag and coupon entries. It uses the same public-field-plus-accessor pattern
 * as ItemListEntity.ListBean, and several field names match between them (coverImage, title,
 * score, extraText, distance, sales, shopId). The classes share no supertype, so data moves
 * between them only by copying field by field. Prices, amounts and fees are all kept as strings,
 * which leaves any parsing or formatting to callers.
 */
package com.belrilin.modules.locallife.view.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 美团详情界面
 */

public class MeiTuanDetialEntity implements Serializable {

    /**
     * No serialization annotations appear here, so Gson pairs these fields with JSON keys of the
     * same names.
     */
    public String coverImage;
    public String title;
    /**
     * Primitive float: a missing score becomes 0.0f, which cannot be told apart from a real zero.
     */
    public float score;
    public String extraText;
    public String distance;
    public String sales;
    public String address;
    public String shopId;
    /**
     * These lists stay null when the source omits them, and the getters return the field as is, so
     * callers must null-check before iterating.
     */
    public List<DiscountInfoBean> discountInfo;
    public List<TagsBean> tags;
    public List<CouponBean> coupon;

    public String getAddress() {
        return address;
    }

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public List<DiscountInfoBean> getDiscountInfo() {
        return discountInfo;
    }

    public String getDistance() {
        return distance;
    }

    public String getExtraText() {
        return extraText;
    }

    public String getSales() {
        return sales;
    }

    public float getScore() {
        return score;
    }

    public String getShopId() {
        return shopId;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCoupon(List<CouponBean> coupon) {
        this.coupon = coupon;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setDiscountInfo(List<DiscountInfoBean> discountInfo) {
        this.discountInfo = discountInfo;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Fields fall into two groups: title through link are declared first, and price, oprice,
     * couponAmount, itemUrl and coverImage come after the first accessors. Gson and Java
     * serialization treat both groups alike, because mapping goes by name and not by declaration
     * order.
     */
    public static class DiscountInfoBean implements Serializable {
        public String title;
        public String discount;
        public String amount;
        public String fee;
        public String link;

        public String getTitle() {
            return title;
        }

        public String getDiscount() {
            return discount;
        }

        public String getAmount() {
            return amount;
        }

        public String getFee() {
            return fee;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getLink() {
            return link;
        }

        /**
         * oprice is backed by two accessor pairs, getOprice/setOprice and getOPrice/setOPrice, and
         * both read and write this one field, so a value set through either pair is seen by both.
         */
        public String price;
        public String oprice;
        public String couponAmount;
        public String itemUrl;
        public String coverImage;

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getItemUrl() {
            return itemUrl;
        }


        public String getOprice() {
            return oprice;
        }

        public String getPrice() {
            return price;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setItemUrl(String itemUrl) {
            this.itemUrl = itemUrl;
        }


        public void setOprice(String oprice) {
            this.oprice = oprice;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Bean introspection turns getOPrice into the property OPrice and getOprice into oprice,
         * so tools keyed on property names see two properties over the same data.
         */
        public String getOPrice() {
            return oprice;
        }

        public void setOPrice(String OPrice) {
            this.oprice = OPrice;
        }
    }

    /**
     * Same fields as ItemListEntity.ListBean.TagsBean but a separate class, so tag lists from the
     * two entities are not assignable to each other.
     */
    public static class TagsBean implements Serializable {
        public String text;
        public int type;

        public String getText() {
            return text;
        }

        public int getType() {
            return type;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


    /**
     * Shares title, discount, amount, fee, link, price, couponAmount and itemUrl with
     * DiscountInfoBean, adds subtitle and sales, and lacks oprice and coverImage. The two are
     * unrelated types, so code handling both must read each one's own fields.
     */
    public static class CouponBean implements Serializable {
        public String title;
        public String subtitle;
        public String discount;
        /**
         * Price is a string like the others here, so comparing or summing it needs explicit
         * parsing; as text, "12.5" sorts before "9".
         */
        public String price;
        public String fee;
        public String amount;
        public String itemUrl;
        public String couponAmount;
        public String link;
        public String sales;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getDiscount() {
            return discount;
        }

        public String getPrice() {
            return price;
        }

        public String getAmount() {
            return amount;
        }

        public String getFee() {
            return fee;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getItemUrl() {
            return itemUrl;
        }

        public String getLink() {
            return link;
        }

        public String getSales() {
            return sales;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setItemUrl(String itemUrl) {
            this.itemUrl = itemUrl;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }
    }
}
