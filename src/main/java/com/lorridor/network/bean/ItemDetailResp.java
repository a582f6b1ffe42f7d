/*
 * Holds an item detail response: the product, its shop, a list of users, the favorite state and a
 * set of links, all mapped from JSON keys by Gson. Several keys differ from the Java names, such
 * as activityUrl read into url, and item and shop read into itemInfo and shopInfo, so a key change
 * means editing the @SerializedName, not the field. When a key is absent, the int flags default to
 * 0 and the boolean to false, and callers cannot tell these apart from an explicit 0 or false. The
 * authorization fields have getters but no setters.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.bean.Double11Tab;
import com.lorridor.bean.ItemInfo;
import com.lorridor.bean.ShopInfo;
import com.lorridor.bean.UserList;

import java.io.Serializable;
import java.util.List;

public class ItemDetailResp implements Serializable {
    /**
     * Static, so Gson and Java serialization both skip it, and no method in this class reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("priorityRecommend")
    private String priorityRecommend;//商品是否是点睛推荐

    @Expose
    @SerializedName("itemId")
    private String itemId;

    @Expose
    @SerializedName("favoriteStatus")
    private boolean favoriteStatus;
    /**
     * Stays null, not empty, when the response has no userList key.
     */
    @Expose
    @SerializedName("userList")
    private List<UserList> userList;
    @Expose
    @SerializedName("item")
    private ItemInfo itemInfo;
    @Expose
    @SerializedName("shop")
    private ShopInfo shopInfo;
    @Expose
    @SerializedName("shortUrl")
    private String shortUrl;

    /**
     * The JSON key is activityUrl, which getUrl and setUrl expose under the shorter name.
     */
    @Expose
    @SerializedName("activityUrl")
    private String url;
    @Expose
    @SerializedName("linkParams")
    private String linkParams;

    @Expose
    @SerializedName("tipInfo")
    private Double11Tab tipInfo;

    @Expose
    @SerializedName("pinGouUrl")
    private String pinGouUrl;

    @Expose
    @SerializedName("isPinGou")
    private int isPinGou;

    /**
     * 拼多多商品领券/分享前是否需要先授权（1 需要），授权链接为 oauthUrl（app）与 oauthHttpUrl（网页）
     */
    @Expose
    @SerializedName("isNeedOauth")
    private int isNeedOauth;

    /**
     * Only getters exist for isNeedOauth and these two links, so their values are set only when
     * the object is deserialized.
     */
    @Expose
    @SerializedName("oauthUrl")
    private String oauthUrl;

    @Expose
    @SerializedName("oauthHttpUrl")
    private String oauthHttpUrl;

    public int getIsNeedOauth() {
        return isNeedOauth;
    }

    public String getOauthUrl() {
        return oauthUrl;
    }

    public String getOauthHttpUrl() {
        return oauthHttpUrl;
    }

    public int getIsPinGou() {
        return isPinGou;
    }

    public void setIsPinGou(int isPinGou) {
        this.isPinGou = isPinGou;
    }

    public String getPinGouUrl() {
        return pinGouUrl;
    }

    public void setPinGouUrl(String pinGouUrl) {
        this.pinGouUrl = pinGouUrl;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public boolean isFavoriteStatus() {
        return favoriteStatus;
    }

    public void setFavoriteStatus(boolean favoriteStatus) {
        this.favoriteStatus = favoriteStatus;
    }

    public Double11Tab getTipInfo() {
        return tipInfo;
    }

    public void setTipInfo(Double11Tab tipInfo) {
        this.tipInfo = tipInfo;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public ItemInfo getItemInfo() {
        return itemInfo;
    }

    public void setItemInfo(ItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }

    public List<UserList> getUserList() {
        return userList;
    }

    public void setUserList(List<UserList> userList) {
        this.userList = userList;
    }

    public ShopInfo getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }

    public String getPriorityRecommend() {
        return priorityRecommend;
    }

    public void setPriorityRecommend(String priorityRecommend) {
        this.priorityRecommend = priorityRecommend;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLinkParams() {
        return linkParams;
    }

    public void setLinkParams(String linkParams) {
        this.linkParams = linkParams;
    }
}
