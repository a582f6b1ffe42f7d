/*
 * Gathers shared constants in one place: page sizes, numeric request, result, error and option
 * codes, and string values named as actions, keys, types, app names, package names and class
 * names. Many values repeat under different names, such as several ints equal to 1 and several
 * strings equal to "1", so code that compares a value cannot tell which constant supplied it.
 */
package com.lorridor.common.constant;

/**
 * Description: 存放公用常量
 *
 */

public class CommonConstants {

    public static final String addressKey="address";

    /**
     * The default page size is 50 and the upper bound is 60, leaving 10 of headroom above the
     * default.
     */
    public static final int defaultPageSize = 50;
    public static final int pageSizeMax = 60;
    public static final int columnCount = 8;

    /**
     * modeOne and modeZero hold 1 and 0, the same values as stateOne, resultOne and resultZero.
     */
    public static final int modeOne = 1;
    public static final int modeZero = 0;
    public static final int stateOne = 1;
    public static final int stateTwo = 2;
    /**
     * Each request and error code name spells out its own value, so changing a value means
     * renaming the constant to keep the two in step.
     */
    public static final int requestCode8213 = 8213;
    public static final int requestCode8193 = 8193;
    public static final int errorCode90001 = 90001;
    /**
     * resultZero and resultOne equal limitZero, typeZero, statusZero and the other 0 and 1
     * constants further down.
     */
    public static final int resultZero = 0;
    public static final int resultOne = 1;
    public static final int requestCode12289 = 12289;
    public static final int requestCode4098 = 4098;
    public static final int errorCode90002 = 90002;
    public static final int requestCode12290 = 12290;
    public static final int requestCode12291 = 12291;
    public static final int requestCode12292 = 12292;

    /**
     * The seven weixin action strings are all distinct, and each value is its name in snake_case.
     */
    public static final String weixinUserInfoSuccessAction = "wei_xin_user_info_success_action";
    public static final String weixinWinAutoSuccessAction = "wei_xin_win_auto_success_action";
    public static final String weixinWinRuleSuccessAction = "wei_xin_win_rule_success_action";
    public static final String weixinRedIndexSuccessAction = "wei_xin_red_index_success_action";
    public static final String weixinMineLoginSuccessAction = "wei_xin_mine_login_success_action";
    public static final String weixinLoginSuccessAction = "wei_xin_login_success_action";
    public static final String weixinBindOldAction = "wei_xin_bind_old_action";

    public static final String avatarChangeAction = "user_avatar_change_action";//修改头像
    /**
     * typeSix is the only constant in the class with the value 6.
     */
    public static final int typeSix = 6;
    public static final String refreshIndexListAction = "refresh_index_list_action";
    public static final String baseShowToastAction = "base_show_toast_action";
    public static final String refreshGuideInfoAction = "refresh_guide_info_action";
    public static final String loadFixHotAction = "load_fix_hot_action";
    public static final String refreshCategoryAndMainPage ="refresh_category_and_main_page";
    public static final String refreshNewMineAction = "refresh_new_mine_action";

    public static final String sourceParam = "source";
    /**
     * Three app-name values sit here; a fourth, appNameBelrilin, is declared further down.
     */
    public static final String appNameLorridor = "lorridor";
    public static final String appNameSqbao = "sqbao";
    public static final String appNameCloudsend = "cloudsend";
    public static final String platformAndroid = "android";
    /**
     * appIdentityKey and firstAppKey through fourthAppKey all hold the same string, so the value
     * alone does not say which key was meant.
     */
    public static final String appIdentityKey = "YOUR_APP_KEY";
    public static final String resetMode = "reset";
    public static final String regMode = "reg";
    /**
     * enabledFlag, enabledValue, enabledState and valueOne are all the string "1" and compare
     * equal under equals.
     */
    public static final String enabledFlag = "1";
    public static final String enabledValue = "1";
    /**
     * weixinAppId shares no value with the app ID constants declared later.
     */
    public static final String weixinAppId = "YOUR_WECHAT_APP_ID";
    public static final String upgradeDownloadIdKey = "upgrade_download_id";
    public static final String pushSettingKey = "push_setting";
    public static final String enabledState = "1";
    public static final String saveDataAction = "save_data";
    public static final String fromPushKey = "from_push";
    public static final String changeUserDescAction = "change_user_desc_action";
    public static final String notifyIdKey = "notify_id";
    public static final String tagKey = "tag";

