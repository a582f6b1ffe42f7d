package com.lorridor.statistics;

/**
 * 项目统计KEY
 */

public class StatisticsConstants {

    /**
     * 库校验网络异常事件
     */
    public static final String NETWORK_REQ_ERROR = "NETWORK_REQ_ERROR";

    /**
     * 库校验网络异常 key code
     */
    public static final String NETWORK_RESP_CODE = "network_resp_code";

    /**
     * 库校验网络异常 key url
     */
    public static final String NETWORK_LOAD_FAILED_URL = "network_load_failed_url";

    /**
     * 语言
     */
    public static final String KEY_LANGUAGE = "language";

    /**
     * 库校验网络异常 key code
     */
    public static final String KEY_NETWORK_RESP_CODE = "network_resp_code";

    /**
     * 库校验网络异常 key url
     */
    public static final String KEY_NETWORK_LOAD_FAILED_URL = "network_load_failed_url";

    /**
     * 库校验网络异常 key接口报错code
     */
    public static final String KEY_API_ERROR_CODE = "api_error_code";

    /*************************************************** 主页*************************************************/

    /**
     *主页点击tab
     */
    public static final String CLICK_INDEX_TAB = "click_index_tab";

    /**
     * 接口错误
     */
    public static final String YUN_API_ERROR = "yun_api_error";

    /**
     * 云发送点击
     */
    public static final String YUN_SEND_CLICK = "yun_sent_click";

    /**
     *进入个人中心
     */
    public static final String CLICK_MY_MESSAGE = "click_my_message";

    /**
     * KEY_CHANNEL
     */
    public static final String KEY_CHANNEL = "key_channel";

    /**
     * KEY_CHANNEL
     */
    public static final String KEY_CHANNEL_V2 = "channel";

    /**
     * KEY_RESULT
     */
    public static final String KEY_RESULT = "result";

    /**
     * main
     */
    public static final String VALUE_MAIN = "index";

    /**
     * link
     */
    public static final String KEY_LINK = "key_link";

    /**
     * LINK_V2
     */
    public static final String KEY_LINK_V2 = "link";

    /**
     *我的收藏
     */
    public static final String CLICK_MY_FAV = "click_my_fav";

    /**
     *类型
     */
    public static final String KEY_TYPE = "type";

    /**
     *我的关注
     */
    public static final String CLICK_MY_FOLLOW = "click_my_follow";

    /**
     *我的订单
     */
    public static final String CLICK_TAOBAO_ORDER = "click_taobao_order";

    /**
     *淘宝订单点击
     */
    public static final String TAOBAO_ORDER_CLICK = "taobao_order_click";

    /**
     *去购物车
     */
    public static final String CLICK_SHOP_CAR = "click_shop_car";

    /**
     *购物车点击
     */
    public static final String SHOPPING_CAR_CLICK = "shopping_car_click";

    /**
     *提交订单点击
     */
    public static final String COMMIT_ORDER_CLICK = "commit_order_click";

    /**
     *浏览记录
     */
    public static final String BROWSER_RECORD_CLICK = "browser_record_click";

    /**
     *返利中心
     */
    public static final String INCOME_CLICK = "income_click";

    /**
     *设置
     */
    public static final String CLICK_SETTING = "click_setting";

    /**
     *检查更新
     */
    public static final String CHECK_UPDATE_CLICK = "check_update_click";

    /**
     *建议反馈
     */
    public static final String CLICK_SUGGESTION_FEEDBACK = "click_suggestion_feeback";

    /**
     *清理缓存
     */
    public static final String CLICK_CLEAR_CACHE = "click_clear_cache";

    /**
     *帮助反馈
     */
    public static final String HELP_CLICK = "help_click";

    /**
     *微信授权
     */
    public static final String WECHAT_AUTH_CLICK = "wechat_auth_click";

    /**
     *微信绑定
     */
    public static final String WECHAT_BIND_CLICK = "wechat_bind_click";

    /**
     *淘宝授权
     */
    public static final String TAOBAO_AUTH_CLICK = "taobao_auth_click";

    /**
     *切换语言
     */
    public static final String LANGUAGE_CHOICE_CLICK = "language_choice_click";


