/*
 * Describes one coupon or goods entry parsed by Gson, adding shop, pricing, tag, BountyBean and
 * PreInfoBean fields to those inherited from CouponDatabaseItem. Gson writes each field straight
 * from the key in its @SerializedName, so the getters and setters only serve code that builds or
 * reads the object afterwards. Several fields use keys unlike their Java names, and two lists swap
 * the words tags and tabs, so the annotation value alone ties a field to the server data.
 */
package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.common.bean.CouponDatabaseItem;

import java.util.List;

public class CouponItem extends CouponDatabaseItem {
    /**
     * Static, so Gson and Java serialization both pass over it; it is only a hook slot for the
     * Robust library.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("shopIcon")
    String shopIcon;

    @Expose
    @SerializedName("shopName")
    String shopName;

    @Expose
    @SerializedName("recommend")
    String recommend;

    @Expose
    @SerializedName("watchCount")
    String watchCount;

    @Expose
    @SerializedName("goodSource")
    int goodSource;

    /**
     * Gson matches the field, not the accessors, so the isSuper and setSuper method names play no
     * part in reading the isSuper key.
     */
    @Expose
    @SerializedName("isSuper")
    boolean isSuper;

    @Expose
    @SerializedName("feeText")
    private String feeText;

    /**
     * The key ops_request_misc uses underscores while the field is camel case, so the mapping
     * rests entirely on this annotation.
     */
    @Expose
    @SerializedName("ops_request_misc")
    String opsRequestMisc;

    @Expose
    @SerializedName("aTags")
    List<ShapeBean> aTags;

    @Expose
    @SerializedName("positionId")
    String positionId;

    @Expose
    @SerializedName("startFee")
    String startFee;

    /**
     * A nested object parsed from the bounty key; it stays null when the server omits that key.
     */
    @Expose
    @SerializedName("bounty")
    BountyBean bounty;

    /**
     * Booleans such as showTkl and isSuper default to false when their key is missing.
     */
    @Expose
    @SerializedName("showTkl")
    boolean showTkl;

    @Expose
    @SerializedName("isJumpBaichuan")
    int isJumpBaichuan;

    /**
     * Read from preInfo; the field and its accessors carry a Bean suffix that the key lacks.
     */
    @Expose
    @SerializedName("preInfo")
    PreInfoBean preInfoBean;

    @Expose
    @SerializedName("pddSearchId")
    String pddSearchId;

    public int getIsJumpBaichuan() {
        return isJumpBaichuan;
    }

    public void setIsJumpBaichuan(int isJumpBaichuan) {
        this.isJumpBaichuan = isJumpBaichuan;
    }

    public String getPddSearchId() {
        return pddSearchId;
    }

    public void setPddSearchId(String pddSearchId) {
        this.pddSearchId = pddSearchId;
    }

    public BountyBean getBounty() {
        return bounty;
    }

    public void setBounty(BountyBean bounty) {
        this.bounty = bounty;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getStartFee() {
        return startFee;
    }

    public void setStartFee(String startFee) {
        this.startFee = startFee;
    }

    public boolean isShowTkl() {
        return showTkl;
    }

    public void setShowTkl(boolean showTkl) {
        this.showTkl = showTkl;
    }

    public PreInfoBean getPreInfoBean() {
        return preInfoBean;
    }

    public void setPreInfoBean(PreInfoBean preInfoBean) {
        this.preInfoBean = preInfoBean;
    }

    public String getShopIcon() {
        return shopIcon;
    }

    public void setShopIcon(String shopIcon) {
        this.shopIcon = shopIcon;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getWatchCount() {
        return watchCount;
    }

    public void setWatchCount(String watchCount) {
        this.watchCount = watchCount;
    }

    public int getGoodSource() {
        return goodSource;
    }

    public void setGoodSource(int goodSource) {
        this.goodSource = goodSource;
    }

    public boolean isSuper() {
        return isSuper;
    }

    public void setSuper(boolean aSuper) {
        isSuper = aSuper;
    }

    public String getFeeText() {
        return feeText;
    }

    public void setFeeText(String feeText) {
        this.feeText = feeText;
    }

    public String getOpsRequestMisc() {
        return opsRequestMisc;
    }

    public void setOpsRequestMisc(String opsRequestMisc) {
        this.opsRequestMisc = opsRequestMisc;
    }

    public List<ShapeBean> getaTags() {
        return aTags;
    }

    public void setaTags(List<ShapeBean> aTags) {
        this.aTags = aTags;
    }

    /**
     * Filled from priorityRecommend even though the field and its accessors are named deposit,
     * getDeposit and setDeposit.
     */
    @Expose
    @SerializedName("priorityRecommend")
    private String deposit;

    @Expose
    @SerializedName("isValid")
    private int isValid;

    /**
     * The key tags fills the field taggs, read through getTaggs, while the field named tags below
     * is read from the key tabs; getTags therefore returns the tabs list, not the tags list.
     */
    @Expose
    @SerializedName("tags")
    private List<String> taggs;

    @Expose
    @SerializedName("desc")
    private String desc;

    @Expose
    @SerializedName("link")
    private String link;

    /**
     * Prices, amounts, time and sales are kept as strings exactly as sent, so nothing here parses
     * or rounds them; among the fields from time to price, total is the only int.
     */
    @Expose
    @SerializedName("time")
    private String  time;
    @Expose
    @SerializedName("total")
    private int total;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("coverImage")
    private String coverImage;
    @Expose
    @SerializedName("couponPrice")
    private String couponPrice;
    /**
     * The key originPrice fills oPrice, which is read through getoPrice.
     */
    @Expose
    @SerializedName("originPrice")
    private String oPrice;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("activityId")
    private String activityId;
    /**
     * The key isEnd fills isFinished, exposed as isFinished and setFinished; it stays false when
     * the key is absent.
     */
    @Expose
    @SerializedName("isEnd")
    private boolean isFinished;
    @Expose
    @SerializedName("tabs")
    private List<String> tags;
    @Expose
    @SerializedName("source")
    private String source;
    /**
     * type and isValid are ints with no named constants here, so their values are interpreted by
     * the code that reads them; each defaults to 0.
     */
    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("monthSales")
    private String monthSales;

    private String strTime;


    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public List<String> getTaggs() {
        return taggs;
    }

    public void setTaggs(List<String> taggs) {
        this.taggs = taggs;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }



    public String getStrTime() {
        return strTime;
    }

    public void setStrTime(String strTime) {
        this.strTime = strTime;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public void setFinished(boolean finished) {
        isFinished = finished;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getoPrice() {
        return oPrice;
    }

    public void setoPrice(String oPrice) {
        this.oPrice = oPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getMonthSales() {
        return monthSales;
    }

    public void setMonthSales(String monthSales) {
        this.monthSales = monthSales;
    }

}
