/*
 * Models one response of the coupon list: Gson maps each JSON key onto a field, often under a
 * different Java name, and the getters hand the parsed lists and beans to callers. Alongside the
 * items list, the response carries isEnd, endPage, wp and nextPageUrl, plus sections for banners,
 * menus, notice, welfare, hot items and channels. The nested MessageInfo holds a message with its
 * link, flag and share fields. MessageInfo is the only class here with logic: it picks a button
 * label from clickText, link and cpsId, and it builds a debug string through the Robust patch
 * hook.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.uicomoponent.business.bean.BannerInfo;
import com.lorridor.bean.CouponItem;
import com.lorridor.bean.CouponTag;
import com.lorridor.bean.Double11Info;
import com.lorridor.bean.Double11Tab;
import com.lorridor.bean.FxPromotion;
import com.lorridor.uicomoponent.business.bean.HotMenuBean;
import com.lorridor.bean.PddItem;
import com.lorridor.bean.TagBar;
import com.lorridor.bean.WealIndexBean;
import com.lorridor.bean.WinIndexItem;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券列表
 */
public class CouponItemResp implements Serializable{
    /**
     * This field is static and unannotated, so neither Gson nor Java serialization carries it with
     * an instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("wp")
    private String wp;
    @Expose
    @SerializedName("url")
    private String url;
    /**
     * searchContext, buyingCount and searchTip are package-private rather than private, yet Gson
     * fills them the same way as the private fields.
     */
    @Expose
    @SerializedName("searchContext")
    String searchContext;
    @Expose
    @SerializedName("isEnd")
    private boolean isEnd;
    @Expose
    @SerializedName("buyingCount")
    String buyingCount;
    @Expose
    @SerializedName("note")
    String searchTip;
    @Expose
    @SerializedName("fromType")
    private String fromType;
    @Expose
    @SerializedName("messageInfo")
    private MessageInfo messageInfo;
    /**
     * The "items" key fills couponItems. A missing or null key leaves the list null rather than
     * empty, so callers must check before iterating.
     */
    @Expose
    @SerializedName("items")
    private List<CouponItem> couponItems;
    @Expose
    @SerializedName("fxPromotion")
    private FxPromotion fxPromotion;
    /**
     * Several sections are renamed on the way in: "banners" to slideBanners, "typeList" to
     * couponBanners, "categories" to tags and "activityBanner" to activeBannerInfo.
     */
    @Expose
    @SerializedName("banners")
    private List<BannerInfo> slideBanners;
    @Expose
    @SerializedName("typeList")
    private List<CouponTag> couponBanners;
    @Expose
    @SerializedName("categories")
    private List<TagBar> tags;
    @Expose
    @SerializedName("activityBanner")
    private List<MiddleDetialResp> activeBannerInfo;
    /**
     * "topColumn" and "column" share the HotMenuBean element type but land in two separate lists,
     * topMenuBeans and hotMenuBeans.
     */
    @Expose
    @SerializedName("topColumn")
    List<HotMenuBean> topMenuBeans;
    @Expose
    @SerializedName("column")
    List<HotMenuBean> hotMenuBeans;
    /**
     * "red" fills double11Info and "double11" fills double11Tab. The names do not line up with the
     * keys, so match on the annotation when editing.
     */
    @Expose
    @SerializedName("red")
    Double11Info double11Info;
    @Expose
    @SerializedName("double11")
    Double11Tab double11Tab;
    @Expose
    @SerializedName("notice")
    NoticeResp notice;
    @Expose
    @SerializedName("welfare")
    WealIndexBean wealCoupons;
    /**
     * optimal holds the same CouponItem type as couponItems, but it comes from its own key and is
     * never merged with couponItems here.
     */
    @Expose
    @SerializedName("optimal")
    private List<CouponItem> optimal;
    /**
     * The keys "hotItems", "treasure" and "pdd" fill hotItemResp, winIndexItems and pddItem
     * respectively.
     */
    @Expose
    @SerializedName("hotItems")
    IndexHotItemResp hotItemResp;
    @Expose
    @SerializedName("treasure")
    List<WinIndexItem> winIndexItems;
    @Expose
    @SerializedName("pdd")
    PddItem pddItem;
    /**
     * showTab is an int that reads as 0 when the key is missing, and this class attaches no
     * meaning to its values.
     */
    @Expose
    @SerializedName("showTab")
    int showTab;
    @Expose
    @SerializedName("channelList")
    private List<HomeChannelBean.ListEntity> channelList;
    /**
     * nextPageUrl has a getter only. Gson still fills it from the "nextPageUrl" key because it
     * writes fields directly.
     */
    @Expose
    @SerializedName("nextPageUrl")
    private String nextPageUrl;