    /*********************************************** 分享******************************************************/
    /**
     * 分享过程
     */
    public static final String SHARE_EVENT = "share_event";

    /**
     * cid
     */
    public static final String KEY_CID = "cid";

    /**
     * fxk 分享
     */
    public static final String FXK_SHARE_EVENT = "fxk_share_event";

    /**
     * 分享到
     */
    public static final String  SHARE_TO = "share_to";

    /**
     * 微信用户
     */
    public static final String  SHARE_TO_WEIXIN_USER = "share_to_weixin_user";

    /**
     * 微信朋友圈
     */
    public static final String  SHARE_TO_WEIXIN_ZONE = "share_to_weixin_zone";

    /**
     * 微信分享结果
     */
    public static final String  SHARE_TO_WEIXIN_RESULT = "share_to_weixin_result";

    /**
     * QQ用户
     */
    public static final String  SHARE_TO_QQ_USER = "share_to_qq_user";

    /**
     * QQ空间
     */
    public static final String  SHARE_TO_QQ_ZONE = "share_to_qq_zone";

    /**
     * 微博
     */
    public static final String  SHARE_TO_WEIBO  = "share_to_weibo";

    /**
     * 结果
     */
    public static final String  SHARE_RESULT  = "share_result";

    /**
     * 领取激活返利
     */
    public static final String  SHARE_WIN_CLICK   = "share_win_click";

    /**
     * 活动点击
     */
    public static final String  WIN_ACTIVITY_CLICK   = "win_activity_click";

    /**
     * value success
     */
    public static final String VALUE_SUCCESS = "success";

    /**
     * failed
     */
    public static final String VALUE_FAILED = "failed";

    /**
     * 分享地址
     */
    public  static final String SHARE_LINK  = "share_link";

    /**
     * 分享商品点击
     */
    public static  final String SHARE_GOODS_CLICL  = "share_goods_click";

    /**
     * 注册按钮点击
     */
    public static  final String SHARE_REGIST_CLICK  = "share_regist_click";

    /**
     * banner主数据流分享
     */
    public static final  String  SHARE_BANNER_CLICK = "share_banner_click";

    /**
     * 素材分享
     */
    public static final  String  SHARE_MATERIAL_CLICK = "share_material_click";

    /**
     * 商城分享
     */
    public static final  String  SHARE_MALL_CLICK = "share_mall_click";

    /**
     * 去赚钱点击分享券
     */
    public static final  String  SHARE_COUPON_CLICK = "share_coupon_click";

    /**
     * 去赚钱点击分享活动
     */
    public static final  String  SHARE_ACTIVITY_CLICK = "share_activity_click";

    /**
     * 获取收益页面点击
     */
    public static final  String  SHARE_INCOME_PAGE_CLICK = "share_income_page_click";

    /**
     * 获取收益领取点击
     */
    public static final  String  SHARE_INCOME_SHARE_CLICK = "share_income_share_click";

    /**
     * 学院分享行为
     */
    public static final  String  SHARE_COLLEGE_CLICK = "share_college_click";

    /**
     * 个人中心点击访问商城
     */
    public static final String VISIT_MALL_CLICK = "visit_mall_click";

    /*===========================旧的From================================*/
    /**
     * 分享来源
     */
    public static final String SHARE_FROM = "share_flag";

    /**
     * 来自主页动态分享
     */
    public static final String SHARE_FROM_FEED = "share_from_feed";

    /**
     * 来自主题分享
     */
    public static final String SHARE_FROM_TOPIC = "share_from_topic";

    /**
     *  来自详情分享
     */
    public static final String SHARE_FROM_STYLE_DETAIL = "share_from_style_detail";

    /**
     *  来自WEB分享
     */
    public static final String SHARE_FROM_WEB_VIEW = "share_from_web_view";

    /*===========================分享================================*/

    /**
     * 分享到微信
     */
    public static final String VALUE_WECHAT  = "wechat";

    /**
     * 微信朋友圈
     */
    public static final String VALUE_WECHAT_ZONE  = "wechat_zone";

    /**
     * 分享到qq
     */
    public static final String VALUE_QQ  = "qq";

    /**
     * 我的
     */
    public static final String VALUE_MINE  = "mine";


    /*==========================绑定渠道=================================*/

