/*
 * Maps a server init response onto app-wide state: init copies fields of an InitResp into the
 * XsjApp singleton, stores the code in shared preferences, tags the push client for agents, and
 * refreshes the cached sqb record in the database. The string constants beside it are preference
 * key names. Some fields overwrite the singleton on every call, while others change it only when
 * the response carries a usable value, so older state can survive a call.
 */
package com.lorridor.constants;

import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.lorridor.XsjApp;
import com.lorridor.database.dao.SqbOrderDao;
import com.lorridor.common.bean.ActiveResp;
import com.lorridor.network.bean.InitResp;
import com.lorridor.utils.SharedPreferencesUtils;

public class InitConstants {
    public static final String SCORE_STATUS = "score_status";
    public static final String AGENT_LEVEL = "agent_level";
    public static final String IS_SHOW_NATIVE = "is_show_native";
    public static final String IS_OPEN_AGENT = "is_open_agent";
    public static final String IS_AGENT = "is_agent";
    public static final String IS_SHOW_FEE = "is_show_fee";
    public static final String IS_LORRIDOR_USER = "is_lorridor_user";
    //无线，商城banner、链接
    public static final String WIN_SEARCH_BANNER = "win_search_banner";
    public static final String WIN_SEARCH_LINK = "win_search_link";
    public static final String WIN_PERSONAL_BANNER = "win_personal_banner";
    public static final String WIN_PERSONAL_LINK = "win_personal_link";
    //是否绑定微信
    public static final String IS_BIND_WECHAT = "is_bind_wechat";
    //是否开启小程序购买流程，0，不显示，1，通栏，2，icon
    public static final String OPEN_MINI_PROGRAM = "is_open_mini_program";
    //是否开启云发单，默认不开启(1：显示 0：隐藏)
    public static final String IS_OPEN_CLOUD = "is_open_cloud";

    //专享新人返回
    public static final String IS_NEW_USER_ACTIVITY = "is_new_user_activity";//(1：显示 0：隐藏)
    public static final String BASE_URL = "base_url";

    /**
     * A null initData leaves all state untouched; ctx is only used for the push tag call below.
     */
    public static void init(InitResp initData, Context ctx) {
        if (null != initData) {
            if (!TextUtils.isEmpty(initData.getCode())) {
                SharedPreferencesUtils.putString("mine_code", initData.getCode());
            }
            // An empty or null base URL keeps the previously configured one rather than clearing
            // it.
            if (!TextUtils.isEmpty(initData.getBaseUrl())) {
                XsjApp.getInstance().setBaseUrl(initData.getBaseUrl());
            }
            if (!TextUtils.isEmpty(initData.getShowNative())) {
                // Only the exact strings "1" and "0" switch the flag; any other value, such as
                // "2", keeps the current setting.
                if (initData.getShowNative().equals("1")) {
                    XsjApp.getInstance().setShowNative(true);
                } else if (initData.getShowNative().equals("0")) {
                    XsjApp.getInstance().setShowNative(false);
                }
            }
            // Unlike most flags further down, a value outside 0 and 1 (for example 2) skips both
            // branches and leaves the previous setting in place.
            if (1 == initData.getIsNewUserActivity()) {
                XsjApp.getInstance().setNewUserActivity(true);
            } else if (0 == initData.getIsNewUserActivity()) {
                XsjApp.getInstance().setNewUserActivity(false);
            }
            //是否是小拾团成员
            if (1 == initData.getIsLorridorAgent()) {
                XsjApp.getInstance().setLorridorAgent(true);
                //给当前用户设置tag
                Tag tag = new Tag();
                tag.setName("sqb_tuan");
                Tag[] tags = new Tag[1];
                tags[0] = tag;
                // The agent flag is already true before tagging, so any failure here, including a
                // null user info when nobody is logged in, is caught and ignored and does not undo
                // it.
                try {
                    PushManager.getInstance().setTag(ctx, tags, XsjApp.getInstance().getUserInfo().getUserId());
                } catch (Exception ex) {
                }
            } else {
                XsjApp.getInstance().setLorridorAgent(false);
            }
            // Intern time and level, like the default head below, are copied with no check, so a
            // missing value overwrites the previous one.
            XsjApp.getInstance().setInternTime(initData.getInternTime());
            XsjApp.getInstance().setLevel(initData.getLevel());
            // Any value other than 1, including 0 or an unexpected code, turns the open-agent flag
            // off.
            if (1 == initData.getOpenAgent()) {
                XsjApp.getInstance().setOpenAgent(true);
            } else {
                XsjApp.getInstance().setOpenAgent(false);
            }
            if (null != initData.getPushTime()){
                XsjApp.getInstance().setPushTime(initData.getPushTime());
            }
            XsjApp.getInstance().setDefaultHead(initData.getLogo());
            // Agent and fee flags are only touched while logged in; a logged-out call keeps
            // whatever values were there. A missing user info block counts as off.
            if (XsjApp.getInstance().isLogin()) {
                if (null != initData.getUserInfo() && 1 == initData.getUserInfo().getShowAgent()) {
                    XsjApp.getInstance().setAgent(true);
                } else {
                    XsjApp.getInstance().setAgent(false);
                }
                if (null != initData.getUserInfo() && 1 == initData.getUserInfo().getShowFee()) {
                    XsjApp.getInstance().setShowFee(true);
                } else {
                    XsjApp.getInstance().setShowFee(false);
                }
            }
            if (1 == initData.getIsBindWechat()) {
                XsjApp.getInstance().setBindWechat(true);
            } else {
                XsjApp.getInstance().setBindWechat(false);
            }
            // A null banner list keeps the earlier banners instead of clearing them.
            if (null != initData.getBanners()){
                XsjApp.getInstance().setBanners(initData.getBanners());
            }
            if (1 == initData.getIsOpenYunFaDan()) {
                XsjApp.getInstance().setOpenCloud(true);
            } else {
                XsjApp.getInstance().setOpenCloud(false);
            }

            //协议
            if (null != initData.getProtocol() && initData.getProtocol().size() > 0) {
                XsjApp.getInstance().setProtocol(initData.getProtocol());
            }

            //数据库存入小拾团信息
            if (null != XsjApp.getInstance().getSqbInfo()) {
                ActiveResp sqbResp = new ActiveResp();
                sqbResp.setAppId(initData.getAppId());
                sqbResp.setLogo(initData.getLogo());
                sqbResp.setPid(initData.getPid());
                sqbResp.setName(initData.getName());
                sqbResp.setQq(initData.getQq());
                sqbResp.setWechat(initData.getWechat());
                sqbResp.setCode(initData.getCode());
                sqbResp.setScoreStatus(initData.getScoreStatus());
                SqbOrderDao.getInstance().insertSqbData(sqbResp);
                XsjApp.getInstance().setSqbInfo(sqbResp);

            }
        }
    }

}
