/*
 * Shows a transparent screen that closes when tapped, opens an item detail page through the Alibc
 * trade SDK using parameters from the launch URI, and then finishes. onCreate reports the click
 * with request 559. It then reads outItemId, pid, source, isTK, isST and tbAuthFirst and builds
 * the taoke and show parameters from them. When tbAuthFirst asks for it, a login runs first and
 * its outcome is posted with request 558. Trade callbacks and onActivityResult record "success",
 * "cancel" or "failed" and finish the activity.
 */
package com.lorridor.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ali.auth.third.core.model.ResultCode;
import com.ali.auth.third.core.model.User;
import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.TbAuthResult;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.statistics.StatisticsUtils;
import com.lorridor.utils.Logger;
import com.lorridor.common.utils.UrlUtils;

import java.util.Map;

/**
 * 百川商品详情页
 */
public class BcItemActivity extends BaseActivity {
    /**
     * Set in onPause and never reset, so every later onResume sees true.
     */
    private boolean isPause;
    private String outItemId;
    private String pid;
    /**
     * Stays null unless isTK is "1", and is passed to AlibcTrade.show as it is.
     */
    private AlibcTaokeParams alibcTaokeParams = null;
    private AlibcShowParams alibcShowParams;
    private String source;
    private String isTK;
    /**
     * True only when isST is "1"; it selects the Native open type and turns on finish-on-resume.
     */
    private boolean isShowTbApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The click is reported before the URI is checked, so it is sent even when getUri() is
        // null and the activity finishes at once.
        sendBcItemOnClick();
        // The content view is a single transparent view that finishes the activity on tap, so the
        // user can leave while the SDK is working.
        View v = new View(this);
        v.setBackgroundColor(Color.TRANSPARENT);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(v);
        if (getUri() != null) {
            Uri uri = getUri();
            Map<String, String> itemParams = UrlUtils.parseParams(uri);
            outItemId = itemParams.get("outItemId");
            pid = itemParams.get("pid");
            source = itemParams.get("source");
            isTK = itemParams.get("isTK");
            // Calling equals on the literal means a missing isTK just counts as "not 1".
            if ("1".equals(isTK)) {
                alibcTaokeParams = new AlibcTaokeParams(pid, "", "");
            }
            isShowTbApp = "1".equals(itemParams.get("isST"));
            if (isShowTbApp) {
                alibcShowParams = new AlibcShowParams(OpenType.Native, false);
            } else {
                // Auto is also used when isST is missing.
                alibcShowParams = new AlibcShowParams(OpenType.Auto, false);
            }

            // Any other or missing source value leaves the client type unset.
            if ("taobao".equals(source)) {
                alibcShowParams.setClientType("taobao_scheme");
            } else if ("tmall".equals(source)) {
                alibcShowParams.setClientType("tmall_scheme");
            }
            // Boolean.valueOf is true only for "true" in any case; null, "1" or "yes" all give
            // false, which skips the login.
            boolean isTbAuthFirst = Boolean.valueOf(itemParams.get("tbAuthFirst"));
            final AlibcLogin alibcLogin = AlibcLogin.getInstance();
            if (isTbAuthFirst) {
                if (!alibcLogin.isLogin()) {
                    alibcLogin.showLogin(new AlibcLoginCallback() {
                        @Override
                        public void onSuccess(int loginResult) {
                            TbAuthResult result = new TbAuthResult();
                            result.setIsAuthed(true);
                            // Login time is in whole seconds, for example 1234567 ms becomes
                            // "1234".
                            result.setLoginTime(String.valueOf(System.currentTimeMillis() / 1000));
                            User userInfo = new User();
                            // The auth result is sent only when a session exists, but the item
                            // page opens either way.
                            if (alibcLogin.getSession() != null) {
                                userInfo.avatarUrl = alibcLogin.getSession().avatarUrl;
                                userInfo.nick = alibcLogin.getSession().nick;
                                userInfo.openId = alibcLogin.getSession().openId;
                                userInfo.openSid = alibcLogin.getSession().openSid;
                                result.setUserInfo(userInfo);
                                sendTbAuth(result);
                            }
                            showTaoBaoPage();
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            TbAuthResult result = new TbAuthResult();
                            result.setIsAuthed(false);
                            result.setMessage(msg);
                            // A failed login is reported with its message, and the item page still
                            // opens without login.
                            sendTbAuth(result);
                            showTaoBaoPage();
                        }
                    });
                } else {
                    showTaoBaoPage();
                }
            } else {
                showTaoBaoPage();
            }
        } else {
            Logger.debug("getUri() is null.");
            finish();
        }

    }


    private void showTaoBaoPage() {
        // An empty outItemId finishes the activity without opening anything and without recording
        // a result statistic.
        if (!TextUtils.isEmpty(outItemId)) {
            AlibcTrade.show(this, new AlibcDetailPage(outItemId), this.alibcShowParams, alibcTaokeParams, null, new AlibcTradeCallback() {
                @Override
                public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                    Logger.debug("showTaokeItemDetailByItemId onPaySuccess");
                    StatisticsUtils.addAlibabaPayResult(BcItemActivity.this, "success", source, outItemId, isTK);
                    // finish() may already have been called from onResume or onActivityResult, so
                    // it is only called again when the activity is not finishing.
                    if (!BcItemActivity.this.isFinishing()) {
                        BcItemActivity.this.finish();
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    Logger.debug("showTaokeItemDetailByItemId onFailure");
                    // USER_CANCEL is recorded as "cancel"; every other failure code is recorded as
                    // "failed".
                    if (code == ResultCode.USER_CANCEL.code) {
                        StatisticsUtils.addAlibabaPayResult(BcItemActivity.this, "cancel", source, outItemId, isTK);
                    } else {
                        StatisticsUtils.addAlibabaPayResult(BcItemActivity.this, "failed", source, outItemId, isTK);
                    }
                    if (!BcItemActivity.this.isFinishing()) {
                        BcItemActivity.this.finish();
                    }
                }
            });
        } else {
            finish();
        }

    }

    private void sendBcItemOnClick() {
        NetworkClient.getInstance().get(559, BaseResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean result, Object object) {
                if (result) {
                    Logger.debug("send sendBcItemOnClick success");
                } else {
                    Logger.debug(object.toString());
                }
            }
        }, getUriParams());
    }

    private void sendTbAuth(TbAuthResult result) {
        RequestParams baseReq = new RequestParams();
        if (result.isAuthed()) {
            //success:已授权，failure:授权未通过
            baseReq.put("status", "success");
            // For example, the message reads "loginTime=1234-" followed by the user info's string
            // form.
            baseReq.put("msg", "loginTime=" + result.getLoginTime() + "-" + result.getUserInfo());
        } else {
            baseReq.put("status", "failure");
            baseReq.put("msg", result.getMessage());
        }
        // The status and message go as a POST body, with the launch URI parameters also attached;
        // the reply is only logged.
        NetworkClient.getInstance().enqueue2(558, HttpType.POST, BaseResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean result, Object object) {
                if (result) {
                    Logger.debug("send tbAuth result success");
                } else {
                    Logger.debug(object.toString());
                }
            }
        }, baseReq.toNameValuePairs(), getUriParams());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug("onActivityResult:" + requestCode + "--resultCode:" + resultCode);
        // Every result is passed to the SDK callback context first, before the check for request
        // code 59997.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
        // Only request code 59997 is treated as a trade result here; any result code other than
        // USER_CANCEL is recorded as "failed".
        if (requestCode == 59997) {
            if (resultCode == ResultCode.USER_CANCEL.code) {
                StatisticsUtils.addAlibabaPayResult(BcItemActivity.this, "cancel", source, outItemId, isTK);
            } else {
                StatisticsUtils.addAlibabaPayResult(BcItemActivity.this, "failed", source, outItemId, isTK);
            }
            if (!BcItemActivity.this.isFinishing()) {
                BcItemActivity.this.finish();
            }
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only when isST was "1": once the activity has paused, for example while another app was
        // in front, the next resume closes it.
        if (isPause && isShowTbApp) {
            if (!this.isFinishing()) {
                Logger.debug("onResume finish");
                this.finish();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    protected String getTag() {
        return this.getClass().getSimpleName();
    }

    @Override
    public boolean hasToolbar() {
        // There is no toolbar because the content is only the transparent view set in onCreate.
        return false;
    }

    @Override
    protected void initToolBar() {

    }
}
