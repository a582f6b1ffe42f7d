/*
 * Holds one commodity-detail response as Gson parses it: a top-level record with a type, item id,
 * search text and search category, plus two nested objects. ItemInfoBean carries the item's
 * display and pricing fields, and CommandInfoBean carries link, flag and sharing fields. Nothing
 * here computes anything: Gson fills the fields by reflection from the JSON keys named in each
 * @SerializedName, and callers read them back through the getters. Every class implements
 * Serializable, so the whole tree, nested beans included, can be written out with Java
 * serialization. Each class also carries a static ChangeQuickRedirect field for the Robust
 * hot-patch library.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.bean.PreInfoBean;

import java.io.Serializable;

/**
 * 商品详情的通用类
 */
public class CommodityResp implements Serializable{
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("itemId")
    private String itemId;
    @Expose
    @SerializedName("search")
    private String search;
    @Expose
    @SerializedName("itemInfo")
    private ItemInfoBean itemInfo;
    @Expose
    @SerializedName("commandInfo")
    private CommandInfoBean commandInfoBean;
    /**
     * A missing "searchCategory" key leaves 0, which cannot be told apart from an explicit 0 sent
     * by the server.
     */
    @Expose
    @SerializedName("searchCategory")
    private int searchCategory;

    public int getSearchCategory() {
        return searchCategory;
    }

    public void setSearchCategory(int searchCategory) {
        this.searchCategory = searchCategory;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CommandInfoBean getCommandInfoBean() {
        return commandInfoBean;
    }

    public void setCommandInfoBean(CommandInfoBean commandInfoBean) {
        this.commandInfoBean = commandInfoBean;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSearch() {
        return this.search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public ItemInfoBean getItemInfo() {
        return itemInfo;
    }

    public void setItemInfo(ItemInfoBean itemInfo) {
        this.itemInfo = itemInfo;
    }

    /**
     * This nested class is static, so its instances hold no reference to an outer CommodityResp.
     * It implements Serializable because serializing the outer object also serializes the value
     * held in itemInfo.
     */
    public static class ItemInfoBean implements Serializable{
        public static ChangeQuickRedirect changeQuickRedirect;
        @Expose
        @SerializedName("icon")
        private String icon;
        @Expose
        @SerializedName("goodSource")
        private String goodSource;
        @Expose
        @SerializedName("shortUrl")
        private String shortUrl;
        /**
         * amount is an int, so a missing key reads as 0. price and fee beside it are kept as the
         * server's text and must be parsed before any arithmetic.
         */
        @Expose
        @SerializedName("amount")
        private int amount;
        /**
         * An absent "hasCoupon" key means false, and the getter for this field is named
         * isHasCoupon.
         */
        @Expose
        @SerializedName("hasCoupon")
        private boolean hasCoupon;
        @Expose
        @SerializedName("activityUrl")
        private String activityUrl;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("price")
        private String price;
        @Expose
        @SerializedName("detailLink")
        private String detailLink;
        @Expose
        @SerializedName("fee")
        private String fee;
        @Expose
        @SerializedName("coverImage")
        private String coverImage;
        /**
         * This field is package-private, unlike the others, but Gson reads and writes it the same
         * way. The key is "preInfo" while the accessors say PreInfoBean, and serializing this
         * object also serializes the PreInfoBean value it holds.
         */
        @Expose
        @SerializedName("preInfo")
        PreInfoBean preInfoBean;

        public PreInfoBean getPreInfoBean() {
            return preInfoBean;
        }

        public void setPreInfoBean(PreInfoBean preInfoBean) {
            this.preInfoBean = preInfoBean;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getGoodSource() {
            return goodSource;
        }

        public void setGoodSource(String goodSource) {
            this.goodSource = goodSource;
        }

        public String getShortUrl() {
            return shortUrl;
        }

        public void setShortUrl(String shortUrl) {
            this.shortUrl = shortUrl;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public boolean isHasCoupon() {
            return hasCoupon;
        }

        public void setHasCoupon(boolean hasCoupon) {
            this.hasCoupon = hasCoupon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDetailLink() {
            return detailLink;
        }

        public void setDetailLink(String detailLink) {
            this.detailLink = detailLink;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public String getActivityUrl() {
            return activityUrl;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }
    }

    /**
     * Groups link fields (link, linkParams, channel), int flags (isLogin, isJumpAli, isOauth,
     * isAddParamrter, shareRequest) and share text and image for the item. The flags are plain
     * ints that read as 0 when a key is missing, and this class does not interpret them.
     */
    public static class CommandInfoBean implements Serializable{
        public static ChangeQuickRedirect changeQuickRedirect;
        @Expose
        @SerializedName("channel")
        private String channel;
        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("des")
        private String des;
        @Expose
        @SerializedName("linkParams")
        private String linkParams;
        @Expose
        @SerializedName("shareRequest")
        private int shareRequest;
        @Expose
        @SerializedName("link")
        private String link;
        @Expose
        @SerializedName("isLogin")
        private int isLogin;
        @Expose
        @SerializedName("isJumpAli")
        private int isJumpAli;
        @Expose
        @SerializedName("isOauth")
        private int isOauth;
        @Expose
        @SerializedName("shareImage")
        private String shareImage;
        @Expose
        @SerializedName("shareText")
        private String shareText;
        /**
         * The field, the key and both accessors all spell isAddParamrter, so the JSON key must
         * match that spelling exactly for the value to arrive.
         */
        @Expose
        @SerializedName("isAddParamrter")
        private int isAddParamrter;
        /**
         * cpsId and ownerId are Strings, so ids are kept verbatim, including leading zeros or
         * values too large for an int.
         */
        @Expose
        @SerializedName("cpsId")
        private String cpsId;
        @Expose
        @SerializedName("ownerId")
        private String ownerId;

        /**
         * Gson assigns fields directly, so this setter and the others are only reached by code
         * that builds or edits a bean by hand.
         */
        public void setIsAddParamrter(int isAddParamrter) {
            this.isAddParamrter = isAddParamrter;
        }

        public int getIsAddParamrter() {
            return isAddParamrter;
        }

        public String getCpsId() {
            return cpsId;
        }

        public void setCpsId(String cpsId) {
            this.cpsId = cpsId;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getLinkParams() {
            return linkParams;
        }

        public void setLinkParams(String linkParams) {
            this.linkParams = linkParams;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getIsLogin() {
            return isLogin;
        }

        public void setIsLogin(int isLogin) {
            this.isLogin = isLogin;
        }

        public int getIsJumpAli() {
            return isJumpAli;
        }

        public void setIsJumpAli(int isJumpAli) {
            this.isJumpAli = isJumpAli;
        }

        public int getIsOauth() {
            return isOauth;
        }

        public void setIsOauth(int isOauth) {
            this.isOauth = isOauth;
        }

        public String getShareImage() {
            return shareImage;
        }

        public void setShareImage(String shareImage) {
            this.shareImage = shareImage;
        }

        public String getShareText() {
            return shareText;
        }

        public void setShareText(String shareText) {
            this.shareText = shareText;
        }

        public int getShareRequest() {
            return shareRequest;
        }

        public void setShareRequest(int shareRequest) {
            this.shareRequest = shareRequest;
        }
    }
}