    /**
     * 绑定渠道手机号
     */
    public static final String VALUE_MOBILE  = "mobile";

    /**
     * 绑定/解绑
     */
    public static final String VALUE_BIND  = "bind";

    /**
     * 绑定/解绑
     */
    public static final String VALUE_UNBIND  = "unbind";


    /*=========================设置页==================================*/

    /**
     * 设置过来的
     */
    public static final String VALUE_SETTING  = "setting";

    /**
     * 主页过来的
     */
    public static final String VALUE_INDEX  = "index";

    /**
     * 普通版回复
     */
    public static final String VALUE_NORMAL  = "normal";

    /**
     * 超级版回复
     */
    public static final String VALUE_SUPER  = "super";


    /*=========================邀请码=====================================*/

    /**
     * 复制微信
     */
    public static final String COPY_WECHAT_CLICK  = "copy_wechat_click";

    /**
     * 复制QQ
     */
    public static final String COPY_QQ_CLICK    = "copy_qq_click";

    /**
     * 复制邀请码
     */
    public static final String COPY_CODE_CLICK  = "copy_code_click";


    /*=========================领取渠道=====================================*/

    /**
     *点击修改头像
     */
    public static final String MODIFY_HEAD_CLICK = "modify_head_click";

    /**
     *保存修改昵称
     */
    public static final String SAVE_NICK_CLICK = "save_nick_click";

    /**
     *登录渠道
     */
    public static final String LOGIN_CHANNEL_CLICK = "login_channel_click";


    /*=========================我的回复返一分=====================================*/

    /**
     * first
     */
    public static final String KEY_FIRST = "first";

    /**
     * second
     */
    public static final String KEY_SECOND = "second";
    /**
     * 进入类型
     */
    public static final String KEY_IN_TYPE = "key_in_type";

    /*=========================推送相关=====================================*/

    /**
     * 时间
     */
    public static final String TIME = "time";

    /**
     * 来源类型
     */
    public static final String KEY_FROMTYPE = "fromType";


    /*=========================主页动态=====================================*/

    /**
     * 点击主页中间顶部tab栏
     */
    public static final String CHOSEN_TAB_CLICK = "chosen_tab_click";

    /**
     *搜索框点击
     */
    public static final String CHOSEN_SEARCH_CLICK = "chosen_search_click";

    /*===========================banner 点击===================================*/

     /*===========================banner 点击===================================*/

    /**
     * banner点击事件
     */
    public static final String BANNER_CLICK_EVENT   = "banner_click_event";

    /**
     * banner页面点击事件
     */
    public static final String BANNER_PAGE_CLICK = "banner_page_click";

    /**
     * banner id
     */
    public static final String BANNER_ID  = "banner_id";

    /**
     * banner link
     */
    public static final String BANNER_LINK  = "banner_link";

    /*===========================banner 点击===================================*/
    /**
     * 活动页点击事件
     */
    public static final String ACTIVITY_PAGE_CLICK = "activity_page_click";

    /**
     * 主页分类
     */
    public static final String CATEGORY_LABEL = "category_label";

    /*===========================search 搜索===================================*/
    /**
     * 搜索点击事件
     */
    public static final String SEARCH_CLICK_EVENT   = "search_click_event";

    /**
     * 搜索点击
     */
    public static final String BELRILIN_SEARCH_CLICK   = "search_click";

    /**
     * banner id
     */
    public static final String KEY_BANNER_ID  = "banner_id";

    /**
     * banner link
     */
    public static final String KEY_BANNER_LINK  = "banner_link";

    /**
     * 商品详情点击收藏
     */
    public static final String GOODS_DETAIL_CLICK_FAV = "goods_detail_click_fav";

    /**
     * 商品详情点击评论
     */
    public static final String GOODS_DETAIL_CLICK_COMMENT = "goods_detail_click_comment";

    /**
     * 商品详情点击店铺
     */
    public static final String GOODS_DETAIL_CLICK_SHOP = "goods_detail_click_shop";

    /*============================商品详情====================================*/

    /**
     * 淘宝购买点击
     */
    public static final String DETAIL_ITEM_BUY_TAOBAO_CLICK_EVENT = "detail_item_taobao_buy_click";

