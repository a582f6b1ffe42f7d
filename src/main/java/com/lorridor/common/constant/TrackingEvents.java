/*
 * Gathers a long list of string constants whose values read as event names, parameter keys and
 * parameter values, with no methods or state. Every field is a public static final String set from
 * a literal, so each is a compile-time constant that Java inlines into the classes that read it,
 * and changing a value needs those callers recompiled. Many values repeat under different names;
 * for example, item_id is held by ITEM_ID, ITEM_ID_ALT and ITEM_ID_ALT2. Equal literals are
 * interned, so such constants compare equal with both equals and ==.
 */
package com.lorridor.common.constant;

/**
 * Tracking event names and parameter keys.
 */
public class TrackingEvents {
    /**
     * Favourite actions on topics use separate add and delete strings rather than one string plus
     * a flag, so code that tallies both must check both values. TOPIC_FAV_ADD and TOPIC_FAV_CANCEL
     * below use cancel where the detail pair uses del.
     */
    public static final String TOPIC_DETAIL_FAV_DEL_ONCLICK_EVENT             = "topic_detail_fav_del_onclick_event"; //话题详情页中，点击取消收藏次数
    public static final String TOPIC_DETAIL_FAV_ADD_ONCLICK_EVENT             = "topic_detail_fav_add_onclick_event"; //话题详情收藏
    public static final String TOPIC_FAV_ADD             = "topic_fav_add"; //添加收藏
    public static final String TOPIC_FAV_CANCEL             = "topic_fav_cancel"; //取消收藏

    /**
     * TOPIC_DETAIL_SHARE and the topic_ values after it have no _event or _click ending, unlike
     * the constants above, so a suffix rule cannot be relied on to group the values in this class.
     */
    public static final String TOPIC_DETAIL_COMMENT_CLICK             = "topic_detail_comment_click"; //查看评论点击次数
    public static final String TOPIC_DETAIL_SHARE                     = "topic_detail_share";         //话题分享
    public static final String TOPIC_TITLE                            = "topic_title";//话题标题
    public static final String TOPIC_LINK                             = "topic_link";//话题链接
    public static final String TOPIC_ITEM_ID                          = "topic_item_id";//产品ID
    public static final String TOPIC_ITEM_CID                         = "topic_item_cid";//话题CID
    public static final String TOPIC_ITEM_IS_FAV                      = "topic_item_is_fav";//是否添加收藏

    /**
     * The style constants pair a list-level and a detail-level version of the same action, for
     * example style_list_item_fav_add_event against style_detail_fav_add_event. Because the two
     * strings differ, the screen is carried inside the value itself.
     */
    public static final String STYLE_LIST_ITEM_CLICK_EVENT                    = "style_list_item_click_event";//搭配列表中，点击了某项搭配次数
    public static final String STYLE_LIST_ITEM_FAV_ADD_EVENT                  = "style_list_item_fav_add_event";//搭配列表中，收藏某项搭配
    public static final String STYLE_LIST_ITEM_FAV_DEL_EVENT                  = "style_list_item_fav_del_event";//搭配列表中，取消收藏某项搭配
    public static final String STYLE_DETAIL_MARK_CLICK_EVENT                  = "style_detail_mark_click_event";//搭配详情页中，点击了某个标记次数
    public static final String STYLE_DETAIL_GOODS_ITEM_CLICK_EVENT            = "style_detail_goods_item_click_event";//搭配详情页中，点击了某个商品次数
    public static final String STYLE_DETAIL_GOODS_INDICATOR_CLICK_EVENT       = "style_detail_goods_indicator_click_event";//搭配详情页中，点击了商品列表某页LOGO次数
    public static final String STYLE_DETAIL_FAV_ADD_EVENT                     = "style_detail_fav_add_event";//搭配详情页中，收藏某项搭配
    public static final String STYLE_DETAIL_FAV_DEL_EVENT                     = "style_detail_fav_del_event";//搭配详情页中，取消收藏某项搭配

    /**
     * share_event and fxk_share_event are kept apart only by exact comparison. A contains or
     * endsWith test on share_event also matches fxk_share_event.
     */
    public static final String SHARE_EVENT                                    = "share_event";          //点击分享
    public static final String FXK_SHARE_EVENT                                    = "fxk_share_event";          //分享日志
    public static final String COPY_LINK                              = "copy_link";         //拷贝链接
    public static final String SHARE_LINK                             = "share_link";        //分享链接

    public static final String NETWORK_LOAD_DATA_TIME                 = "network_load_data_time"; //统计API接口访问效率
    /**
     * This value is upper case while its neighbours are lower case. String comparison is
     * case-sensitive, so network_req_error in lower case would be a different value.
     */
    public static final String NETWORK_REQ_ERROR                      = "NETWORK_REQ_ERROR"; //网络请求失败

    public static final String VID                               = "vid";    //消息ID
    public static final String WALL_ITEM_CLICK               = "wall_item_click"; //在主页中，点击了某个产品信息的次数

    /**
     * CID has the same value as CID_ALT further down and as ExtraKeys.CID, so all three names give
     * cid.
     */
    public static final String CID                             = "cid";    //分享分类ID
    public static final String SHARE_TO                        = "share_to";
    public static final String SHARE_FLAG                      = "share_flag"; //微信，微博，QQ
    /**
     * The five share_to_ values are each spelled out in full as share_to_ plus a destination. None
     * is built by concatenation here, so another destination would need its own constant.
     */
    public static final String SHARE_TO_WEIXIN_ZONE            = "share_to_weixin_zone"; //分享到微信朋友圈
    public static final String SHARE_TO_WEIXIN_USER            = "share_to_weixin_user"; //分享到微信
    public static final String SHARE_TO_WEIBO                  = "share_to_weibo";//分享到微博
    public static final String SHARE_TO_QQ_ZONE                = "share_to_qq_zone"; //分享到QQ空间
    public static final String SHARE_TO_QQ_USER                = "share_to_qq_user"; //分享到QQ

