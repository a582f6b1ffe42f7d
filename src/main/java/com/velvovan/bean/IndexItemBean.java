/*
 * Models one JSON item for many screens at once: goods detail (images, prices, SKUs, stock,
 * comments), shop header (logo, name, notice, background), flash-sale and return info, and ranking
 * and reward lists. Gson fills only the keys present in a reply; every other field keeps its Java
 * default, null for objects, 0 for numbers and false for isEnd, so callers must null-check the
 * parts their screen uses. Several fields are bound to a JSON key that differs from the field
 * name, so match a reply by the key. Getters and setters only read and write fields, with no
 * parsing or validation.
 */
package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belrilin.modules.zy.entity.FilterShopItemEntity;
import com.belrilin.modules.zy.entity.FlashSaleEntity;
import com.belrilin.modules.zy.entity.HotTopSaleItemEntity;
import com.belrilin.modules.zy.entity.SevenReturnEntity;
import com.belrilin.modules.zy.entity.TextShapeEntity;
import com.lorridor.bean.BountyBean;
import com.lorridor.bean.UserList;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class IndexItemBean implements Serializable {

    @Expose
    @SerializedName("wp")
    String wp;
    @Expose
    @SerializedName("comments")
    List<CommentItemBean> comments;

    /**
     * An int flag rather than a boolean, so Gson expects a JSON number here; a JSON true or false
     * would fail to parse.
     */
    @Expose
    @SerializedName("isSellOut")
    int isSellOut;
    /**
     * Each SKU entry is a flat JSON object whose values are read as strings; a nested object or
     * array as a value would make parsing fail.
     */
    @Expose
    @SerializedName("skuInfo")
    List<Map<String, String>> skuInfo;

    /**
     * coverImage, detailImages and imageList are three independent string lists; Gson fills each
     * only from its own key, so an empty JSON array gives an empty list and a missing key gives
     * null.
     */
    @Expose
    @SerializedName("coverImage")
    List<String> coverImage;
    @Expose
    @SerializedName("detailImages")
    List<String> detailImages;
    @Expose
    @SerializedName("guarantee")
    String guarantee;
    @Expose
    @SerializedName("label")
    String label;
    /**
     * cid and activityId are ints, so ids sent as JSON numbers beyond the int range fail to parse
     * rather than wrap.
     */
    @Expose
    @SerializedName("cid")
    int cid;
    @Expose
    @SerializedName("activityId")
    int activityId;
    /**
     * Another int flag read from a JSON number; it is 0 when the key is absent.
     */
    @Expose
    @SerializedName("hasMoreActivities")
    int hasMoreActivities;
    @Expose
    @SerializedName("subTitle")
    String subTitle;
    /**
     * flashSaleEntity and sevenReturnEntity are nested objects read from keys flashSale and
     * returnInfo; both stay null when the reply omits them.
     */
    @Expose
    @SerializedName("flashSale")
    FlashSaleEntity flashSaleEntity;
    @Expose
    @SerializedName("returnInfo")
    SevenReturnEntity sevenReturnEntity;
    @Expose
    @SerializedName("preText")
    String preText;

    @Expose
    @SerializedName("imageList")
    List<String> imageList;
    /**
     * totalStock is kept as text although it names a count; parse it before comparing it against
     * quantities.
     */
    @Expose
    @SerializedName("totalStock")
    String totalStock;
    @Expose
    @SerializedName("goodsTitle")
    String goodsTitle;
    /**
     * sellPrice, price and discount keep the server's text for display; Gson also accepts JSON
     * numbers here and keeps their literal text.
     */
    @Expose
    @SerializedName("sellPrice")
    String sellPrice;
    @Expose
    @SerializedName("price")
    String price;
    @Expose
    @SerializedName("discount")
    String discount;
    @Expose
    @SerializedName("goodsId")
    String goodsId;
    /**
     * startTime is the text form; the numeric value under key countdown is stored separately in
     * stanStartTime.
     */
    @Expose
    @SerializedName("startTime")
    String startTime;
    /**
     * Bound to the JSON key countdown, not startTime; a long so a large countdown value fits, and
     * 0 when absent.
     */
    @Expose
    @SerializedName("countdown")
    long stanStartTime;
    /**
     * A missing isEnd key leaves false, so an item without the key reads as not ended.
     */
    @Expose
    @SerializedName("isEnd")
    boolean isEnd;
    @Expose
    @SerializedName("monthSale")
    int monthSale;
    /**
     * Bound to the key tagggggs exactly as written; a reply that sends tags under any other key
     * leaves this null.
     */
    @Expose
    @SerializedName("tagggggs")
    List<String> tags;
    /**
     * surplusTime, like stanStartTime, is a long read as a plain number; no unit conversion
     * happens here.
     */
    @Expose
    @SerializedName("surplusTime")
    long surplusTime;
    /**
     * The field recommend is filled from the key introduce.
     */
    @Expose
    @SerializedName("introduce")
    String recommend;
    @Expose
    @SerializedName("promotion")
    List<String> promotion;

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public String getTotalStock() {
        return totalStock;
    }

    public void setTotalStock(String totalStock) {
        this.totalStock = totalStock;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }


    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * itemListBeans comes from key itemList, while itemBeans comes from key list; both hold
     * ItemBean but are separate lists, so filling one leaves the other untouched.
     */
    @Expose
    @SerializedName("itemList")
    List<ItemBean> itemListBeans;

    public List<ItemBean> getItemListBeans() {
        return itemListBeans;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public List<String> getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(List<String> coverImage) {
        this.coverImage = coverImage;
    }

    public int getIsSellOut() {
        return isSellOut;
    }

    public void setIsSellOut(int isSellOut) {
        this.isSellOut = isSellOut;
    }

    public List<Map<String, String>> getSkuInfo() {
        return skuInfo;
    }

    public void setSkuInfo(List<Map<String, String>> skuInfo) {
        this.skuInfo = skuInfo;
    }

    public List<String> getDetailImages() {
        return detailImages;
    }

    public void setDetailImages(List<String> detailImages) {
        this.detailImages = detailImages;
    }

    public List<UserList> getUserList() {
        return userList;
    }

    public void setUserList(List<UserList> userList) {
        this.userList = userList;
    }

    /**
     * Declared after its accessors, which Java allows; being private does not stop Gson from
     * filling it by reflection.
     */
    @Expose
    @SerializedName("userList")
    private List<UserList> userList;

    /**
     * user is a single PeopleListBean object from key user, distinct from the userList array.
     */
    @Expose
    @SerializedName("user")
    PeopleListBean user;
    @Expose
    @SerializedName("list")
    List<ItemBean> itemBeans;
    /**
     * The field ann is filled from the key notice.
     */
    @Expose
    @SerializedName("notice")
    String ann;

    @Expose
    @SerializedName("logo")
    String logo;
    /**
     * shopName reads the JSON key title, and bgUrl below reads backImage; the goods name has its
     * own key, goodsTitle.
     */
    @Expose
    @SerializedName("title")
    String shopName;

    @Expose
    @SerializedName("backImage")
    String bgUrl;
    /**
     * minPrice reads miniPrice and stays text; total reads goodsCount as an int and is 0 when
     * absent.
     */
    @Expose
    @SerializedName("miniPrice")
    String minPrice;
    @Expose
    @SerializedName("goodsCount")
    int total;

    /**
     * searchShopList is filled from the key activities.
     */
    @Expose
    @SerializedName("activities")
    List<FilterShopItemEntity> searchShopList;
    @Expose
    @SerializedName("shapeTags")
    List<TextShapeEntity> shapeTags;
    @Expose
    @SerializedName("redTags")
    List<String> redTags;
    @Expose
    @SerializedName("topSaleList")
    List<HotTopSaleItemEntity> topSaleList;
    @Expose
    @SerializedName("bounty")
    BountyBean bounty;
    /**
     * fee reads the key commission and is kept as text, as is upFee below.
     */
    @Expose
    @SerializedName("commission")
    String fee;
    /**
     * A float, so decimal scores parse directly; when absent it reads 0.0.
     */
    @Expose
    @SerializedName("score")
    float score;
    /**
     * Like the other lists, redList is null rather than empty when its key is missing.
     */
    @Expose
    @SerializedName("redList")
    List<ZyRedBean> redList;
    @Expose
    @SerializedName("upFee")
    private String upFee;

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public List<CommentItemBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentItemBean> comments) {
        this.comments = comments;
    }

    public BountyBean getBounty() {
        return bounty;
    }

    public void setBounty(BountyBean bounty) {
        this.bounty = bounty;
    }

    public List<HotTopSaleItemEntity> getTopSaleList() {
        return topSaleList;
    }

    public void setTopSaleList(List<HotTopSaleItemEntity> topSaleList) {
        this.topSaleList = topSaleList;
    }

    public List<String> getRedTags() {
        return redTags;
    }

    public void setRedTags(List<String> redTags) {
        this.redTags = redTags;
    }

    public List<TextShapeEntity> getShapeTags() {
        return shapeTags;
    }

    public void setShapeTags(List<TextShapeEntity> shapeTags) {
        this.shapeTags = shapeTags;
    }

    public int getHasMoreActivities() {
        return hasMoreActivities;
    }

    public void setHasMoreActivities(int hasMoreActivities) {
        this.hasMoreActivities = hasMoreActivities;
    }

    public List<FilterShopItemEntity> getSearchShopList() {
        return searchShopList;
    }

    public void setSearchShopList(List<FilterShopItemEntity> searchShopList) {
        this.searchShopList = searchShopList;
    }


    public String getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(String guarantee) {
        this.guarantee = guarantee;
    }

    public FlashSaleEntity getFlashSaleEntity() {
        return flashSaleEntity;
    }

    public void setFlashSaleEntity(FlashSaleEntity flashSaleEntity) {
        this.flashSaleEntity = flashSaleEntity;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public List<ZyRedBean> getRedList() {
        return redList;
    }

    public void setRedList(List<ZyRedBean> redList) {
        this.redList = redList;
    }

    public SevenReturnEntity getSevenReturnEntity() {
        return sevenReturnEntity;
    }

    public void setSevenReturnEntity(SevenReturnEntity sevenReturnEntity) {
        this.sevenReturnEntity = sevenReturnEntity;
    }

    public String getFee() {
        return fee;
    }

    public String getUpFee() {
        return upFee;
    }

    public void setUpFee(String upFee) {
        this.upFee = upFee;
    }

    public String getPreText() {
        return preText;
    }

    public void setPreText(String preText) {
        this.preText = preText;
    }


    public void setItemListBeans(List<ItemBean> itemListBeans) {
        this.itemListBeans = itemListBeans;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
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

    public PeopleListBean getUser() {
        return user;
    }

    public void setUser(PeopleListBean user) {
        this.user = user;
    }


    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getAnn() {
        return ann;
    }

    public void setAnn(String ann) {
        this.ann = ann;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns the value parsed from key countdown, despite the start-time name.
     */
    public long getStanStartTime() {
        return stanStartTime;
    }

    public void setStanStartTime(long stanStartTime) {
        this.stanStartTime = stanStartTime;
    }


    public List<ItemBean> getItemBeans() {
        return itemBeans;
    }

    public void setItemBeans(List<ItemBean> itemBeans) {
        this.itemBeans = itemBeans;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getMonthSale() {
        return monthSale;
    }

    public void setMonthSale(int monthSale) {
        this.monthSale = monthSale;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public long getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(long surplusTime) {
        this.surplusTime = surplusTime;
    }

    /**
     * Returns the text from the key introduce.
     */
    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public List<String> getPromotion() {
        return promotion;
    }

    public void setPromotion(List<String> promotion) {
        this.promotion = promotion;
    }
}