    /**
     * 天猫购买点击
     */
    public static final String DETAIL_ITEM_BUY_TMALL_CLICK_EVENT = "detail_item_tmall_buy_click";

    /**
     * 评价点击
     */
    public static final String DETAIL_ITEM_EVALUATION_CLICK_EVENT = "detail_item_evaluation_click";

    /**
     * 收藏添加
     */
    public static final String DETAIL_ITEM_FAV_ADD_EVENT = "detail_item_fav_add";

    /**
     * 收藏删除
     */
    public static final String DETAIL_ITEM_FAV_DEL_EVENT = "detail_item_fav_del";


    /*============================店铺====================================*/

    /**
     * 店铺id
     */
    public static final String SHOP_ID = "shop_id";

    /**
     * 店铺分类标题点击
     */
    public static final String SHOP_CATEGORY_TITLE_CLICK_EVENT = "shop_category_title_click_event";

    /**
     * 店铺详情商品点击
     */
    public static final String SHOP_DETAIL_CLICK_GOODS_ITEM = "shop_detail_click_goods_item";

    /**
     * 店铺详情去淘宝
     */
    public static final String SHOP_DETAIL_CLICK_GO_TO_TAOBAO = "shop_detail_click_go_to_taobao";

    /**
     * 店铺详情验店点击
     */
    public static final String SHOP_DETAIL_CLICK_YAN_DIAN_ITEM = "shop_detail_click_yan_dian_item";


    /*============================优质专题点击====================================*/

    /**
     * 商品精选页面点击
     */
    public static final String CHOSEN_THEME_CLICK = "chosen_theme_click";

    /**
     * 点击商品精选二级分类按钮
     */
    public static final String CHOSEN_CATEGORY_MENU_CLICK = "chosen_category_menu_click";

    /**
     * 点击商品精选二级分类按钮item
     */
    public static final String CHOSEN_LIST_ITEM_CLICK = "chosen_list_item_click";

    /*============================分类页菜单点击====================================*/


    /**
     * 点击分类页一级按钮
     */
    public static final String FIRST_CATEGORY_CLICK = "first_category_click";

    /**
     * 点击分类页二级按钮
     */
    public static final String SECOND_CATEGORY_CLICK = "second_category_click";

    /*============================瀑布流====================================*/

    /**
     * 瀑布流加载更多
     */
    public static final String WALL_ITEM_LOAD_MORE_EVENT      = "load_more_event";

    /**
     * 瀑布流item点击
     */
    public static final String WALL_ITEM_ON_CLICK_EVENT     = "wall_item_click";

    /**
     * 瀑布流数据请求事件
     */
    public static final String WALL_ITEM_LOAD_DATA = "load_data_event";

    /**
     * key
     */
    public static final String CATEGORY_CID = "category_cid";

    /**
     * key
     */
    public static final String ITEM_ID = "item_id";

    /**
     * key
     */
    public static final String KEY_ID = "item_id";

    /**
     * key
     */
    public static final String WALL_ITEM_ID = "item_id";

    /**
     * key
     */
    public static final String USER_ID = "user_id";

    /**
     * key 真正的id
     */
    public static final String BRAND_ITEM_ID = "brand_ITEM_ID";

    /**
     * key
     */
    public static final String WALL_ITEM_OUT_ITEM_ID = "out_item_id";

    /**
     * key
     */
    public static final String WALL_ITEM_OUT_SHOP_ID = "out_shop_id";

    /**
     * key
     */
    public static final String WALL_ITEM_CID = "item_cid";


    /**
     * key
     */
    public static final String WALL_ITEM_RATE = "rate";

    /**
     * key
     */
    public static final String WALL_ITEM_RATE_COUNT = "rate_count";

    /**
     * key
     */
    public static final String WALL_ITEM_SOURCE = "source";

    /**
     * key
     */
    public static final String WALL_ITEM_RCID = "item_rcid";


    /**
     * key
     */
    public static final String WALL_ITEM_IS_FAV = "is_fav";

    /**
     * key
     */
    public static final String CATEGORY_LINK = "category_link";

    /**
     * key
     */
    public static final String WALL_ITEM_FAV_ADD_EVENT    = "wall_item_fav_add";

    /**
     * key
     */
    public static final String WALL_ITEM_FAV_DEL_EVENT    = "wall_item_fav_del";