    public static final String STYLE_ITEM_STYLE_ID             = "style_item_style_id";//搭配ID
    public static final String STYLE_ITEM_IS_FAVED             = "style_item_is_faved";//是否已收藏
    public static final String STYLE_DETAIL_ITEM_LINK          = "style_detail_item_link"; //链接
    public static final String STYLE_DETAIL_ITEM_MARK_TITLE    = "style_detail_item_mark_title";//点击标记
    public static final String STYLE_DETAIL_ITEM_MARK_INDEX    = "style_detail_item_mark_index"; //点击标记编号
    /**
     * The four share_from_ values differ only in the word after share_from_, and that suffix is
     * the only thing that tells them apart.
     */
    public static final String SHARE_FROM_STYLE_DETAIL         = "share_from_style_detail";
    public static final String SHARE_FROM_TOPIC                = "share_from_topic";
    public static final String SHARE_FROM_FEED                 = "share_from_feed";
    public static final String SHARE_FROM_WEB_VIEW             = "share_from_web_view";
    /**
     * NETWORK_RESP_CODE and NETWORK_LOAD_FAILED_URL reappear near the end as _ALT constants with
     * identical strings, so either name yields the same value.
     */
    public static final String NETWORK_RESP_CODE               = "network_resp_code";
    public static final String NETWORK_LOAD_FAILED_URL         = "network_load_failed_url";
    public static final String NETWORK_TYPE                    = "network_type";

    public static final String SHOP_CATEGORY_TITLE_CLICK_EVENT = "shop_category_title_click_event";
    public static final String ALIBABA_PAY_RESULT              = "alibaba_pay_result";//是否成功获取支付回调数据
    public static final String ALIBABA_PAY_OUT_ITEM_ID         = "alibaba_pay_out_item_id"; //商品id
    public static final String ALIBABA_PAY_IS_TK               = "alibaba_pay_is_tk"; //是否是淘宝客商品
    public static final String ALIBABA_PAY_SOURCE              = "alibaba_pay_source"; //商品来源


    public static final String INDEX_TOPIC_CLICK               = "index_topic_click";//首页点击主题按钮

    /**
     * The constants from TIME to SEARCH_TYPE hold short snake_case words. Several of them,
     * including item_id, from, user_id, shop_id and search_type, are declared again later under
     * other names with the same value.
     */
    public static final String TIME                        = "time";
    public static final String MEDIA_ID                    = "media_id";       //视频ID
    public static final String SHOP_ID                     = "shop_id";
    public static final String USER_ID                     = "user_id";
    public static final String TAB_ID                      = "tab_id";
    public static final String ITEM_ID                     = "item_id";
    /**
     * Both names are compile-time constants with equal literals, so a switch on strings cannot
     * list ITEM_ID and ITEM_ID_ALT as two case labels, because the compiler rejects duplicate case
     * values.
     */
    public static final String ITEM_ID_ALT                 = "item_id";
    public static final String ITEM_CID                    = "item_cid";
    public static final String IS_FAV                      = "is_fav";
    public static final String SOURCE                      = "source";
    public static final String OUT_SHOP_ID                 = "out_shop_id";
    public static final String OUT_ITEM_ID                 = "out_item_id";
    public static final String ITEM_RCID               = "item_rcid";
    public static final String RATE                        = "rate";
    public static final String RATE_COUNT                  = "rate_count";
    public static final String CATEGORY_LABEL              = "category_label";
    public static final String CATEGORY_CID                = "category_cid";
    public static final String CATEGORY_LINK               = "category_link";
    public static final String SORT_BAR_TYPE               = "sort_bar_type";
    public static final String SORT_BAR_SORT               = "sort_bar_sort";
    public static final String SORT_BAR_TITLE              = "sort_bar_title";
    public static final String SORT_BAR_KEY                = "sort_bar_key";
    /**
     * The value from is also held by FROM_ALT further down and by ExtraKeys.FROM.
     */
    public static final String FROM                        = "from";
    public static final String BANNER_LINK                 = "banner_link";
    public static final String ITEM_FROM_TYPE              = "item_from_type";
    /**
     * This SEARCH_TYPE is search_type in snake_case, while ExtraKeys.SEARCH_TYPE is searchType, so
     * the two same-named constants are not interchangeable. Statically importing both leaves the
     * bare name SEARCH_TYPE ambiguous, and the compiler rejects it where it is used.
     */
    public static final String SEARCH_TYPE                 = "search_type";


    /**
     * 主题活动->推荐
     *
     * item_id  推荐的产品ID
     */
    public static final String WALL_ITEM_FAV_ADD = "wall_item_fav_add";//收藏
    /**
     * WALL_ITEM_FAV_DEL and DETAIL_ITEM_FAV_DEL below differ only in their first word, wall_
     * against detail_, which is the only thing that separates the two screens' values.
     */
    public static final String WALL_ITEM_FAV_DEL = "wall_item_fav_del";//取消收藏

    /**
     * 产品详情页
     * item_id  产品ID
     */
    public static final String DETAIL_ITEM_FAV_ADD = "detail_item_fav_add";//收藏
    public static final String DETAIL_ITEM_FAV_DEL = "detail_item_fav_del";//取消收藏
    public static final String DETAIL_ITEM_TAOBAO_BUY_CLICK = "detail_item_taobao_buy_click";//点击淘宝购买按钮
    public static final String DETAIL_ITEM_TMALL_BUY_CLICK = "detail_item_tmall_buy_click";//点击天猫购买按钮
    public static final String DETAIL_ITEM_EVALUATION_CLICK = "detail_item_evaluation_click";//点击评论按钮


