/*
 * Collects string constants so that callers share one spelling of each key instead of repeating
 * the literal. The class declares no methods or state. Each field is a public static final String
 * set from a literal, which makes it a compile-time constant that Java inlines into every class
 * that reads it, so a changed value reaches those classes only after they are recompiled.
 */
package com.lorridor.common.constant;

public class ExtraKeys {

    public static final String PRIVACY_VERSION    = "privacyversion";
    public static final String ADS_ID = "adsId";
    public static final String PRE_PAGE = "prepage";
    public static final String SHARE_TEXT = "shareText";
    /**
     * The value is spelled shareReqest, and a lookup must use exactly that string, since any other
     * spelling is a different key.
     */
    public static final String SHARE_REQUEST = "shareReqest";
    public static final String SHARE_URL = "shareUrl";
    public static final String ADD_SYSTEM_PARAMETER = "addSystemParameter";
    public static final String FORCE_REFRESH = "forceRefresh";
    public static final String UIN = "uin";
    public static final String ITEM_ID = "itemId";
    public static final String ACTIVITY_ID = "activityId";
    public static final String GROUP_ID = "groupId";
    public static final String CID = "cid";
    public static final String TITLE = "title";
    public static final String GOOD_SOURCE = "goodSource";
    public static final String OPS_REQUEST_MISC = "ops_request_misc";
    public static final String IS_SUPER = "isSuper";
    public static final String URL = "url";
    public static final String TYPE = "type";
    /**
     * Values here mix camelCase and snake_case, and matching is exact and case-sensitive, so
     * page_type and pageType would be two separate keys.
     */
    public static final String PAGE_TYPE = "page_type";
    public static final String SEARCH_QUERY = "q";
    public static final String TOP_CATEGORY = "topCategory";
    public static final String IS_SHARE_HIDDEN = "isShareHidden";
    public static final String SHARE_IMAGE = "shareImage";
    public static final String STATUS_BAR_TEXT_COLOR = "statusBarTextColor";
    public static final String TAG = "tag";
    public static final String ID = "id";
    public static final String FROM = "from";
    public static final String SEARCH_TYPE = "searchType";
    public static final String QR_LINK = "qr_link";
    public static final String IS_BANNER = "isBanner";
    public static final String IS_SHARE = "isShare";
    public static final String SHARE_BANNER_LINK = "share_banner_link";


    /**
     * 是否展示自定义banner
     */
    public static final String IS_CUSTOM_BANNER = "is_custom_banner";

    /**
     * 链接是否分享微信卡券
     */
    public static final String IS_SHARE_WX_CARD= "is_share_wx_card";
}