    /**
     * 切换首页tab action
     */
    public static final String switchIndexTagAction = "switch_index_tag";
    /**
     * Each tab-click action value is its name in snake_case, ending in _action.
     */
    public static final String changeNickNameAction = "change_nick_name_action";
    public static final String bindMobileSuccessAction = "bind_mobile_success";
    public static final String userLoginAction = "user_login_action";
    public static final String resetFreeNewAction = "reset_free_new_action";
    public static final String onTabIndexClickAction = "on_tab_index_click_action";//首页tab
    public static final String onTabChosenClickAction = "on_tab_chosen_click_action";//精选
    public static final String onTabBrandClickAction = "on_tab_brand_click_action";//品牌特卖
    public static final String jumpToSearchAction = "jump_to_search_action";

    public static final String changeBindAliAccountAction = "change_bind_ali_account_action";

    /**
     * The two order-screen time actions differ only by weiquan in the middle of the value.
     */
    public static final String changeOrderScreenTimeAction = "change_order_screen_time_action";

    public static final String changeOrderScreenWeiquanTimeAction = "change_order_screen_weiquan_time_action";
    public static final String agentSortByIncome = "agent_sort_by_income";

    public static final String showNoLoginAction = "show_no_login_action";
    public static final String showNoOauthAction = "show_no_oauth_action";

    /**
     * The success and error share-goods actions differ only in suc versus error.
     */
    public static final String showUpgradeDialogAction = "show_upgrade_dialog_action";
    public static final String getShareGoodsErrorAction = "get_share_goods_error_action";
    public static final String getShareGoodsSucAction = "get_share_goods_suc_action";
    public static final String closeChooseRefundTypeAction = "close_choose_refund_type_action";
    //清空edittext内容
    public static final String clearEditTextAction = "clear_edit_text_action";
    //刷新售后详情
    public static final String refreshRefundDetailAction = "refresh_refund_detail_action";
    public static final String refreshIndexItemAction = "refresh_index_item_action";
    public static final String refreshMainItemAction = "refresh_main_item_action";
    /**
     * actionExpandIndexPage puts action_ at the front of its value, unlike the _action endings
     * around it.
     */
    public static final String actionExpandIndexPage = "action_expand_index_page";
    //复制评论请求
    public static final String copyCommentReqAction = "copy_comment_req_action";
    //刷新商品列表
    public static final String refreshGoodsListAction = "refresh_goods_list_action";
    //刷新
    public static final String refreshAction = "refresh_action";

    /**
     * typeTwo repeats the value 2 that stateTwo, kindTwo, levelTwo and others also hold.
     */
    public static final int typeTwo = 2;
    public static final String orderNumKey = "order_num";
    /**
     * kindOne to kindFour run from 1 through 4 with no gaps.
     */
    public static final int kindOne = 1;
    public static final int kindTwo = 2;
    public static final int kindThree = 3;
    public static final int kindFour = 4;
    public static final String activityIdKey = "activity_id";
    public static final String goodsIdKey = "goods_id";

    /**
     * All seven wx state values share the wx_state_ prefix and are distinct from one another.
     */
    public static final String wxStateLogin = "wx_state_login";
    public static final String wxStateMine = "wx_state_mine";//我的页面视请求
    public static final String wxStateUserinfo = "wx_state_userinfo";//修改用户信息
    public static final String wxStateWinDetail = "wx_state_win_detail";
    public static final String wxStateWinRule = "wx_state_win_rule";
    public static final String wxStateOldMain = "wx_state_old_main";
    public static final String wxStateRedIndex = "wx_state_red_index";

    public static final String dotMainHide = "dot_main_hide";

    /**
     * Three plain lowercase type strings, each distinct.
     */
    public static final String webType = "web";
    public static final String shareType = "share";
    public static final String taobaoType = "taobao";

    /**
     * These action values are camelCase words without the _action suffix used above, so any match
     * against them needs this exact spelling.
     */
    public static final String launchAppAction = "launchApp";
    public static final String openJdAppAction = "openJDApp";
    public static final String goHomeAction = "goHome";
    public static final String downloadPicAction = "downloadPic";
    public static final String checkProgressAction = "checkProgress";
    public static final String continueApplyCardAction = "continueApplyCard";
    public static final String tbAuthAction = "tbAuth";
    public static final String chargeAction = "charge";
    public static final String nightModeKey = "night_mode";//夜间模式

    public static final String closeActivityAction = "action_close_activity";
    public static final String activityType = "activity";
    public static final String activityInputPhoneKey = "activity_input_phone";
    /**
     * 10 * 60 * 1000 = 600000 milliseconds; the product is computed as an int, which it fits
     * easily, and then widened to long.
     */
    public static final long intervalTenMinutes = 10 * 60 * 1000;
    public static final String sqbInitKey = "sqb_init";
    public static final String bindKey = "bind";
    public static final String sqbAgentKey = "sqb_agent";
    public static final String emptyString = "";
    public static final String emptyValue = "";
    public static final String mineCodeKey = "mine_code";
    public static final String fromTypeKey = "from_type";
    public static final String changeLanguageAction = "action_change_language";