    /**
     * The category_ values put the level into the string, as l1 and l2, so another level would
     * need new constants rather than a different parameter value.
     */
    public static final String CATEGORY_L1_ITEM_CLICK           = "category_l1_item_click"; //分类信息中，点击了一级分类
    public static final String CATEGORY_L2_TITLE_CLICK          = "category_l2_title_click"; //分类信息--子分类界面，二级菜单点击次数
    public static final String CATEGORY_MENU_ITEM_CLICK         = "category_menu_item_click"; //分类信息列表中的分类页签切换次数。
    public static final String CATEGORY_INDEX_ITEM_CLICK        = "category_index_item_click";  //分类信息左侧分类索引点击次数
    public static final String CATEGORY_MENU_TITLE_CLICK        = "category_menu_title_click";  //分类信息子分类页面的标题点击次数。
    public static final String CATEGORY_L2_SCROLL_EVENT         = "category_l2_scroll_event";//子分类界面，滑动到底部的次数
    /**
     * filter_click_event here and filter_click further down are different strings, and code must
     * use the one it means to count.
     */
    public static final String FILTER_CLICK_EVENT               = "filter_click_event";//点击某个排序条件切换次数。

    public static final String FILTER_SET_EVENT                 = "filter_set_event";    //点击搜索页的筛选按钮
    public static final String FILTER_CLEAN_EVENT               = "filter_clean_event";    //点击搜索页的重置按钮
    public static final String LOAD_MORE_EVENT                  = "load_more_event";   //搜索页面，下拉加载页面的次数
    public static final String LOAD_DATA_EVENT                  = "load_data_event";  //搜索页面，每页load数据的次数
    public static final String BANNER_CLICK_EVENT               = "banner_click_event";  //轮播列表某页被点击次数
    public static final String TOPIC_LIST_ITEM_ONCLICK_EVENT             = "topic_list_item_onclick_event"; //点击展开话题列表
    public static final String TOPIC_DETAIL_MORE_ONCLICK_EVENT             = "topic_detail_more_onclick_event"; // 点击查看更多话题
    public static final String TOPIC_DETAIL_ITEM_ONCLICK_EVENT             = "topic_detail_item_onclick_event"; // 话题详情商品点击
    public static final String TOPIC_DETAIL_TEXT_ONCLICK_EVENT             = "topic_detail_text_onclick_event"; //话题详情文本点击
    public static final String TOPIC_DETAIL_COVER_ONCLICK_EVENT             = "topic_detail_cover_onclick_event"; //话题详情封面点击
    /**
     * This completes a run of topic_detail_..._onclick_event values that differ only in their
     * middle word: more, item, text, cover and image.
     */
    public static final String TOPIC_DETAIL_IMAGE_ONCLICK_EVENT             = "topic_detail_image_onclick_event";



    public static final String TUAN_ID = "tuan_id";
    public static final String BANNER_ID = "banner_id";
    public static final String LINK_TITLE = "link_title";
    public static final String FIRST_CATEGORY_TITLE = "first_category_title";
    public static final String SECOND_CATEGORY_TITLE = "second_category_title";
    public static final String ITEM_PLATFORM_TYPE = "item_platform_type";
    public static final String PLATFORM_TYPE = "platform_type";
    /**
     * The bare value type is also held by TYPE_ALT, TYPE_ALT2 and ExtraKeys.TYPE. The neighbouring
     * platform_type, item_platform_type and sort_type all end in type, so only an equality check,
     * not endsWith, singles it out.
     */
    public static final String TYPE = "type";
    public static final String SORT_TYPE = "sort_type";
    public static final String STATUS = "status";
    public static final String CATEGORY_TITLE = "category_title";
    /**
     * The value is activitiy_title exactly as written, and comparisons match it character for
     * character.
     */
    public static final String ACTIVITIY_TITLE = "activitiy_title";


    //拼团
    public static final String TUAN_LIST_ITEM_VIEW        = "tuan_list_item_view";//拼团列表查看统计
    public static final String TUAN_DETAIL_FAV_ADD      = "tuan_detail_fav_add";
    public static final String TUAN_DETAIL_FAV_DEL      = "tuan_detail_fav_del";
    public static final String TUAN_DETAIL_CLICK_BUY    = "tuan_detail_click_buy";
    public static final String TUAN_CLICK_BANNER        = "tuan_click_banner";//拼团页面点击banner统计


    //搜索
    public static final String SEARCH_KEY          = "search_key";
    /**
     * This value is top_category, while ExtraKeys.TOP_CATEGORY is topCategory, so the two
     * same-named constants give different strings.
     */
    public static final String TOP_CATEGORY        = "top_category";
    public static final String SEARCH_CLICK_EVENT  = "search_click_event";//搜索次数

    //拼团
    public static final String TUAN_TAG                   = "tuan_tag"; //拼团用户标签
    public static final String TUAN_TAG_LOAD_DATA_EVENT   = "tuan_tag_load_data_event"; //拼团用户标签load

    //品牌标签
    public static final String BRAND_ITEM_ID = "brand_ITEM_ID";
    /**
     * BRAND_ITEM_ID just above has the mixed-case value brand_ITEM_ID. Matching is case-sensitive,
     * so brand_item_id in lower case would not be equal to it.
     */
    public static final String BRAND_ITEM_ONCLICK_EVENT = "brand_item_onclick_event";
    public static final String BRAND_BANNER_ONCLICK_EVENT = "brand_banner_onclick_event";
    public static final String BRAND_FROM = "brand_from";
    /**
     * brand_from_shop_list begins with the whole brand_from value, so a startsWith test on
     * brand_from matches both constants.
     */
    public static final String BRAND_FROM_SHOP_LIST = "brand_from_shop_list";

