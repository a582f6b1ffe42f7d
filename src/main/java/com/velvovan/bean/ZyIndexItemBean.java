/*
 * Carries one entry of a listing or detail reply that mixes shop, activity, goods and user data,
 * all filled by Gson from the JSON keys named in each @SerializedName. Many fields take a Java
 * name unlike their key, so matching a payload to a field means reading the annotation, not the
 * name. Nothing is derived or validated: prices, discounts, stock and fees stay strings, flags and
 * ids stay raw ints, and time values stay longs or strings as sent. Each getter returns the stored
 * value or list itself, and each setter replaces it.
 */
package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belrilin.modules.zy.entity.FilterShopItemEntity;
import com.belrilin.modules.zy.entity.FlashSaleEntity;
import com.belrilin.modules.zy.entity.HotTopSaleItemEntity;
import com.belrilin.modules.zy.entity.SevenReturnEntity;
import com.belrilin.modules.zy.entity.TextShapeEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.bean.UserList;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ZyIndexItemBean implements Serializable {
    /**
     * Static, so Gson and Java serialization both skip it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * An absent or null "activityId" leaves 0, so 0 cannot be told apart from a missing id.
     */
    @Expose
    @SerializedName("activityId")
    int activityId;//专属指标识
    /**
     * Defaults to false; the accessors isEnd and setEnd make bean tools call this property end.
     */
    @Expose
    @SerializedName("isEnd")
    boolean isEnd;
    @Expose
    @SerializedName("monthSale")
    int monthSale;
    @Expose
    @SerializedName("wp")
    String wp;
    @Expose
    @SerializedName("logo")
    String logo;
    /**
     * Key "title" fills shopName and key "notice" fills ann; the goods title comes from a separate
     * key, "goodsTitle".
     */
    @Expose
    @SerializedName("title")
    String shopName;
    @Expose
    @SerializedName("notice")
    String ann;
    /**
     * The key "tagggggs" fills this plain list of strings, while the key "tags" fills shapeTags
     * below; the two lists are independent, and getTags reads only this one.
     */
    @Expose
    @SerializedName("tagggggs")
    List<String> tags;
    /**
     * Key "goodsCount" fills total, which is 0 when the key is absent.
     */
    @Expose
    @SerializedName("goodsCount")
    int total;
    /**
     * Key "backImage" fills bgUrl; "startTime" below stays text, while "countdown" is read as a
     * number.
     */
    @Expose
    @SerializedName("backImage")
    String bgUrl;
    @Expose
    @SerializedName("startTime")
    String startTime;
    /**
     * Key "countdown" fills stanStartTime as a long; a non-whole number fails the parse instead of
     * being rounded.
     */
    @Expose
    @SerializedName("countdown")
    long stanStartTime;
    /**
     * Key "introduce" fills recommend.
     */
    @Expose
    @SerializedName("introduce")
    String recommend;
    @Expose
    @SerializedName("user")
    PeopleListBean user;
    /**
     * Key "list" and key "itemList" fill two separate ItemBean lists, itemBeans and itemListBeans,
     * each with its own getter; neither is merged into the other.
     */
    @Expose
    @SerializedName("list")
    List<ItemBean> itemBeans;
    /**
     * Key "miniPrice" fills minPrice, kept as text like the other prices here.
     */
    @Expose
    @SerializedName("miniPrice")
    String minPrice;
    @Expose
    @SerializedName("promotion")
    List<String> promotion;
    /**
     * Read as a long from "surplusTime"; it is 0 when absent, the same as a real zero.
     */
    @Expose
    @SerializedName("surplusTime")
    long surplusTime;
    @Expose
    @SerializedName("itemList")
    List<ItemBean> itemListBeans;
    @Expose
    @SerializedName("discount")
    String discount;
    @Expose
    @SerializedName("price")
    String price;
    @Expose
    @SerializedName("sellPrice")
    String sellPrice;
    @Expose
    @SerializedName("goodsTitle")
    String goodsTitle;
    /**
     * coverImage, imageList and detailImages are three separate lists of strings, each null when
     * its key is absent.
     */
    @Expose
    @SerializedName("coverImage")
    List<String> coverImage;
    @Expose
    @SerializedName("preText")
    String preText;
    @Expose
    @SerializedName("imageList")
    List<String> imageList;
    @Expose
    @SerializedName("totalStock")
    String totalStock;
    /**
     * Kept as an int, so the caller compares numbers; a JSON true or false in this key would not
     * parse into it.
     */
    @Expose
    @SerializedName("isSellOut")
    int isSellOut;
    /**
     * Each element is a JSON object read into a map of string keys to string values. Number and
     * boolean values are turned into text, but a nested object or array as a value fails the
     * parse.
     */
    @Expose
    @SerializedName("skuInfo")
    List<Map<String,String>> skuInfo;
    @Expose
    @SerializedName("goodsId")
    String goodsId;
    @Expose
    @SerializedName("detailImages")
    List<String> detailImages;
    /**
     * Key "commission" fills fee.
     */
    @Expose
    @SerializedName("commission")
    String fee;
    /**
     * userList and upFee are private, unlike the package-visible fields around them, so other
     * classes in this package reach these two only through their accessors.
     */
    @Expose
    @SerializedName("userList")
    private List<UserList> userList;
    @Expose
    @SerializedName("upFee")
    private String upFee;
    /**
     * Key "returnInfo" fills sevenReturnEntity, the same key and type that ShopListResp stores at
     * page level.
     */
    @Expose
    @SerializedName("returnInfo")
    SevenReturnEntity sevenReturnEntity;
    @Expose
    @SerializedName("redList")
    List<ZyRedBean> redList;
    @Expose
    @SerializedName("cid")
    int cid;
    @Expose
    @SerializedName("subTitle")
    String subTitle;
    @Expose
    @SerializedName("label")
    String label;
    @Expose
    @SerializedName("flashSale")
    FlashSaleEntity flashSaleEntity;
    @Expose
    @SerializedName("guarantee")
    String guarantee;
    /**
     * Key "activities" fills searchShopList; hasMoreActivities below is a raw int from the server
     * and is not tied to the size of this list.
     */
    @Expose
    @SerializedName("activities")
    List<FilterShopItemEntity> searchShopList;
    @Expose
    @SerializedName("hasMoreActivities")
    int hasMoreActivities;
    /**
     * Key "tags" lands here, as TextShapeEntity objects, not in the field named tags.
     */
    @Expose
    @SerializedName("tags")
    List<TextShapeEntity> shapeTags;
    @Expose
    @SerializedName("redTags")
    List<String> redTags;
    @Expose
    @SerializedName("topSaleList")
    List<HotTopSaleItemEntity> topSaleList;

    /**
     * Returns the stored "topSaleList" list itself, not a copy.
     */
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
     * Returns the list read from "itemList"; its setter sits further down, apart from this getter.
     */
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

    /**
     * Returns the stored list of maps itself, so edits made through it change this entry.
     */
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

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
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
     * Returns the "countdown" value; the field name and key differ, so search by either when
     * tracing its use.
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

    /**
     * Returns the value of the key "title"; this class reads the shop name from no other key.
     */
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

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    /**
     * Returns the stored "promotion" list, which is null when the key was absent.
     */
    public List<String> getPromotion() {
        return promotion;
    }

    public void setPromotion(List<String> promotion) {
        this.promotion = promotion;
    }
}
