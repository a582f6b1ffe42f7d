/*
 * Names preference keys as string constants. Four of them equal literals that CommonModule passes
 * straight to SpUtils: sp_app_debug_mode (default 5), sp_timeout_time (default 30), and the two
 * dialog show-time keys that resetSpDefaults sets to 0. Changing a value here therefore does not
 * change what that code reads.
 */
package com.lorridor.common.constant;

/**
 * Description: sp常量
 *
 */

public class SpKeys {

    public static final String spZyDialogTip = "sp_zy_dialog_tip";
    public static final String spZyDialogShowTime = "sp_zy_dialog_show_time";

    public static final String spAppDebugMode = "sp_app_debug_mode";


    /**
     * Its value starts with acache_, not the sp_ prefix most keys here use.
     */
    public static final String cacheZoneUpdate = "acache_zone_update";

    public static final String spSetWechatDialogShowTime = "sp_set_wechat_dialog_show_time";

    public static final String spTaoBaoAuthDialogShowTime = "sp_tao_bao_auth_dialog_show_time";
    //app冷启动
    public static final String spAppFirstStart = "sp_app_first_start";

    public static final String spSelfCopyContent = "sp_self_copy_content";

    public static final String spTabVersion = "sp_tab_version";

    public static final String spAppIsPrivacyAgreement = "sp_app_is_privacy_agreement";
    public static final String spAppPrivacyAgreementDialog = "sp_app_privacy_agreement_dialog";

    public static final String spTimeoutTime = "sp_timeout_time";

    /**
     * The three aliyun_log keys share one prefix and differ only in their last word.
     */
    public static final String aliyunLogAppInfo = "aliyun_log_app_info";

    public static final String aliyunLogDeviceInfo = "aliyun_log_device_info";

    public static final String aliyunLogUserInfo = "aliyun_log_user_info";


    //是否请求权限
    public static final String spIsReqPermission = "sp_is_req_permission";

    public static final String spGoodsPush = "sp_goods_push";
}