    public MessageInfo getMessageInfo() {
        return messageInfo;
    }

    public void setMessageInfo(MessageInfo messageInfo) {
        this.messageInfo = messageInfo;
    }

    public List<HomeChannelBean.ListEntity> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<HomeChannelBean.ListEntity> channelList) {
        this.channelList = channelList;
    }

    public int getEndPage() {
        return endPage;
    }

    public void setEndPage(int endPage) {
        this.endPage = endPage;
    }

    /**
     * This field is declared below its accessors, but field order has no effect on parsing. A
     * missing "endPage" key reads as 0.
     */
    @Expose
    @SerializedName("endPage")
    int endPage;

    public String getSearchTip() {
        return searchTip;
    }

    public void setSearchTip(String searchTip) {
        this.searchTip = searchTip;
    }

    public String getBuyingCount() {
        return buyingCount;
    }

    public void setBuyingCount(String buyingCount) {
        this.buyingCount = buyingCount;
    }

    public String getSearchContext() {
        return searchContext;
    }

    public void setSearchContext(String searchContext) {
        this.searchContext = searchContext;
    }

    public int getShowTab() {
        return showTab;
    }

    public void setShowTab(int showTab) {
        this.showTab = showTab;
    }

    /**
     * This static nested bean holds the "messageInfo" object. It must stay Serializable because
     * CouponItemResp holds it in a field, and serializing the outer object walks into it.
     */
    public static class MessageInfo implements Serializable{
        public static ChangeQuickRedirect changeQuickRedirect;
        @Expose
        @SerializedName("message")
        String message;
        @Expose
        @SerializedName("link")
        String link;
        @Expose
        @SerializedName("shareText")
        private String shareText;
        @Expose
        @SerializedName("shareRequest")
        private int shareRequest;
        @Expose
        @SerializedName("linkParams")
        private String linkParams;
        /**
         * The key "isOauth" is read into needAuth, with accessors getNeedAuth and setNeedAuth,
         * while CommodityResp.CommandInfoBean keeps the same key under the name isOauth.
         */
        @Expose
        @SerializedName("isOauth")
        private int needAuth;
        @Expose
        @SerializedName("isLogin")
        private int isLogin;
        /**
         * endTime and countdown are longs read as the raw numbers from the JSON; this class does
         * no time conversion on them.
         */
        @Expose
        @SerializedName("endTime")
        long endTime;
        @Expose
        @SerializedName("countdown")
        long countdown;
        @Expose
        @SerializedName("shareImage")
        private String shareImage;
        @Expose
        @SerializedName("isAddParamrter")
        private int isAddParamrter;
        @Expose
        @SerializedName("cpsId")
        private String cpsId;
        @Expose
        @SerializedName("clickText")
        private String clickText;

        public String getClickText() {
            return clickText;
        }

        /**
         * 公告条右侧按钮的字：有 clickText 用它；没有链接也没有 cpsId 时只能关闭
         */
        public String returnBottomTvCloseText() {
            // A non-empty clickText from the server always wins: for clickText "立即领取" the method
            // returns it unchanged, whatever link and cpsId hold.
            if (clickText != null && !clickText.isEmpty()) {
                return clickText;
            }
            // Both null and "" count as absent. With link null and cpsId "", noTarget is true, but
            // a non-empty link or a non-empty cpsId on its own makes it false.
            boolean noTarget = (link == null || link.isEmpty()) && (cpsId == null || cpsId.isEmpty());
            // So link "" with cpsId "123" gives "去看看", and the label falls back to "关闭" only when
            // both are missing.
            return noTarget ? "关闭" : "去看看";
        }

        public void setClickText(String clickText) {
            this.clickText = clickText;
        }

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

        public String getLinkParams() {
            return linkParams;
        }

        public void setLinkParams(String linkParams) {
            this.linkParams = linkParams;
        }

        public int getNeedAuth() {
            return needAuth;
        }

        public void setNeedAuth(int needAuth) {
            this.needAuth = needAuth;
        }

        public int getIsLogin() {
            return isLogin;
        }

        public void setIsLogin(int isLogin) {
            this.isLogin = isLogin;
        }

        public String getShareImage() {
            return shareImage;
        }

        public void setShareImage(String shareImage) {
            this.shareImage = shareImage;
        }


        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public long getCountdown() {
            return countdown;
        }

        public void setCountdown(long countdown) {
            this.countdown = countdown;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        @Override
        public String toString() {
            // The Robust patch proxy is asked first. When a patch supplies this method,
            // result.isSupported is true and that result is returned in place of the code below.
            // The arguments pass no parameters and declare String as the return type.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9450, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            } else {
                // The unpatched path concatenates fields into MessageInfo{...}. String fields are
                // wrapped in single quotes and a null prints as null, so logging a partly filled
                // bean does not throw.
                final StringBuilder sb = new StringBuilder("MessageInfo{");
                sb.append("message='").append(message).append('\'');
                sb.append(", link='").append(link).append('\'');
                sb.append(", endTime=").append(endTime);
                sb.append(", shareText='").append(shareText).append('\'');
                sb.append(", shareRequest=").append(shareRequest);
                sb.append(", linkParams='").append(linkParams).append('\'');
                sb.append(", needAuth=").append(needAuth);
                sb.append(", isLogin=").append(isLogin);
                sb.append(", shareImage='").append(shareImage).append('\'');
                sb.append('}');
                return sb.toString();
            }
        }
    }

    public List<CouponItem> getOptimal() {
        return optimal;
    }

    public void setOptimal(List<CouponItem> optimal) {
        this.optimal = optimal;
    }

    public WealIndexBean getWealCoupons() {
        return wealCoupons;
    }

    public void setWealCoupons(WealIndexBean wealCoupons) {
        this.wealCoupons = wealCoupons;
    }

    public NoticeResp getNotice() {
        return notice;
    }

    public void setNotice(NoticeResp notice) {
        this.notice = notice;
    }

    public Double11Tab getDouble11Tab() {
        return double11Tab;
    }

    public void setDouble11Tab(Double11Tab double11Tab) {
        this.double11Tab = double11Tab;
    }

    public Double11Info getDouble11Info() {
        return double11Info;
    }

    public void setDouble11Info(Double11Info double11Info) {
        this.double11Info = double11Info;
    }

    public List<HotMenuBean> getHotMenuBeans() {
        return hotMenuBeans;
    }

    public void setHotMenuBeans(List<HotMenuBean> hotMenuBeans) {
        this.hotMenuBeans = hotMenuBeans;
    }

    public List<HotMenuBean> getTopMenuBeans() {
        return topMenuBeans;
    }

    public void setTopMenuBeans(List<HotMenuBean> topMenuBeans) {
        this.topMenuBeans = topMenuBeans;
    }

    public List<MiddleDetialResp> getActiveBannerInfo() {
        return activeBannerInfo;
    }

    public void setActiveBannerInfo(List<MiddleDetialResp> activeBannerInfo) {
        this.activeBannerInfo = activeBannerInfo;
    }

    public List<CouponTag> getCouponBanners() {
        return couponBanners;
    }

    public void setCouponBanners(List<CouponTag> couponBanners) {
        this.couponBanners = couponBanners;
    }

    public List<BannerInfo> getSlideBanners() {
        return slideBanners;
    }

    public void setSlideBanners(List<BannerInfo> slideBanners) {
        this.slideBanners = slideBanners;
    }

    public List<CouponItem> getCouponItems() {
        return couponItems;
    }

    public void setCouponItems(List<CouponItem> couponItems) {
        this.couponItems = couponItems;
    }

    /**
     * isEnd is a primitive boolean, so a response without the key reads as false.
     */
    public boolean isEnd() {
        return isEnd;
    }

    /**
     * Gson writes the isEnd field directly, so this setter is only for code that builds a response
     * by hand.
     */
    public void setEnd(boolean end) {
        isEnd = end;
    }

    public List<TagBar> getTags() {
        return tags;
    }

    public void setTags(List<TagBar> tags) {
        this.tags = tags;
    }

    /**
     * wp is kept as an opaque String; this class never parses or changes it.
     */
    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public FxPromotion getFxPromotion() {
        return fxPromotion;
    }

    public void setFxPromotion(FxPromotion fxPromotion) {
        this.fxPromotion = fxPromotion;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }
}