    //Web位商品购买点击
    public static final String ITEM_H5_BUY_EVENT = "item_h5_buy_event";

    //主题赞
    public static final String TOPIC_UPVOTED_ADD = "topic_upvoted_add";     //点赞主题
    /**
     * The value spells cannel, as the constant name does, and a match must use that exact
     * spelling.
     */
    public static final String TOPIC_UPVOTED_CANNEL = "topic_upvoted_cannel";   //取消赞主题

    public static final String CLICK_BRAND_LIST_ITEM = "click_brand_list_item";     //点击品牌列表商品
    /**
     * click_clear_cache here and clear_cache_click further down put the verb at opposite ends, and
     * they are different strings.
     */
    public static final String CLICK_CLEAR_CACHE = "click_clear_cache";  //点击清除缓存
    public static final String CLICK_SETTING = "click_setting";  //点击设置
    public static final String CLICK_SUGGESTION_FEEBACK = "click_suggestion_feeback";  //点击反馈信息
    /**
     * click_shop_car and shopping_car_click further down are likewise distinct values.
     */
    public static final String CLICK_SHOP_CAR = "click_shop_car";  //点击购物车
    public static final String CLICK_TAOBAO_ORDER = "click_taobao_order";  //点击淘宝订单
    public static final String CLICK_MY_FOLLOW = "click_my_follow";  //点击我的关注
    public static final String CLICK_MY_MESSAGE = "click_my_message";  //点击我的消息
    public static final String CLICK_MY_FAV = "click_my_fav";  //点击我的收藏

    public static final String CLICK_INDEX_TAB = "click_index_tab";         //点击首页tab
    public static final String CLICK_FEED_LIST_ITEM = "click_feed_list_item";       //点击达人动态列表项
    public static final String VIDEO_PLAY_TIME = "video_play_time";  //视频播放时间
    public static final String MEDIA_DETEIL_CLICK_FOLLOW = "media_deteil_click_follow";      //点击达人详情关注
    public static final String MY_FOLLOW_CLICK_ITEM = "my_follow_click_item";       //点击我的关注
    public static final String SHOP_DETAIL_CLICK_YAN_DIAN_ITEM = "shop_detail_click_yan_dian_item";     //点击严选详情列表项
    public static final String SHOP_DETAIL_CLICK_GO_TO_TAOBAO = "shop_detail_click_go_to_taobao";   //点击严选详情去淘宝领劵
    public static final String SHOP_DETAIL_CLICK_GOODS_ITEM = "shop_detail_click_goods_item";       //点击严选详情商品列表项
    public static final String GOODS_DETAIL_CLICK_SHOP = "goods_detail_click_shop";         //点击商品详情店铺
    public static final String GOODS_DETAIL_CLICK_COMMENT = "goods_detail_click_comment";       //点击商品详情评论
    public static final String GOODS_DETAIL_CLICK_FAV = "goods_detail_click_fav";       //点击商品详情收藏
    public static final String FEED_DETAIL_CLICK_SHARE = "feed_detail_click_share";         //点击达人详情分享
    public static final String FEED_DETAIL_CLICK_COMMENT = "feed_detail_click_comment";    //点击达人详情评论
    public static final String FEED_DETAIL_CLICK_FAV = "feed_detail_click_fav";       //点击达人详情收藏
    public static final String CHOSEN_SEARCH_CLICK = "chosen_search_click";            //点击精选商城推荐搜索
    public static final String CHOSEN_CATEGORY_MENU_CLICK = "chosen_category_menu_click";       //点击精选商城菜单
    public static final String CHOSEN_LIST_ITEM_CLICK = "chosen_list_item_click";              //点击精选商城列表项
    public static final String ITEM_TYPE = "item_type";         //栏目类型
    public static final String CHOSEN_TAB_CLICK = "chosen_tab_click";             //点击精选动态页tab
    public static final String CHOSEN_THEME_CLICK = "chosen_theme_click";           //点击精选主题动态列表项
    public static final String THEME_ID = "theme_id";       //主题id
    /**
     * LINK and LINK_ALT below both give link, while KEY_LINK holds the different string key_link.
     */
    public static final String LINK = "link";        //跳转链接

    //品牌搜索
    public static final String BRAND_ITEM_GRID_ITEM_EVENT = "brand_item_grid_item_event";       //点击品牌搜索item
    public static final String BRAND_GRID_MORE_CLICK = "brand_grid_more_click";                 //点击的"更多好商品"按钮
    // 品牌频道
    public static final String BRAND_DETAIL_ITEM_CLICK_EVENT = "brand_detail_item_click_event";     //点击品牌频道商品item
    public static final String BRAND_DETAIL_MORE = "brand_detail_more";     //点击品牌频道更多
    // 品牌标签化
    public static final String BRAND_TAB_TITLE = "brand_tab_title";     //品牌首页 tab菜单

    /**
     * These two _show_time values, like video_play_time above, fix only the string. This class
     * sets no unit for any time value sent with them.
     */
    public static final String TOPIC_WEB_PAGER_SHOW_TIME = "topic_web_pager_show_time";     //话题详情页web页显示时间
    public static final String FEED_PAGER_SHOW_TIME = "feed_pager_show_time";     //达人动态详情页显示时间

