/*
 * Receives JPush callbacks for the app. Custom (pass-through) messages are turned into local
 * notifications by showCustomMessage, using the same PushInfo rules as OpenClickActivity: message
 * info first, then a broadcast action, then a link or type URL. A tapped notification that carries
 * extras launches OpenClickActivity. Tag, alias and mobile-number results go to PushManager. The
 * remaining callbacks only log. Notification ids come from a counter kept under "notify_id" in
 * SpUtils and advanced after each notification is shown.
 */
package com.obsalor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.lorridor.R;
import com.lorridor.bean.PushInfo;
import com.lorridor.common.utils.GsonUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.NotificationHelper;
import com.lorridor.common.utils.SpUtils;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String LOG_TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(LOG_TAG, "[onMessage] " + customMessage);
        showCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(LOG_TAG, "[onNotifyMessageOpened] " + message);
        try {
            //打开自定义的Activity
            if (message != null && !TextUtils.isEmpty(message.notificationExtras)) {
                Intent i = new Intent(context, OpenClickActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("bundle_jupsh_message", message.notificationExtras);
                i.putExtras(bundle);
                // NEW_TASK is needed to start an activity from a receiver context; CLEAR_TOP
                // removes any activities stacked above an existing OpenClickActivity.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        } catch (Throwable e) {
            Log.e(LOG_TAG, "[onNotifyMessageOpened] start activity failed", e);
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(LOG_TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle nExtras = intent.getExtras();
        // The key must match the string exactly as written for the button extra to be found.
        String nActionExtra = nExtras.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。

        if (nActionExtra == null) {
            Log.d(LOG_TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Each branch only logs so far; per-button behaviour belongs in these branches.
        if (nActionExtra.equals("my_extra1")) {
            Log.e(LOG_TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(LOG_TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(LOG_TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(LOG_TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(LOG_TAG, "[onNotifyMessageArrived] " + message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(LOG_TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(LOG_TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(LOG_TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(LOG_TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The app-side handler runs before the superclass callback; the three handlers below
        // follow the same order.
        PushManager.getInstance().handleTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushManager.getInstance().handleCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        PushManager.getInstance().handleAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        PushManager.getInstance().handleMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    private void showCustomMessage(Context context, CustomMessage customMessage) {
        if (customMessage != null) {
            String contentJson = customMessage.message;
            try {
                // The inner try keeps a Gson parse failure local: pushInfo stays null, and the
                // message falls into the warning branch rather than the outer catch.
                PushInfo pushInfo = null;
                if (!TextUtils.isEmpty(contentJson)) {
                    try {
                        pushInfo = GsonUtils
                                .getInstance()
                                .getGson()
                                .fromJson(contentJson, PushInfo.class);
                    } catch (Exception e) {
                        LogUtils.logThrowable(e);
                    }
                }
                if (pushInfo == null || pushInfo.isEmpty()) {
                    LogUtils.logWarning("parse push info debug");
                } else {
                    LogUtils.logWarning("push info:" + pushInfo.toString());
                    Bundle bundle = new Bundle();
                    // Uses 4321 when nothing is stored. For example, a stored 10 shows this
                    // notification with id 10 and saves 11, so each new notification gets its own
                    // id instead of replacing the previous one.
                    int notifyId = SpUtils.getInt2("notify_id", 4321);
                    PushInfo.MessageInfoBean messageInfo = pushInfo.getMessageInfo();
                    // Message info takes precedence and produces a notification whose tap intent
                    // has the action "notification_broadcast_action".
                    if (messageInfo != null) {
                        bundle.putSerializable("messageinfo", messageInfo);
                        Intent intent = new Intent();
                        intent.setAction("notification_broadcast_action");
                        intent.putExtras(bundle);
                        NotificationHelper.getInstance(context).showBroadcastNotification(
                                notifyId, messageInfo.getTitle(), messageInfo.getBody(), intent, R.drawable.push
                        );
                    } else {
                        String realUrl;
                        if (!TextUtils.isEmpty(pushInfo.getLink())) {
                            realUrl = pushInfo.getLink();
                        } else if (!TextUtils.isEmpty(pushInfo.getType())) {
                            realUrl = "sqb://push?alert=" + Uri.encode(pushInfo.getMsg());
                        } else {
                            realUrl = "";
                        }
                        // The two known actions send a broadcast and return early. No notification
                        // is shown, and the id counter stays unchanged. Any other action falls
                        // through and still shows a notification.
                        if (!TextUtils.isEmpty(pushInfo.getAction())) {
                            if (pushInfo.getAction().equals("refresh_action")) {
                                context.sendBroadcast(new Intent("refresh_index_list_action"));
                                return;
                            } else if (pushInfo.getAction().equals("load_fix_hot_action")) {
                                Intent intent = new Intent("load_hox_fix");
                                intent.setPackage(context.getPackageName());
                                intent.putExtra("hotfix", pushInfo);
                                context.sendBroadcast(intent);
                                return;
                            }
                        }
                        // An empty realUrl yields an empty URI here.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(realUrl));
                        if ((!TextUtils.isEmpty(pushInfo.getLink()) && pushInfo.getLink().startsWith("xsj://"))
                                || !TextUtils.isEmpty(pushInfo.getType())) {
                            intent.setPackage(context.getPackageName());
                        }
                        // The bundle is still empty on this path.
                        intent.putExtras(bundle);
                        NotificationHelper.getInstance(context).showActivityNotification(
                                notifyId, pushInfo.getTitle(), pushInfo.getMsg(), intent, R.drawable.push
                        );
                    }
                    // Skipped when an exception is thrown before this point, so the same id is
                    // reused for the next message.
                    SpUtils.putInt2("notify_id", notifyId + 1);
                    LogUtils.logWarning("push feed back result :");
                }
                LogUtils.logWarning("push messageId:");
            } catch (Exception e) {
                LogUtils.logThrowable(e);
            }
        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(LOG_TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