    /*============================品牌制点击====================================*/


    /**
     * key
     */
    public static final String BRAND_ITEM_GRID_ITEM_EVENT = "brand_item_grid_item_event";

    /**
     * key
     */
    public static final String BRAND_BANNER_ONCLICK_EVENT = "brand_banner_onclick_event";

    /**
     * key
     */
    public static final String BRAND_ITEM_ONCLICK_EVENT  = "brand_item_onclick_event";

    /**
     * key
     */
    public static final String BRAND_TAB_TITLE  = "brand_tab_title";

    /**
     * key
     */
    public static final String BRAND_FROM  = "brand_from";

    /**
     * key
     */
    public static final String BRAND_FROM_SHOP_LIST  = "brand_from_shop_list";


    /*============================视频点击====================================*/

    /**
     * key
     */
    public static final String VID = "vid";

    /**
     * key
     */
    public static final String ITEM_TYPE = "item_type";

    /**
     * key
     */
    public static final String BRAND_GRID_MORE_CLICK = "brand_grid_more_click";

    /**
     * key
     */
    public static final String BRAND_DETAIL_ITEM_CLICK_EVENT = "brand_detail_item_click_event";

    /**
     * key
     */
    public static final String BRAND_DETAIL_MORE = "brand_detail_more";

    /*============================优惠券====================================*/

    /**
     * key
     */
    public static final String BC_COUPON_ITEM_CLICK_EVENT = "bc_coupon_item_click_event";

    /**
     * key
     */
    public static final String BC_COUPON_TOPIC_CLICK_EVENT = "bc_coupon_topic_click_event";

    /**
     * key
     */
    public static final String TOP_CATEGORY = "top_category";

    /**
     * key
     */
    public static final String COUPON_ITEM_SHOW_EVENT = "coupon_item_show_event";

    /**
     * 领券点击
     */
    public static final String GET_COUPON_CLICK = "get_coupon_click";

    /**
     * 首券
     */
    public static final String VALUE_FIRST_COUPON = "first_coupon";

    /**
     * key
     */
    public static final String COPY_MALLLINK_CLICK = "copy_malllink_click";

    /**
     * 复制淘口令
     */
    public static final String COPY_TKL_CLICK = "copy_tkl_click";


    /**************************************淘客长链抽取******************************************************/
    /**
     * key
     */
    public static final String COPY_LINK_EVENT = "copy_link";

    /**
     * key
     */
    public static final String ITEM_FROM_TYPE = "item_from_type";

    /**
     * key
     */
    public static final String KEY_ITEM_FROM_TYPE = "item_from_type";

    /**
     * key
     */
    public static final String SHARE_LINK_EVENT = "share_link";

    /*============================支付宝支付接入(Alibaba)====================================*/
    /**
     * key
     */
    public static final String ALIBABA_PAY_OUT_ITEM_ID = "alibaba_pay_out_item_id";

    /**
     * key
     */
    public static final String ALIBABA_PAY_IS_TK = "alibaba_pay_is_tk";

    /**
     * key
     */
    public static final String ALIBABA_PAY_SOURCE = "alibaba_pay_source";

    /**
     * key
     */
    public static final String ALIBABA_PAY_RESULT = "alibaba_pay_result";

    /**
     * key
     */
    public static final String VALUE_SUPER_SEARCH = "super_search";

    /*============================分类列表页面统计====================================*/

    /**
     * 列表item点击
     */
    public static final String CATEGORY_MENU_ITEM_CLICK_EVENT = "category_menu_item_click";


    /**
     * 列表水平标签点击
     */
    public static final String CATEGORY_MENU_TITLE_CLICK_EVENT = "category_menu_title_click";


    /*============================新的分类页面统计====================================*/

    /**
     * 一级分类item点击
     */

    public static final String CATEGORY_LEVEL_1_ITEM_CLICK_EVENT = "category_l1_item_click";

    /**
     * 二级标题点击
     */
    public static final String CATEGORY_LEVEL_2_TITLE_CLICK_EVENT = "category_l2_title_click";


    /**
     * 二级滚动
     */
    public static final String CATEGORY_LEVEL_2_SCROLL_EVENT = "category_l2_scroll_event";