    /**
     * SHARE_LINK_ALT repeats SHARE_LINK exactly. Because the strings are equal, a map keyed by
     * these values holds a single entry for both names.
     */
    public static final String SHARE_LINK_ALT                             = "share_link";        //分享链接
    public static final String SHARE_RESULT             = "share_result";
    public static final String SHARE_TO_WEIXIN_RESULT   = "share_to_weixin_result";//微信分享结果

    /**
     * 产品信息流统计
     */
    public static final String FEED_ITEM_ID = "feed_item_id";//产品/消息ID

    /**
     * feed_item_show_event and coupon_item_show_event below both end in _item_show_event, so a
     * suffix test on item_show_event matches both.
     */
    public static final String FEED_ITEM_SHOW_EVENT = "feed_item_show_event";//产品在信息流中显示
    /**
     * 优惠券页面显示
     */
    public static final String COUPON_ITEM_SHOW_EVENT = "coupon_item_show_event";//优惠券信息流中显示

    public static final String BC_COUPON_ITEM_CLICK_EVENT = "bc_coupon_item_click_event"; //bc优惠券点击
    public static final String BC_COUPON_TOPIC_CLICK_EVENT = "bc_coupon_topic_click_event"; //bc优惠券聚合页点击

    public static final String PID           = "pid";
    public static final String APPID         = "appid";//微信号等id

    public static final String PAGE_MAIN_SHOW    = "page_main_show";// 首页内容加载成功日志
    /**
     * The value spells secode, as the name does. The four page_..._show values share both prefix
     * and suffix, so only the middle word separates them.
     */
    public static final String PAGE_SECODE_SHOW  = "page_secode_show";// 二级页日志
    public static final String PAGE_GOOD_SHOW    = "page_good_show";// 物料页内容加载成功日志
    public static final String PAGE_SEARCH_SHOW  = "page_search_show";// 搜索页

    public static final String ITEM_DETAIL_CLICK = "item_detail_click";

    public static final String COPY_TKL_CLICK        = "copy_tkl_click";// 复制淘口令
    public static final String GET_COUPON_CLICK      = "get_coupon_click";//  去领券
    public static final String SEARCH_CLICK          = "search_click";// 搜索栏点击
    public static final String FIRST_CATEGORY_CLICK  = "first_category_click";// 一级类目页面商品列表项被点击
    public static final String SECOND_CATEGORY_CLICK = "second_category_click";// 类目二级页面（H5）是否点击了某个标签
    public static final String BANNER_PAGE_CLICK     = "banner_page_click";// 栏目页面点击
    public static final String TOPIC_ITEM_CLICK      = "topic_item_click";// 主题活动页面点击
    public static final String ACTIVITY_PAGE_CLICK   = "activity_page_click";// 主题活动页面点击
    public static final String SHARE_INCOME_PAGE_CLICK   = "share_income_page_click";// 分享页面点击
    public static final String SHARE_INCOME_SHARE_CLICK   = "share_income_share_click";// 分享页面点击
    public static final String WIN_ACTIVITY_CLICK = "win_activity_click";// 赢取茅台页面点击
    public static final String SHARE_MATERIAL_CLICK  = "share_material_click";// 分享赚——推荐好货-->物料点击
    public static final String SHARE_COLLEGE_CLICK   = "share_college_click";// 分享赚——推荐好货-->分享学院点击
    public static final String SHARE_GOODS_CLICK     = "share_goods_click";// 分享赚——推荐好货-->好货库点击
    public static final String SHARE_BANNER_CLICK   = "share_banner_click";// 分享赚——推荐好货-->banner点击
    public static final String SHARE_COUPON_CLICK   = "share_coupon_click";// 分享赚——优惠券-->大淘客点击
    public static final String SHARE_ACTIVITY_CLICK   = "share_activity_click";// 分享赚——优惠券-->淘宝活动点击
    public static final String SHARE_WIN_CLICK   = "share_win_click";// 分享赚——赢取茅台-->一级页点击    	二级页点击
    public static final String LOGIN_CHANNEL_CLICK   = "login_channel_click";// 登录遇到问题
    /**
     * This value has no _click ending and runs enterphonenumberpage together without separators.
     * FACTOR_ENTERPHONENUMBERPAGE further down ends in the same word but is a different string.
     */
    public static final String BROWSE_APP_LOGIN_ENTERPHONENUMBERPAGE   = "browse_app_login_enterphonenumberpage";
    public static final String WECHAT_BIND_CLICK   = "wechat_bind_click";// 绑定微信点击
    /**
     * This value and the next end in the camelCase words tutorClose and tutorCopy, so a
     * case-sensitive match needs the capital C.
     */
    public static final String HS_MINE_TUTOR_CLOSE   = "hs_mine_tutorClose";// 一键复制框点击关闭按钮
    public static final String HS_MINE_TUTOR_COPY   = "hs_mine_tutorCopy";// 点击一键复制名字
    public static final String HS_MINE_NOTTIP   = "hs_mine_nottip";// 不在提示点击
    public static final String KONGKIM_PAGE_CLICK   = "kongkim_page_click";// 领取空空卡落地页点击

    public static final String MAIN_BANNER_CLICK   = "main_banner_click";// 首页广告点击
    public static final String SEARCH_BANNER_CLICK   = "search_banner_click";// 搜索页广告点击
    public static final String SEARCH_RESULT_BANNER   = "search_result_banner";// 搜索结果页广告点击
    public static final String CENTER_BANNER_CLICK   = "center_banner_click";// 个人中心广告点击
    public static final String GOODS_DETAIL_CLICK   = "goods_detail_click";// 搜索结果物料商品列表点击
    public static final String TOPIC_PAGE_CLICK   = "topic_page_click";// 搜索结果主题活动点击
    public static final String COOPEN_PAGE_CLICK   = "coopen_page_click";// 搜索结果空空卡点击
    public static final String SKIP_COOPEN_CLICK   = "skip_coopen_click";// 跳过领取卡点击
    public static final String FLOAT_WINDOW_CLICK   = "float_window_click";// 悬浮框点击
    public static final String SEARCH_PROMPTS_CLICK   = "search_prompts_click";// 搜索提示词点击
    public static final String SEARCH_RESULT_CLICK   = "search_result_click";// 搜索结果点击
    public static final String SALE_SORT_CLICK   = "sale_sort_click";// 销量排序点击
    public static final String PRICE_SORT_CLICK   = "price_sort_click";// 价格排序点击
    public static final String SYNDROME_SORT_CLICK   = "syndrome_sort_click";
    public static final String FILTER_CLICK   = "filter_click";// 筛选点击