    /**
     * The levels run 1, 2, 3 and then 5; there is no levelFour.
     */
    public static final int levelOne = 1;
    public static final int levelTwo = 2;
    public static final int levelThree = 3;
    public static final int levelFive = 5;

    public static final String phoneKey = "phone";
    public static final String onlyPayKey = "only_pay";
    public static final String pushOpenTipNewKey = "push_open_tip_new";
    public static final String joinAgentTipShareKey = "join_agent_tip_share";
    public static final String joinAgentTipMineNewKey = "join_agent_tip_mine_new";

    /**
     * The year, month and day keys match the values of dayUnit and monthUnit declared later, so
     * those strings compare equal.
     */
    public static final String yearKey="year";
    public static final String monthKey="month";
    public static final String dayKey="day";

    public static final String isWeiquanOrderKey = "is_weiquan_order";

    public static final int codeTwelve = 12;

    /**
     * code101 to code104 run in order; code105 is declared separately, and resultCode103 and
     * resultCode104 repeat 103 and 104.
     */
    public static final int code101 = 101;
    public static final int code102 = 102;
    public static final int code103 = 103;
    public static final int code104 = 104;

    /**
     * stageOne is declared after stageTwo and stageThree; only the values matter, not the order.
     */
    public static final int stageTwo = 2;
    public static final int stageThree = 3;
    public static final int stageOne = 1;

    /**
     * limitFifty and limitFiftyOne differ by one, as do limitTen and limitEleven.
     */
    public static final int limitForty = 40;
    public static final int limitFifty = 50;
    public static final int limitFiftyOne = 51;
    public static final int limitTwenty = 20;

    public static final int limitSixty = 60;
    public static final int limitTen = 10;
    public static final int limitEleven = 11;
    public static final int limitZero = 0;
    public static final int limitThirty = 30;
    public static final String showShareTypeKey = "show_share_type";
    /**
     * Each last-open time key has a zone_ variant with a separate value, so the two never collide.
     */
    public static final String lastOpenDoubleTimeKey = "last_open_double_time";
    public static final String zoneLastOpenDoubleTimeKey = "zone_last_open_double_time";
    public static final String lastOpenNewRedDialogTimeKey = "last_open_new_red_dialog_time";
    public static final String zoneLastOpenNewRedDialogTimeKey = "zone_last_open_new_red_dialog_time";
    public static final String lastOpenSevenAlertTimeKey = "last_open_seven_alert_time";

    /**
     * Two package name strings that share one prefix and differ only in the last segment.
     */
    public static final String belrilinSavePackage = "com.belrilin.save";
    public static final String belrilinSharePackage = "com.belrilin.share";

    public static final String lastOpenHomeIndexGuideTimeKey = "last_open_home_index_guide_time";//新手引导
    /**
     * Another run of camelCase action values; the value of sendLinkToWxAction ends in WX in
     * capitals.
     */
    public static final String launchQqChatAction = "launchQQChat";
    public static final String taobaoAuthAction = "taobaoAuth";
    public static final String gobackAction = "goback";
    public static final String verifyRealNameAgreementAction = "verifyRealNameAgreement";
    public static final String isCloseKey = "is_close";
    public static final String logoutAction = "logout";
    public static final String playVideoAction = "playVideo";
    public static final String sendLinkToWxAction = "sendLinkToWX";
    public static final String saveImageAction = "saveImage";
    public static final String requestLocationAction = "requestLocation";
    /**
     * The options run from 1 through 4 in order.
     */
    public static final int optionOne = 1;
    public static final int optionTwo = 2;
    public static final int optionThree = 3;
    public static final int optionFour = 4;

    /**
     * minusOne is the only negative constant here.
     */
    public static final int minusOne = -1;

    /**
     * The type values are declared out of order, 60 before 50 and 40, with 21 and 31 beside 20 and
     * 30.
     */
    public static final int typeZero = 0;
    public static final int typeTen = 10;
    public static final int typeTwenty = 20;
    public static final int typeTwentyOne = 21;
    public static final int typeThirty = 30;
    public static final int typeThirtyOne = 31;
    public static final int typeSixty = 60;
    public static final int typeFifty = 50;
    public static final int typeForty = 40;

    public static final String codeSelectAddressListKey = "code_select_address_list";
    public static final int code10001 = 10001;

    public static final int variantOne = 1;

    public static final int code105 = 105;