    /**
     * 新版分类列表页数据加载
     */
    public static final String SORT_BAR_TYPE = "sort_bar_type";


    /**
     * 新版分类列表页数据加载
     */
    public static final String SORT_BAR_KEY = "sort_bar_key";


    /**
     * 新版分类列表页数据加载
     */
    public static final String SORT_BAR_TITLE = "sort_bar_title";


    /**
     * 新版分类列表页数据加载
     */
    public static final String SORT_BAR_SORT = "sort_bar_sort";

    /**
     * 筛选清除
     */
    public static final String FILTER_CLEAN_EVENT = "filter_clean_event";

    /**
     * 筛选点击
     */
    public static final String FILTER_CLICK_EVENT = "filter_click_event";

    /**
     * 筛选设置
     */
    public static final String FILTER_SET_EVENT = "filter_set_event";

    /*==================================搜索====================================*/
    /**
     * 搜索类型
     */
    public static final String SEARCH_TYPE = "search_type";

    /**
     * 搜索类型
     */
    public static final String KEY_SEARCH_TYPE = "search_type";

    /**
     * 搜索关键词
     */
    public static final String SEARCH_KEY = "search_key";


    /**
     * cid
     */
    public static final String CID = "cid";

    /*==================================搜索====================================*/

    /**
     *点击品牌tab
     */
    public static final String CLICK_BRAND_LIST_ITEM = "click_brand_list_item";

    /**
     * 品牌
     */
    public static final String VALUE_SET = "set";

    /*=========================推广数据通用====================================*/
    /**
     * PV
     */
    public static final String VALUE_PROPAGATE_DATA = "propagate_data";

    /**
     * size
     */
    public static final String KEY_SIZE = "size";

    /*=========================领签钱数据相关====================================*/
    /**
     * 用户id
     */
    public static final String KEY_USERID = "user_id";

    /*=========================专题====================================*/

    /**
     * 专题id
     */
    public static final String THEME_ID  = "theme_id";

    /*=========================专题====================================*/

    /**
     *  图标id
     */
    public static final String TAB_ID = "tab_id";


    /*=========================课程====================================*/
    /**
     * 中文
     */
    public static final String VALUE_CHAINESE  = "chinese";

    /**
     * 课程
     */
    public static final String VALUE_COURSE  = "course";

    /**
     * 英文
     */
    public static final String VALUE_ENGLIST  = "english";

    /*=========================领签钱(宝可梦大师)====================================*/

    /**
     * 链接
     */
    public static final String LINK  = "link";

    /*=========================领签钱(宝可梦大师)====================================*/
    /**
     * 来源
     */
    public static final String FROM = "from";

    /*=========================推送商品分享(消息中心)====================================*/
    /**
     * 动态id
     */
    public static final String FEED_ITEM_ID = "feed_item_id";


    /*=========================消息中心，点击动态====================================*/
    /**
     * 动态展示
     */
    public static final String FEED_ITEM_SHOW_EVENT = "feed_item_show_event";

    /*=========================进入PV====================================*/

    /**
     * 主页PV
     */
    public static final String PAGE_MAIN_SHOW = "page_main_show";

    /**
     * 商品页PV
     */
    public static final String PAGE_GOOD_SHOW = "page_good_show";

    /**
     * 搜索页PV
     */
    public static final String PAGE_SEARCH_SHOW = "page_search_show";

    /**
     * 二级页PV
     */
    public static final String PAGE_SECODE_SHOW = "page_secode_show";

    /*=========================新的课程====================================*/

    /**
     * 专栏
     */
    public static final String VALUE_SPECIAL_COLUMN = "special_column";

    /*=========================新专题部分====================================*/

    /**
     * 主页专题点击
     */
    public static final String INDEX_TOPIC_CLICK = "index_topic_click";

    /*=========================视频====================================*/

    /**
     * 视频播放时长
     */
    public static final String VIDEO_PLAY_TIME = "video_play_time";

    /*=========================兑换优惠券====================================*/

    /**
     * 兑换积分
     */
    public static final String EXCHANGE_SCORE_CLICK = "exchange_score_click";

    /*===================================网络请求=======================================*/
    public static final String NETWORK_TYPE= "network_type";