    public static final String BELRILIN_CIRCLE_CLICK   = "belrilin_circle_click";// 好生圈点击
    public static final String ZIYING_ACTIVITY_PRE   = "ziying_activity_pre";// 自营活动内容加载成功日志
    public static final String ZIYING_BANNER_CLICK   = "ziying_banner_click";// 自营活动页面点击
    public static final String MARKETING_MATERIAL_CLICK   = "marketing_material_click";// 活动营销物料列表点击
    public static final String ZIYING_BUY_CLICK   = "ziying_buy_click";// 进入商品购买页点击
    public static final String ZIYING_SHARE_CLICK   = "ziying_share_click";
    public static final String VIP_CENTER_CLICK   = "vip_center_click";// 我的tab  VIP中心点击
    public static final String SHARE_REGIST_CLICK   = "share_regist_click";// 我的tab   分享注册点击
    public static final String INCOME_CLICK   = "income_click";// 我的tab   收入点击
    public static final String HELP_CLICK   = "help_click";// 帮助点击
    public static final String SHARE_MALL_CLICK   = "share_mall_click";// 我的tab  分享店铺点击
    public static final String COPY_MALLLINK_CLICK   = "copy_malllink_click";// 我的tab  复制店铺链接点击
    public static final String VISIT_MALL_CLICK   = "visit_mall_click";// 我的tab  访问店铺点击
    public static final String COPY_CODE_CLICK   = "copy_code_click";// 我的tab  复制邀请码点击
    public static final String COPY_QQ_CLICK   = "copy_qq_click";// 我的tab  复制客服QQ点击
    public static final String COPY_WECHAT_CLICK   = "copy_wechat_click";// 我的tab  复制客服微信点击
    public static final String CHECK_UPDATE_CLICK   = "check_update_click";// 我的tab   检测到更新
    public static final String CLEAR_CACHE_CLICK   = "clear_cache_click";// 我的tab  清除缓存点击
    public static final String MODIFY_HEAD_CLICK   = "modify_head_click";// 我的tab   修改头像点击
    public static final String SAVE_NICK_CLICK   = "save_nick_click";// 我的tab  保存昵称点击
    public static final String WECHAT_AUTH_CLICK   = "wechat_auth_click";// 我的tab  微信授权点击
    public static final String TAOBAO_AUTH_CLICK   = "taobao_auth_click";// 我的tab  淘宝授权点击
    public static final String TAOBAO_ORDER_CLICK   = "taobao_order_click";// 我的tab  淘宝订单点击
    public static final String SHOPPING_CAR_CLICK   = "shopping_car_click";// 我的tab  购物车点击
    public static final String COMMIT_ORDER_CLICK   = "commit_order_click";// 我的tab   提交申请点击
    public static final String EXCHANGE_SCORE_CLICK   = "exchange_score_click";// 我的tab    兑换积分点击
    public static final String BROWSER_RECORD_CLICK   = "browser_record_click";// 我的tab   浏览记录点击
    public static final String LANGUAGE_CHOICE_CLICK   = "language_choice_click";// 我的tab  语言选择点击
    public static final String YUN_SENT_CLICK   = "yun_sent_click";// 云函数发布点击
    public static final String YUN_API_ERROR   = "yun_api_error";// 接口错误
    /**
     * hotKey is camelCase while hot_key_click and hot_key_tm_link below are snake_case. A
     * startsWith test on hot_key matches those two but not hotKey.
     */
    public static final String HOT_KEY   = "hotKey";
    public static final String HOT_KEY_CLICK   = "hot_key_click";//热字link点击事件
    public static final String HOT_KEY_TM_LINK   = "hot_key_tm_link";//口令tmlink转轨失败
    public static final String ZONE_SOURE_DOWNLOAD_CLICK = "zone_soure_download_click";//朋友圈原图下载
    public static final String ZONE_SHARE_WECHAT_CLICK = "zone_share_wechat_click";//朋友圈分享至微信


    public static final String IM_ACCOUNT = "im_account";//im通信id
    public static final String IM_LOGIN_FAIL_CODE = "im_login_fail_code";//im通信登录失败错误码
    public static final String IM_LOGIN_EXCEPTION = "im_login_exception";//im通信登录抛异常

    public static final String ZIYING_ACTIVITY_ID = "ziying_activity_id";
    /**
     * The value ziying_goodId mixes snake_case with a camelCase tail, unlike ziying_activity_id
     * above.
     */
    public static final String ZIYING_GOOD_ID = "ziying_goodId";
    public static final String ZIYING_FAILED_MSG = "ziying_failed_msg";
    public static final String GETUI_EXCEPTION_EVENT = "getui_exception_event";//个推崩溃事件统计
    /**
     * api_null_event and key_api_null near the end both contain api_null but are different
     * strings.
     */
    public static final String API_NULL_EVENT = "api_null_event";//接口未返回数据事件统计