    //支付结果key
    public static final String payResultKey = "pay_result";
    public static final String successValue = "success";
    /**
     * valueOne through valueThree are the strings "1", "2" and "3"; valueOne also equals
     * enabledFlag and its duplicates.
     */
    public static final String valueOne = "1";
    public static final String valueTwo = "2";
    public static final String valueThree = "3";
    public static final String navigateAction = "navigate";
    //保存首页bannerdata
    public static final String saveBannerDataAction = "save_banner_data";
    public static final String appNameBelrilin = "belrilin";
    /**
     * The four app keys share one value, and firstAppId through fourthAppId share another.
     */
    public static final String firstAppKey = "YOUR_APP_KEY";
    public static final String secondAppKey = "YOUR_APP_KEY";
    public static final String thirdAppKey = "YOUR_APP_KEY";
    public static final String firstAppId = "YOUR_APP_ID";
    public static final String secondAppId = "YOUR_APP_ID";
    public static final String thirdAppId = "YOUR_APP_ID";
    public static final String fourthAppId = "YOUR_APP_ID";
    /**
     * The value is load_hox_fix, distinct from load_fix_hot_action held by loadFixHotAction.
     */
    public static final String loadHoxFixAction = "load_hox_fix";
    public static final String dayUnit = "day";
    public static final String monthUnit = "month";
    public static final String fourthAppKey = "YOUR_APP_KEY";
    public static final String homeIndexGuideCountKey = "home_index_guide_count";
    public static final String newMineGuideCountKey = "new_mine_guide_count";
    /**
     * Two class names inside the package that weixinPackageName holds; that package string is also
     * the literal CommonModule matches when looking up installed versions.
     */
    public static final String shareImgUiClass = "com.tencent.mm.ui.tools.ShareImgUI";
    public static final String shareToTimeLineUiClass = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
    public static final String weixinPackageName = "com.tencent.mm";
    /**
     * rankOne and rankTop are both 1.
     */
    public static final int rankOne = 1;
    public static final int rankTop = 1;
    public static final String isFirstStartKey = "is_first_start";

    /**
     * Both interval keys are camelCase, unlike the snake_case keys around them.
     */
    public static final String crawlIntervalKey = "crawlInterval";
    public static final String waitIntervalKey = "waitInterval";
    /**
     * phoneDevIdKey and phoneDeviceIdKey hold different values and name separate entries.
     */
    public static final String phoneDevIdKey = "phone_dev_id";
    public static final String phoneDeviceIdKey = "phone_device_id";
    public static final String qiyuInitFirstStartKey = "qiyu_init_first_start";
    /**
     * Steps, statuses and indexes each count up from their first value in declaration order.
     */
    public static final int stepOne = 1;
    public static final int stepTwo = 2;
    public static final int stepThree = 3;
    public static final int stepFour = 4;
    public static final int statusZero = 0;
    public static final int statusOne = 1;
    public static final int statusTwo = 2;
    public static final int statusThree = 3;
    public static final int indexZero = 0;
    public static final int indexOne = 1;
    public static final int indexTwo = 2;
    public static final int resultCode103 = 103;
    public static final int resultCode104 = 104;

    /**
     * The counts run 2, 3 and 4 here; countFive follows at the end of the class.
     */
    public static final int countTwo = 2;
    public static final int countThree = 3;
    public static final int countFour = 4;

    public static final String notificationChannelIdKey = "notification_channel_id";
    public static final String notificationChannelName = "Notification";
    public static final String notificationBroadcastAction = "notification_broadcast_action";
    /**
     * The value ends in finsh, not finish, so matching must use this constant or that exact
     * spelling.
     */
    public static final String notificationInitFinishAction = "notification_init_finsh";
    public static final String sqbTuanKey = "sqb_tuan";
    public static final String cloudTokenKey = "cloud_token";
    /**
     * gradeThree and gradeFour have no lower grades declared.
     */
    public static final int gradeThree = 3;
    public static final int gradeFour = 4;

    /**
     * The positions run from 0 through 4.
     */
    public static final int positionZero = 0;
    public static final int positionOne = 1;
    public static final int positionTwo = 2;
    public static final int positionThree = 3;
    public static final int positionFour = 4;
    public static final String winResultCloseAction = "win_result_close_action";

    public static final String winApplyRespKey = "win_apply_resp";
    public static final String totalWinCodeCountKey = "total_win_code_count";
    /**
     * Ends in an underscore, so any text appended to it follows directly, as in sqb_win_ followed
     * by the suffix.
     */
    public static final String sqbWinPrefix = "sqb_win_";
    public static final String selectZoneAction = "select_zone_action";
    /**
     * Declared apart from countTwo to countFour.
     */
    public static final int countFive = 5;

}