    /**
     * 网络数据加载时长
     */
    public static final String NETWORK_LOAD_DATA_TIME = "network_load_data_time";

    /*================================主题推广=========================================*/
    /**
     * 点赞添加
     */
    public static final String TOPIC_FAV_ADD = "topic_fav_add";

    /**
     * 点赞取消
     */
    public static final String TOPIC_FAV_CANCEL= "topic_fav_cancel";

    /**
     * 点击详情
     */
    public static final String TOPIC_ITEM_CLICK = "topic_item_click";

    /**
     * 主题id
     */
    public static final String TOPIC_ITEM_ID = "topic_item_id";

    /**
     * 主题标题
     */
    public static final String TOPIC_TITLE = "topic_title";

    /**
     * 主题分类id
     */
    public static final String TOPIC_ITEM_CID = "topic_item_cid";

    /**
     * 是否收藏
     */
    public static final String TOPIC_ITEM_IS_FAV = "topic_item_is_fav";

    /**
     * 顶
     */
    public static final String TOPIC_UPVOTED_ADD = "topic_upvoted_add";

    /**
     * 取消顶啊
     */
    public static final String TOPIC_UPVOTED_CANCEL = "topic_upvoted_cannel";

    /**
     *链接
     */
    public static final String TOPIC_LINK = "topic_link";

    /**
     * 专辑id
     */
    public static final String MEDIA_ID = "media_id";

    /**
     * 主题网页展示时长
     */
    public static final String TOPIC_WEB_PAGER_SHOW_TIME = "topic_web_pager_show_time";

    /**
     * 主题详情评论点击
     */
    public static final String TOPIC_DETAIL_COMMENT_CLICK = "topic_detail_comment_click";

    /*================================推广=========================================*/
    /**
     * 团id
     */
    public static final String TUAN_ID = "tuan_id";

    /**
     * 点击banner
     */
    public static final String TUAN_CLICK_BANNER = "tuan_click_banner";

    /**
     * 推广收藏添加
     */
    public static final String TUAN_DETAIL_FAV_ADD = "tuan_detail_fav_add";

    /**
     * 收藏删除
     */
    public static final String TUAN_DETAIL_FAV_DEL = "tuan_detail_fav_del";

    /**
     * 立即购买
     */
    public static final String TUAN_DETAIL_CLICK_BUY = "tuan_detail_click_buy";

    /**
     * 列表item浏览
     */
    public static final String TUAN_LIST_ITEM_VIEW = "tuan_list_item_view";

    /**
     * 标签
     */
    public static final String TUAN_TAG = "tuan_tag";

    /**
     * 标签数据加载
     */
    public static final String TUAN_TAG_LOAD_DATA_EVENT = "tuan_tag_load_data_event";

    /*================================来自=========================================*/
    /**
     * 专题分享
     */
    public static final String VALUE_TOPIC = "topic";

    /**
     * 活动分享
     */
    public static final String VALUE_ACTIVITY = "activity";

    /**
     * banner
     */
    public static final String VALUE_BANNER = "banner";

    /**
     * 搜索
     */
    public static final String VALUE_SEARCH = "search";

    /*============================分类页新样式统计====================================*/

    /**
     * 列表item点击
     */

    public static final String STYLE_LIST_ITEM_CLICK_EVENT   = "style_list_item_click_event";

    /**
     * 列表收藏添加
     */
    public static final String STYLE_LIST_ITEM_FAV_ADD_EVENT = "style_list_item_fav_add_event";


    /**
     * 列表收藏删除
     */
    public static final String STYLE_LIST_ITEM_FAV_DEL_EVENT       = "style_list_item_fav_del_event";


    /**
     * style id
     */
    public static final String STYLE_ITEM_STYLE_ID       = "style_item_style_id";


    /**
     * 是否收藏
     */
    public static final String STYLE_ITEM_IS_FAVED       = "style_item_is_faved";

    /*=========================Feed推荐====================================*/

    /**
     * Feed点击
     */
    public static final String CLICK_FEED_LIST_ITEM = "click_feed_list_item";

    /**
     * Feed详情评论点击
     */
    public static final String FEED_DETAIL_CLICK_COMMENT = "feed_detail_click_comment";

