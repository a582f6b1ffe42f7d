/*
 * Collects the literal key strings for values passed in URIs and bundles between screens: web URL,
 * search query and filters, display flags, share title, content, image and links, invite code,
 * item and activity identifiers, source, title, type and topic tag. Keys are matched as exact,
 * case-sensitive strings, so changing one breaks any reader still using the old text.
 */
package com.lorridor.constants;

public class UriBundleConstants {
    /**h5跳转*/
    public static final String WEB_URL = "url";

    /** 搜索页参数 */
    public static final String SEARCH_KEY= "q";
    public static final String SEARCH_TYPE= "searchType";
    public static final String SEARCH_TOP_CATEGORY = "topCategory";
    public static final String SEARCH_FROM = "from";
    public static final String LINK = "link";//链接

    //需要显示踩、赚的动态
    public static final String IS_TK = "isTK";
    public static final String IS_BANNER = "isBanner";

    /**是否显示兑单的提示如果没有打开*/
    public static final String TB_AUTH_FIRST = "tbAuthFirst";
    /**是否显示淘宝app**/
    public static final String IS_SHOW_TAOBAO_APP = "isST";
    /**是否显示分享**/
    public static final String IS_SHARE = "isShare";
    //分享内容
    public static final String SHARE_TITLE = "shareTitle";
    public static final String SHARE_CONTENT = "shareContent";
    public static final String SHARE_IMAGE="shareImage";
    public static final String SHARE_DESC="shareDesc";
    /**
     * SHARE_BANNER_LINK and QR_LINK use snake_case values, unlike the camelCase keys around them,
     * so lookups must use the exact underscore spelling.
     */
    public static final String SHARE_BANNER_LINK = "share_banner_link";
    public static final String QR_LINK = "qr_link";
    public static final String SHARE_TPWD = "shareTpwd";
    public static final String IS_SHARE_HIDDEN = "isShareHidden";

    /**邀请码**/
    public static final String PID = "pid";

    /**淘宝id*/
    public static final String ITEM_ID = "itemId";
    public static final String OUTITEMID = "outItemId";

    /**活动id**/
    public static final String ACTICITY_ID = "activityId";
    /**来源***/
    public static final String SOURCE = "source";
    /**title**/
    public static final String TITLE = "title";
    /**活动类型**/
    public static final String TYPE = "type";
    /***专题活动id**/
    public static final String TAG = "tag";

    public static final String WP = "wp";

}
