/*
 * Describes a presale offer for display: price strings, text snippets, a logo, and two nested
 * groups of style settings, one for a detail view and one for a list view. Gson fills every field
 * from the key in its @SerializedName, and several Java names differ from their keys, so the
 * annotation, not the field name, decides what is read. DetailSetting and ListSetting are static
 * nested classes, so creating one needs no enclosing PreInfoBean, and each implements Serializable
 * so that writing a PreInfoBean also writes them.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class PreInfoBean implements Serializable{
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Colors and images for a detail view; every value is a string except imgRatio.
     */
    public static class DetailSetting implements Serializable{
        public static ChangeQuickRedirect changeQuickRedirect;

        @Expose
        @SerializedName("mainTextClr")
        String mainTextClr;

        @Expose
        @SerializedName("subTextClr")
        String subTextClr;

        @Expose
        @SerializedName("preSellBk1")
        String preSellBk1;//背景图1

        /**
         * The keys preSellBk1 and presellBk2 differ in the case of their S; JSON keys match
         * case-sensitively, so each annotation must keep its exact spelling.
         */
        @Expose
        @SerializedName("presellBk2")
        String presellBk2;//背景图2

        @Expose
        @SerializedName("subTextBkClr")
        String subTextBkClr;

        /**
         * A double that stays 0.0 when the key is absent.
         */
        @Expose
        @SerializedName("imgRatio")
        double imgRatio;

        @Expose
        @SerializedName("preLogoImg")
        String preLogoImg;

        public String getMainTextClr() {
            return mainTextClr;
        }

        public void setMainTextClr(String mainTextClr) {
            this.mainTextClr = mainTextClr;
        }

        public void setSubTextClr(String subTextClr) {
            this.subTextClr = subTextClr;
        }

        public String getSubTextClr() {
            return subTextClr;
        }

        public String getPreSellBk1() {
            return preSellBk1;
        }

        public void setPreSellBk1(String preSellBk1) {
            this.preSellBk1 = preSellBk1;
        }

        public String getPresellBk2() {
            return presellBk2;
        }

        public String getSubTextBkClr() {
            return subTextBkClr;
        }

        public void setPresellBk2(String presellBk2) {
            this.presellBk2 = presellBk2;
        }

        public double getImgRatio() {
            return imgRatio;
        }

        public String getPreLogoImg() {
            return preLogoImg;
        }

        public void setImgRatio(double imgRatio) {
            this.imgRatio = imgRatio;
        }

        public void setPreLogoImg(String preLogoImg) {
            this.preLogoImg = preLogoImg;
        }

        public void setSubTextBkClr(String subTextBkClr) {
            this.subTextBkClr = subTextBkClr;
        }
    }

    /**
     * Three string settings for a list view, read from introduceBkClr, textClr and couponBkImg.
     */
    public static class ListSetting implements Serializable{
        public static ChangeQuickRedirect changeQuickRedirect;

        @Expose
        @SerializedName("introduceBkClr")
        String introduceBkClr;

        @Expose
        @SerializedName("textClr")
        String textClr;

        @Expose
        @SerializedName("couponBkImg")
        String couponBkImg;

        public String getCouponBkImg() {
            return couponBkImg;
        }

        public void setCouponBkImg(String couponBkImg) {
            this.couponBkImg = couponBkImg;
        }

        public String getIntroduceBkClr() {
            return introduceBkClr;
        }

        public void setIntroduceBkClr(String introduceBkClr) {
            this.introduceBkClr = introduceBkClr;
        }

        public String getTextClr() {
            return textClr;
        }

        public void setTextClr(String textClr) {
            this.textClr = textClr;
        }
    }

    @Expose
    @SerializedName("preIntroduce")
    String preIntroduce;

    @Expose
    @SerializedName("tag")
    String tag;

    @Expose
    @SerializedName("preCut")
    String preCut;

    /**
     * The Java name isPreCell differs from the key isPresell, and the accessors follow the Java
     * name as getIsPreCell and setIsPreCell.
     */
    @Expose
    @SerializedName("isPresell")
    int  isPreCell;//是否为预售商品0否1是

    @Expose
    @SerializedName("reservePrice")
    String reservePrice;//预付金额

    /**
     * Read from the key tailPrice and exposed as getEndPrice.
     */
    @Expose
    @SerializedName("tailPrice")
    String endPrice;//尾款

    /**
     * Read from the key introduce, not preIntroduce; preIntroduce is a separate field with its own
     * key.
     */
    @Expose
    @SerializedName("introduce")
    String reserveTip;

    @Expose
    @SerializedName("tailPriceTime")
    String tailPriceTime;

    /**
     * Read from the key prePrice; like the other prices it stays a string, and no code here ties
     * it to reservePrice or endPrice.
     */
    @Expose
    @SerializedName("prePrice")
    String totalPrice;//总价

    /**
     * Read from the key signText and exposed as getEndText.
     */
    @Expose
    @SerializedName("signText")
    String endText;

    @Expose
    @SerializedName("presellLogo")
    String presellLogo;//预售icon

    /**
     * Null when the key detailSetting is absent, so callers reading its colors must check it
     * first; listSetting below behaves the same way.
     */
    @Expose
    @SerializedName("detailSetting")
    DetailSetting detailSetting;

    @Expose
    @SerializedName("listSetting")
    ListSetting listSetting;


    public DetailSetting getDetailSetting() {
        return detailSetting;
    }

    public void setDetailSetting(DetailSetting detailSetting) {
        this.detailSetting = detailSetting;
    }

    public ListSetting getListSetting() {
        return listSetting;
    }

    public void setListSetting(ListSetting listSetting) {
        this.listSetting = listSetting;
    }

    public String getPreIntroduce() {
        return preIntroduce;
    }

    public void setPreIntroduce(String preIntroduce) {
        this.preIntroduce = preIntroduce;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPreCut() {
        return preCut;
    }

    public void setPreCut(String preCut) {
        this.preCut = preCut;
    }

    public int getIsPreCell() {
        return isPreCell;
    }

    public void setIsPreCell(int isPreCell) {
        this.isPreCell = isPreCell;
    }

    public String getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public void setEndPrice(String endPrice) {
        this.endPrice = endPrice;
    }

    public String getReserveTip() {
        return reserveTip;
    }

    public void setReserveTip(String reserveTip) {
        this.reserveTip = reserveTip;
    }

    public String getTailPriceTime() {
        return tailPriceTime;
    }

    public void setTailPriceTime(String tailPriceTime) {
        this.tailPriceTime = tailPriceTime;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getEndText() {
        return endText;
    }

    public void setEndText(String endText) {
        this.endText = endText;
    }

    public String getPresellLogo() {
        return presellLogo;
    }

    public void setPresellLogo(String presellLogo) {
        this.presellLogo = presellLogo;
    }
}