    /**
     * Feed详情收藏点击
     */
    public static final String FEED_DETAIL_CLICK_FAV = "feed_detail_click_fav";

    /**
     * Feed详情分享点击
     */
    public static final String FEED_DETAIL_CLICK_SHARE = "feed_detail_click_share";

    /*=========================Feed推荐标签====================================*/
    /**
     * 列表item点击
     */

    public static final String TOPIC_LIST_ITEM_ONCLICK_EVENT  = "topic_list_item_onclick_event";

    /**
     * 详情item点击
     */
    public static final String TOPIC_DETAIL_ITEM_ONCLICK_EVENT = "topic_detail_item_onclick_event";


    /**
     * 详情收藏添加
     */
    public static final String TOPIC_DETAIL_FAV_ADD_ONCLICK_EVENT       = "topic_detail_fav_add_onclick_event";

    /**
     * 详情图片点击
     */
    public static final String TOPIC_DETAIL_IMAGE_ONCLICK_EVENT       = "topic_detail_image_onclick_event";

    /**
     * 详情文字点击
     */
    public static final String TOPIC_DETAIL_TEXT_ONCLICK_EVENT       = "topic_detail_text_onclick_event";

    /**
     * 详情封面点击
     */
    public static final String TOPIC_DETAIL_COVER_ONCLICK_EVENT       = "topic_detail_cover_onclick_event";

    /**
     * 详情更多点击
     */
    public static final String TOPIC_DETAIL_MORE_ONCLICK_EVENT       = "topic_detail_more_onclick_event";

    /**
     * 详情收藏删除
     */
    public static final String TOPIC_DETAIL_FAV_DEL_ONCLICK_EVENT       = "topic_detail_fav_del_onclick_event";


    /**
     * H5购买
     */
    public static final String ITEM_H5_BUY_EVENT       = "item_h5_buy_event";

    /**
     * 详情页点击
     */
    public static final String ITEM_DETAIL_CLICK = "item_detail_click";

    /*===========================v2new参数===================================*/

    /**
     * 标签详情
     */
    public static final String STYLE_DETAIL_GOODS_INDICATOR_CLICK_EVENT = "style_detail_goods_indicator_click_event";

    /*===========================v2new参数===================================*/

    /**
     * 标签详情
     */
    public static final String STYLE_DETAIL_GOODS_ITEM_CLICK_EVENT = "style_detail_goods_item_click_event";

    /*===========================v2new参数===================================*/

    /**
     * 标签详情
     */
    public static final String STYLE_DETAIL_MARK_CLICK_EVENT = "style_detail_mark_click_event";

    /**
     * key
     */
    public static final String STYLE_DETAIL_ITEM_MARK_INDEX = "style_detail_item_mark_index";

    /**
     * key
     */
    public static final String STYLE_DETAIL_ITEM_MARK_TITLE = "style_detail_item_mark_title";

    /**
     * key
     */
    public static final String STYLE_DETAIL_ITEM_LINK = "style_detail_item_link";

    /**
     * key
     */
    public static final String FEED_PAGER_SHOW_TIME = "feed_pager_show_time";

    /**
     * key
     */
    public static final String STYLE_DETAIL_FAV_ADD_EVENT = "style_detail_fav_add_event";

    /**
     * key
     */
    public static final String VALUE_EVERY_UPDATE = "everydate_update";

    /**
     * key
     */
    public static final String STYLE_DETAIL_FAV_DEL_EVENT = "style_detail_fav_del_event";

    /**
     * key
     */
    public static final String CATEGORY_INDEX_ITEM_CLICK_EVENT   = "category_index_item_click";


    /**
     * key
     */
    public static final String MY_FOLLOW_CLICK_ITEM = "my_follow_click_item";

    /**
     * key
     */
    public static final String PID = "pid";

    /**
     * 专辑点击关注
     */
    public static final String MEDIA_DETEIL_CLICK_FOLLOW = "media_deteil_click_follow";

    /**
     * key
     */
    public static final String APPID = "appid";


    /**
     * 清除缓存
     */
    public static final String CLEAR_CACHE_CLICK = "clear_cache_click";


    /*================================================================新参数==========================*/
    /**
     * 主题详情分享
     */
    public static final String TOPIC_DETAIL_SHARE = "topic_detail_share";

}
