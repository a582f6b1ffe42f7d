/*
 * Holds the cloud service's endpoint URLs as constants, each made by appending one operation name
 * to a shared base.
 */
package com.lorridor.network;

public class CloudApi {

    /**
     * Every endpoint below is built from this base when the class is initialised, so changing it
     * moves all of them together.
     */
    public static final String BASE_URL = "https://cloud-service.example/LLHS/";

    //注册
    public static final String LLHS_REGISTER = BASE_URL + "App_AddUser_LLHS";

    //登录
    public static final String LLHS_LOGIN = BASE_URL + "Users_Login_LLHS";

    //获取机器人接口
    public static final String LLHS_GET_ROBOT = BASE_URL + "GetOrderByUserName_LLHS";

    //设置机器人网名
    public static final String LLHS_SET_ROBOT_NAME = BASE_URL + "UpdateGroupRobotNickName_LLHS";

    //微信群列表
    public static final String LLHS_GET_WECHAT_GROUP = BASE_URL + "GetWechatGroupList_LLHS";

    //购买机器人
    public static final String LLHS_BUY_ROBOT = BASE_URL + "BuyRobots_LLHS";

    //设置发送状态
    public static final String LLHS_SET_SEND_STATUS = BASE_URL + "SetGroupSendState_LLHS";

    //获取群机器人网名
    public static final String LLHS_GET_ROBOT_NICK_NAME = BASE_URL + "GetGroupRobotNickName";

    //设置pid
    public static final String LLHS_SET_PID = BASE_URL + "SetGroupTbCell_Mult_LLHS";

}
