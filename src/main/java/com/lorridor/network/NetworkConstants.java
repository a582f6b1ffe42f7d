/*
 * Collects shared network constants: response JSON keys, status codes, timeouts and network-type
 * markers. CloudConnection reads the two timeouts and CLOUD_NO_LOGIN.
 */
package com.lorridor.network;

/**
 * 说明：定义网络常量
 *
 */
public class NetworkConstants {
    /**
     * HTTP RESPONSE
     */
    public static final String JSON_RESULT = "result";
    public static final String JSON_STATUS = "status";

    public static final String JSON_STATUS_CODE = "code";
    public static final String JSON_STATUS_MSG = "msg";

    public static final int STATUS_SUCCESS = 1001;//正常返回
    public static final int STATUS_UNLOGIN = 1002;//未登录
    public static final int STATUS_REPEAT = 1007;//状态改变 重复请求，取消请求

    /**
     * Both timeouts are in seconds; CloudConnection's constructor applies them with
     * TimeUnit.SECONDS.
     */
    public static final int CONNECTION_TIME_OUT = 10;//网络链接超时时间10秒
    public static final int READ_TIME_OUT = 30;//读取网络超时时间30秒
    public static final int TOPIC_DELETED = 40400;// 话题被删除

    public static final int NETWORK_TYPE_WIFI = 2;
    public static final int NETWORK_TYPE_MOBILE = 1;
    public static final int NETWORK_TYPE_FAIL = -1;

    /**
     * When a cloud reply carries this code, CloudConnection's handler replaces the server message
     * and broadcasts cloud_get_token_action.
     */
    public static final int CLOUD_NO_LOGIN = 2001;

}