    /**
     * The _ALT constants from here to LINK_ALT each repeat the value of a constant declared
     * earlier: item_from_type, search_type, cid, item_id, user_id, type, banner_link, banner_id
     * and link.
     */
    public static final String ITEM_FROM_TYPE_ALT               = "item_from_type";//商品点击网页源
    public static final String SEARCH_TYPE_ALT                  = "search_type";
    public static final String CID_ALT                          = "cid";    //分享分类ID
    public static final String ITEM_ID_ALT2                      = "item_id";//产品ID
    /**
     * key_channel here and channel further down are different strings even though one ends with
     * the other.
     */
    public static final String KEY_CHANNEL = "key_channel";//app登录或注册方式
    public static final String KEY_LINK = "key_link";//h5链接本地化以及拦截事件统计
    public static final String USER_ID_ALT         = "user_id";
    public static final String FIRST = "first";//新人优惠券
    public static final String SECOND = "second";//首页活动
    public static final String KEY_IN_TYPE = "key_in_type";
    public static final String TYPE_ALT = "type";//广告位类型定向或非定向
    /**
     * fromType is camelCase, while the earlier item_from_type is snake_case, so neither equals the
     * other or shares its spelling of from_type.
     */
    public static final String FROM_TYPE = "fromType";//手淘转轨来源类型-tk或weex
    public static final String BANNER_LINK_ALT                 = "banner_link";
    public static final String BANNER_ID_ALT                          = "banner_id";
    public static final String LINK_ALT = "link"; // 跳转链接
    public static final String CHANNEL = "channel"; //渠道
    public static final String TIANPENG_AD_CLICK   = "tianpeng_ad_click";// 点击天蓬广告
    public static final String TIANPENG_AD_FAILED   = "tianpeng_ad_failed";// 获取天蓬广告失败

    public static final String TIANPENG_AD_EXPOSURE   = "tianpeng_ad_exposure";// 获取天蓬广告曝光
    /**
     * The value advertisment and the next value spell the shared word without and with the e after
     * advertis, so a prefix test on either spelling misses the other.
     */
    public static final String ADVERTISMENT   = "advertisment";//adId获取失败
    public static final String ADVERTISEMENT_GDT   = "advertisement_gdt";//gdt请求时间
    public static final String ADVERTISMENT_GDT_TIME_RESULT   = "advertisment_gdt_time_result";//gdt请求结果
    public static final String ADVERTISMENT_MANIS_TIME_RESULT   = "advertisment_manis_time_result";//蚂蜜渠道请求结果
    public static final String JVERIFICATION_INIT_RESULT = "jverification_init_result";//极光一键登录

    public static final String ZIYING_MAIN_HALL_CLICK   = "ziying_main_hall_click";//自营首页商品大厅点击
    /**
     * ziying_hot_page through ziying_coupon_detail_page, together with ziying_rollback_page below,
     * end in _page rather than _click, so a suffix test on _click does not cover them.
     */
    public static final String ZIYING_HOT_PAGE   = "ziying_hot_page";
    public static final String ZIYING_NOTICE_PAGE   = "ziying_notice_page";
    public static final String ZIYING_HALL_PAGE   = "ziying_hall_page";
    public static final String ZIYING_COUPON_DETAIL_PAGE   = "ziying_coupon_detail_page";
    public static final String ZIYING_CUSTOMER_SERVICE_CLICK   = "ziying_customer_service_click";
    public static final String ZIYING_MULTI_SHARE_CLICK   = "ziying_multi_share_click";
    public static final String ZIYING_HALL_SHARE_CLICK   = "ziying_hall_share_click";
    public static final String ZIYING_GOOD_SHARE_CLICK   = "ziying_good_share_click";
    public static final String ZIYING_APPLY_PARTNER_CLICK   = "ziying_apply_partner_click";
    public static final String ZIYING_PAY_CLICK   = "ziying_pay_click";
    public static final String ZIYING_PAY_FAIL   = "ziying_pay_fail";//自营支付失败
    public static final String ZIYING_ROLLBACK_PAGE   = "ziying_rollback_page";
    /**
     * imserver_login_fail does not start with im_login, so a prefix test on the im_login_ values
     * above does not match it.
     */
    public static final String IMSERVER_LOGIN_FAIL   = "imserver_login_fail";//im登录失败


    public static final String ZIYING_BUYCAR_CLICK   = "ziying_buycar_click";    //自营底部购物车按钮点击
    public static final String ZIYING_TOP_MULTI_SHARE_CLICK   = "ziying_top_multi_share_click"; //自营顶部多图跳转
    public static final String ZIYING_CATEGORY_CLICK   = "ziying_category_click"; //自营分类页点击
    public static final String ZIYING_SEARCH_CLICK   = "ziying_search_click";  //自营搜索页


    //接口统计需上传的参数
    public static final String ACTIVITY = "activity";
    public static final String FIRST_COUPON = "first_coupon";
    /**
     * success and failed here and reqsucces and reqfail in the request group below are four
     * distinct strings, so results written with one pair never equal those written with the other.
     */
    public static final String SUCCESS = "success";
    public static final String FAILED = "failed";

    public static final String MOBILE = "mobile";
    public static final String WECHAT = "wechat";
    public static final String QQ = "qq";
    public static final String WECHAT_ZONE = "wechat_zone";
    /**
     * unbind ends with bind, so an endsWith or contains test on bind matches both of these values.
     */
    public static final String BIND = "bind";//绑定
    public static final String UNBIND = "unbind";//解绑

    public static final String SETTING = "setting";
    public static final String CHINESE = "chinese";
    public static final String ENGLISH = "english";

