package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * 商品详情里的商品信息
 */
public class ItemInfo implements Serializable {

    @Expose
    @SerializedName("itemId")
    private String itemId;

    @Expose
    @SerializedName("activityId")
    private String activityId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("auctionImages")
    private List<String> auctionImages;

    @Expose
    @SerializedName("detailImages")
    private List<String> detailImages;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("originPrice")
    private String originPrice;

    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("couponDate")
    private String couponDate;

    @Expose
    @SerializedName("fee")
    private String fee;

    @Expose
    @SerializedName("upFee")
    private String upFee;

    @Expose
    @SerializedName("rpFee")
    private String rpFee;

    @Expose
    @SerializedName("rpDrawInfo")
    private String rpDrawInfo;

    @Expose
    @SerializedName("allowanceText")
    private String allowanceText;

    @Expose
    @SerializedName("discount")
    private String discount;

    @Expose
    @SerializedName("monthSales")
    private String monthSales;

    @Expose
    @SerializedName("recommend")
    private String recommend;

    @Expose
    @SerializedName("priorityRecommend")
    private String deposit;

    @Expose
    @SerializedName("tkl")
    private String tkl;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("isJumpBaichuan")
    private int isJumpBaichuan;

    @Expose
    @SerializedName("ops_request_misc")
    private String opsRequestMisc;

    @Expose
    @SerializedName("tags")
    private List<String> tags;

    @Expose
    @SerializedName("actLogo")
    private List<String> actLogo;

    @Expose
    @SerializedName("aTags")
    private List<ShapeBean> aTags;

    @Expose
    @SerializedName("bounty")
    private BountyBean bounty;

    @Expose
    @SerializedName("preInfo")
    private PreInfoBean preInfoBean;

    @Expose
    @SerializedName("preTip")
    private PreTipBean preTipBean;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<String> getAuctionImages() {
        return auctionImages;
    }

    public void setAuctionImages(List<String> auctionImages) {
        this.auctionImages = auctionImages;
    }

    public List<String> getDetailImages() {
        return detailImages;
    }

    public void setDetailImages(List<String> detailImages) {
        this.detailImages = detailImages;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCouponDate() {
        return couponDate;
    }

    public void setCouponDate(String couponDate) {
        this.couponDate = couponDate;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getUpFee() {
        return upFee;
    }

    public void setUpFee(String upFee) {
        this.upFee = upFee;
    }

    public String getRpFee() {
        return rpFee;
    }

    public void setRpFee(String rpFee) {
        this.rpFee = rpFee;
    }

    public String getRpDrawInfo() {
        return rpDrawInfo;
    }

    public void setRpDrawInfo(String rpDrawInfo) {
        this.rpDrawInfo = rpDrawInfo;
    }

    public String getAllowanceText() {
        return allowanceText;
    }

    public void setAllowanceText(String allowanceText) {
        this.allowanceText = allowanceText;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getMonthSales() {
        return monthSales;
    }

    public void setMonthSales(String monthSales) {
        this.monthSales = monthSales;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getTkl() {
        return tkl;
    }

    public void setTkl(String tkl) {
        this.tkl = tkl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getIsJumpBaichuan() {
        return isJumpBaichuan;
    }

    public void setIsJumpBaichuan(int isJumpBaichuan) {
        this.isJumpBaichuan = isJumpBaichuan;
    }

    public String getOpsRequestMisc() {
        return opsRequestMisc;
    }

    public void setOpsRequestMisc(String opsRequestMisc) {
        this.opsRequestMisc = opsRequestMisc;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getActLogo() {
        return actLogo;
    }

    public void setActLogo(List<String> actLogo) {
        this.actLogo = actLogo;
    }

    public List<ShapeBean> getaTags() {
        return aTags;
    }

    public void setaTags(List<ShapeBean> aTags) {
        this.aTags = aTags;
    }

    public BountyBean getBounty() {
        return bounty;
    }

    public void setBounty(BountyBean bounty) {
        this.bounty = bounty;
    }

    public PreInfoBean getPreInfoBean() {
        return preInfoBean;
    }

    public void setPreInfoBean(PreInfoBean preInfoBean) {
        this.preInfoBean = preInfoBean;
    }

    public PreTipBean getPreTipBean() {
        return preTipBean;
    }

    public void setPreTipBean(PreTipBean preTipBean) {
        this.preTipBean = preTipBean;
    }


    /**
     * 预售提示：isPre为1时展示text和按钮文案btnText
     */
    public static class PreTipBean implements Serializable {
        @Expose
        @SerializedName("isPre")
        private int isPre;

        @Expose
        @SerializedName("text")
        private String text;

        @Expose
        @SerializedName("btnText")
        private String btnText;

        public int getIsPre() {
            return isPre;
        }

        public void setIsPre(int isPre) {
            this.isPre = isPre;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getBtnText() {
            return btnText;
        }

        public void setBtnText(String btnText) {
            this.btnText = btnText;
        }
    }
}
