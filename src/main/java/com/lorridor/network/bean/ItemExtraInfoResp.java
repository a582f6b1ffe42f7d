/*
 * Holds extra data for an item view, all filled by Gson from keys that match the field names: the
 * favorite state, comment and favorite counts, item, shop and comment links, and the share title,
 * text, image and link. Each accessor only reads or writes its field. The favorite flag is
 * reachable through two pairs, isIsFavorited/setIsFavorited and isFavorited/setFavorited, and both
 * pairs use the same field. The counts are plain ints and read as 0 when the key is missing.
 * Unless a Robust patch replaces it, toString prints only the favorite flag, link, url and source.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

public class ItemExtraInfoResp implements Serializable {
    /**
     * Static hook consulted by toString. Because it is static, Gson and Java serialization both
     * exclude it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("isFavorited")
    private boolean isFavorited;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("source")
    private String source;
    /**
     * Counts default to 0 when absent. A JSON value outside int range makes parsing fail rather
     * than wrap around.
     */
    @Expose
    @SerializedName("cmtCount")
    private int cmtCount;
    @Expose
    @SerializedName("favCount")
    private int favCount;
    @Expose
    @SerializedName("shopLink")
    private String shopLink;
    @Expose
    @SerializedName("cmtLink")
    private String cmtLink;
    @Expose
    @SerializedName("shareImage")
    private String shareImage;
    @Expose
    @SerializedName("shareLink")
    private String shareLink;
    @Expose
    @SerializedName("shareDesc")
    private String shareDesc;
    @Expose
    @SerializedName("shareTitle")
    private String shareTitle;

    public void setLink(String link) {
        this.link = link;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setIsFavorited(boolean isFavorited) {
        this.isFavorited = isFavorited;
    }

    public String getLink() {
        return link;
    }

    public String getUrl() {
        return url;
    }

    public String getSource() {
        return source;
    }

    public boolean isIsFavorited() {
        return isFavorited;
    }

    public String getCmtLink() {
        return cmtLink;
    }

    public void setCmtLink(String cmtLink) {
        this.cmtLink = cmtLink;
    }

    public int getCmtCount() {
        return cmtCount;
    }

    public void setCmtCount(int cmtCount) {
        this.cmtCount = cmtCount;
    }

    public String getShopLink() {
        return shopLink;
    }

    public void setShopLink(String shopLink) {
        this.shopLink = shopLink;
    }

    public int getFavCount() {
        return favCount;
    }

    public void setFavCount(int favCount) {
        this.favCount = favCount;
    }

    public boolean isFavorited() {
        return isFavorited;
    }

    public void setFavorited(boolean favorited) {
        isFavorited = favorited;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    @Override
    public String toString() {
        // A supported patch result is returned as is. Otherwise the four fields are concatenated,
        // with null printed for unset strings.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9459, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "ItemExtraInfoResp{" +
                "isFavorited=" + isFavorited +
                ", link='" + link + '\'' +
                ", url='" + url + '\'' +
                ", source='" + source + '\'' +
                '}';
    }
}
