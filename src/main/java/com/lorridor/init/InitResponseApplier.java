/*
 * Copies a server init response into settings on the XsjApp singleton, a few preference keys and
 * the SqbInitTable store. One static method walks the sections of InitResp in a fixed order, and a
 * null response changes nothing. When the auth and ELM sections are absent, their settings are
 * reset to false, 0 or empty, while many other settings keep their earlier values when the
 * response leaves a field empty or sends an unexpected value.
 */
package com.lorridor.init;

import android.content.Context;
import android.text.TextUtils;

import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.XsjApp;
import com.lorridor.bean.AuthBean;
import com.lorridor.common.bean.ActiveResp;
import com.lorridor.common.database.history.SqbInitTable;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.network.bean.InitResp;

public class InitResponseApplier {
    public static ChangeQuickRedirect quickRedirect;

    public static void applyInitResp(InitResp initResp, Context context) {
        // Copies the init response into app state, unless a hotfix patch handles the call
        if (!PatchProxy.proxy(new Object[]{initResp, context}, null, quickRedirect, true, 8527, new Class[]{InitResp.class, Context.class}, Void.TYPE).isSupported && initResp != null) {
            // The whole response is stored before any single field is applied.
            XsjApp.getInstance().setInitResp(initResp);
            if (!TextUtils.isEmpty(initResp.getHomePageAdSrc())) {
                XsjApp.getInstance().setSessionId(initResp.getHomePageAdSrc());
            }
            if (!TextUtils.isEmpty(initResp.getMineAdSrc())) {
                XsjApp.getInstance().setSessionToken(initResp.getMineAdSrc());
            }
            AppHelper.initAppIfNeeded();
            // Flags arrive as ints and only exactly 1 counts as true, so an isAuth of 2 gives
            // false; an absent section resets all eight values so auth data from an earlier
            // response does not linger.
            if (initResp.getAuthBean() != null) {
                AuthBean authBean = initResp.getAuthBean();
                XsjApp.getInstance().setTaobaoAuth(1 == authBean.getIsAuth());
                XsjApp.getInstance().setOpenAuth(1 == authBean.getIsOpenAuth());
                XsjApp.getInstance().setOpenChannel(1 == authBean.getIsOpenChannel());
                XsjApp.getInstance().setSpecialPid(authBean.getSpecialPid());
                XsjApp.getInstance().setTaobaoAuthUrl(authBean.getAuthUrl());
                XsjApp.getInstance().setOtherTaobaoAuthUrl(authBean.getTbOathUrl());
                XsjApp.getInstance().setAuthSid(authBean.getSid());
                XsjApp.getInstance().setAuthRid(authBean.getRid());
            } else {
                XsjApp.getInstance().setTaobaoAuth(false);
                XsjApp.getInstance().setOpenAuth(false);
                XsjApp.getInstance().setOpenChannel(false);
                XsjApp.getInstance().setSpecialPid("");
                XsjApp.getInstance().setTaobaoAuthUrl("");
                XsjApp.getInstance().setOtherTaobaoAuthUrl("");
                XsjApp.getInstance().setAuthSid("");
                XsjApp.getInstance().setAuthRid("");
            }
            if (initResp.getElmAuthBean() != null) {
                // isElmAuth is passed through unchanged as an int, and an absent section resets it
                // to 0 with an empty URL.
                XsjApp.getInstance().setElmAuth(initResp.getElmAuthBean().isElmAuth);
                XsjApp.getInstance().setElmAuthUrl(initResp.getElmAuthBean().elmAuthUrl);
            } else {
                XsjApp.getInstance().setElmAuth(0);
                XsjApp.getInstance().setElmAuthUrl("");
            }
            // Set even when null or empty, unlike the base URL below, which keeps its earlier
            // value when the response sends none.
            XsjApp.getInstance().setPrivilegeUrl(initResp.getPrivilegeUrl());
            if (initResp.getCardInitEntity() != null) {
                XsjApp.getInstance().saveCardInit(initResp.getCardInitEntity());
            }
            if (!TextUtils.isEmpty(initResp.getCode())) {
                // An empty code leaves the earlier stored mine_code in place.
                SpUtils.putString4("mine_code", initResp.getCode());
            }
            if (!TextUtils.isEmpty(initResp.getBaseUrl())) {
                XsjApp.getInstance().setBaseUrl(initResp.getBaseUrl());
            }
            if (initResp.getWxSwitchConf() != null) {
                XsjApp.getInstance().saveWxSwitch(initResp.getWxSwitchConf());
            }
            // Only the exact strings 1 and 0 act; a value such as 2 or true leaves the current
            // setting unchanged.
            if (!TextUtils.isEmpty(initResp.getShowNative())) {
                if (initResp.getShowNative().equals("1")) {
                    XsjApp.getInstance().setShowNative(true);
                } else if (initResp.getShowNative().equals("0")) {
                    XsjApp.getInstance().setShowNative(false);
                }
            }
            // Only 1 or 0 change the new-user activity (the home's free goods); other numbers keep it.
            if (1 == initResp.getIsNewUserActivity()) {
                XsjApp.getInstance().setNewUserActivity(true);
            } else if (0 == initResp.getIsNewUserActivity()) {
                XsjApp.getInstance().setNewUserActivity(false);
            }
            // Unlike the new-user flag, these two flags are binary: any value other than 1,
            // including 0, sets false.
            if (initResp.getIsLorridorAgent() == 1) {
                XsjApp.getInstance().setLorridorUser(true);
            } else {
                XsjApp.getInstance().setLorridorUser(false);
            }
            if (initResp.getIsPlatform() == 1) {
                XsjApp.getInstance().setGeneralAgent(true);
            } else {
                XsjApp.getInstance().setGeneralAgent(false);
            }
            XsjApp.getInstance().setAgentLevel(initResp.getLevel());
            // Both the agent flag and the goods push preference are touched only while logged in.
            // When user info is missing, agent is set to false but the push preference keeps its
            // old value.
            if (XsjApp.getInstance().isLoggedIn()) {
                if (initResp.getUserInfo() == null || 1 != initResp.getUserInfo().getShowAgent()) {
                    XsjApp.getInstance().setAgent(false);
                } else {
                    XsjApp.getInstance().setAgent(true);
                }
                if (initResp.getUserInfo() != null) {
                    SpUtils.putBoolean2("sp_goods_push", 1 == initResp.getUserInfo().getIsOpenGoodsPush());
                }
            }
            if (initResp.getIsBindWechat() == 1) {
                XsjApp.getInstance().setBindWechat(true);
            } else {
                XsjApp.getInstance().setBindWechat(false);
            }
            // Any value other than 1 turns close-downgrade off.
            XsjApp.getInstance().setCloseDowngrade(initResp.getCloseDownGrade() == 1);
            // A null or empty list keeps the previously stored tags rather than clearing them.
            if (initResp.getProtocol() != null && initResp.getProtocol().size() > 0) {
                XsjApp.getInstance().setTags(initResp.getProtocol());
            }
            if (initResp.getJdFilter() != null && initResp.getJdFilter().size() > 0) {
                XsjApp.getInstance().setSecondaryTags(initResp.getJdFilter());
            }
            // A new ActiveResp is built only when one already exists, copying appId, pid, wechat
            // and code from this response; it is saved to the table before it replaces the held
            // object. When none exists, nothing is stored.
            if (XsjApp.getInstance().getActiveResp() != null) {
                ActiveResp activeResp = new ActiveResp();
                activeResp.setAppId(initResp.getAppId());
                activeResp.setPid(initResp.getPid());
                activeResp.setWechat(initResp.getWechat());
                activeResp.setCode(initResp.getCode());
                SqbInitTable.getInstance().save(activeResp);
                XsjApp.getInstance().setActiveResp(activeResp);
            }
        }
    }
}