    /**
     * The three values here use the short zy_ prefix, while the earlier constants use ziying_, and
     * a prefix test on one does not match the other.
     */
    public static final String ZY_INDEX = "zy_index";
    public static final String ZY_SHOP = "zy_shop";
    public static final String ZY_ITEM_DETAIL = "zy_item_detail";
    public static final String YOUXUAN = "youxuan";
    public static final String MATERIAL = "material";
    public static final String COLLEGE = "college";
    public static final String INVITATION = "invitation";
    public static final String COLLECT_SHARE_WECHAT = "collect_share_wechat";

    public static final String REQUEST = "request";
    public static final String REQSUCCES = "reqsucces";
    public static final String REQFAIL = "reqfail";
    public static final String BROWSE = "browse";
    /**
     * The value ends in activoty as written, unlike tripview_activity and cps_web_activity below,
     * so a suffix test on _activity misses it.
     */
    public static final String TBSWEBVIEW_ACTIVOTY = "tbswebview_activoty";
    public static final String RESULT = "result";
    public static final String SIZE = "size";
    public static final String LANGUAGE = "language";
    public static final String NETWORK_LOAD_FAILED_URL_ALT = "network_load_failed_url";
    public static final String NETWORK_RESP_CODE_ALT = "network_resp_code";
    public static final String API_ERROR_CODE = "api_error_code";
    public static final String KEY_API_NULL = "key_api_null";
    /**
     * SHOP_ID_ALT on the next line likewise repeats SHOP_ID, so both give shop_id.
     */
    public static final String FROM_ALT = "from";
    public static final String SHOP_ID_ALT = "shop_id";
    public static final String FACTOR_ENTERPHONENUMBERPAGE = "factor_enterphonenumberpage";//一键登录被取消点击

    public static final String BANNER = "banner";
    public static final String INDEX = "index";
    public static final String TYPE_ALT2 = "type";
    public static final String SET = "set";
    public static final String NORMAL = "normal";//普通靓购
    public static final String SUPER = "super";//超级靓购
    /**
     * INDEX_ALT repeats INDEX two lines up, and both give index.
     */
    public static final String INDEX_ALT = "index";
    public static final String LIKE = "like";

    /**
     * search_result begins with search, so a startsWith test on search matches it, while
     * super_search does not match because it begins with super.
     */
    public static final String SEARCH = "search";
    public static final String SEARCH_RESULT = "search_result";
    public static final String MINE = "mine";
    public static final String EVERYDATE_UPDATE = "everydate_update";
    public static final String PROPAGATE_DATA = "propagate_data";
    public static final String COURSE = "course";
    public static final String SPECIAL_COLUMN = "special_column";
    public static final String SUPER_SEARCH = "super_search";
    public static final String TRIPVIEW_ACTIVITY = "tripview_activity";

    /**
     * These two values equal the earlier advertisment_..._time_result values with the
     * advertisment_ prefix removed. The shorter and the longer strings are not equal to each
     * other.
     */
    public static final String GDT_TIME_RESULT = "gdt_time_result";
    public static final String MANIS_TIME_RESULT = "manis_time_result";

    public static final String CPS_WEB_ACTIVITY = "cps_web_activity";
    public static final String WECHAT_LOGIN = "wechat_login";

    /********** 一键登录 *************/

    public static final String PHONENUMBER = "phonenumber";
    /**
     * oneclick_mynumber and oneclick_othernumber differ only after oneclick_, and PHONENUMBER
     * above is a separate plain value.
     */
    public static final String ONECLICK_MYNUMBER = "oneclick_mynumber";
    public static final String ONECLICK_OTHERNUMBER = "oneclick_othernumber";



    /********** 搜索 *************/
    public static final String VALUE_100 = "100";
    /**
     * VALUE_100 above holds the text 100, not a number, so comparing it with an int needs a parse
     * first. The values from here on are single words with no separators and must be matched
     * exactly as written.
     */
    public static final String SUPERRAGEDISSEMINATION     = "superragedissemination";
    public static final String CRICLEOFHAOSHENGCONCENTRATION  = "cricleofhaoshengconcentration";
    public static final String COLLECTCOMMODITYLIST  = "collectcommoditylist";
    public static final String OTHERPAGE  = "otherpage";

    /**
     * CODE_1 and CODE_2 are the one-character strings 1 and 2. Calling equals with the int 1
     * returns false, because the argument is boxed to an Integer.
     */
    public static final String CODE_1  = "1";
    public static final String CODE_2  = "2";

    public static final String ZIYING_ADDRESS_EDIT = "ziying_address_edit";
    //首页限时秒杀
    public static final String BROWSE_APP_HOMEPAGE_LIMITEDTIMESECKILL = "browse_app_homepage_limitedtimeseckill";
    /**
     * The seckill values come in pairs, one with homepage_ after browse_app_ or click_app_ and one
     * without, and the two members of each pair are distinct strings.
     */
    public static final String BROWSE_APP_LIMITEDTIMESECKILL = "browse_app_limitedtimeseckill";
    public static final String CLICK_APP_HOMEPAGE_LIMITEDTIMESECKILL_CHANGETIME = "click_app_homepage_limitedtimeseckill_changetime";
    public static final String CLICK_APP_LIMITEDTIMESECKILL_CHANGETIME = "click_app_limitedtimeseckill_changetime";
    public static final String CLICK_APP_HOMEPAGE_LIMITEDTIMESECKILL_TOCOMMODITYDETAIL = "click_app_homepage_limitedtimeseckill_tocommoditydetail";
    /**
     * This is the version of the line above without homepage_. A contains test on
     * limitedtimeseckill_tocommoditydetail matches both.
     */
    public static final String CLICK_APP_LIMITEDTIMESECKILL_TOCOMMODITYDETAIL = "click_app_limitedtimeseckill_tocommoditydetail";

}
