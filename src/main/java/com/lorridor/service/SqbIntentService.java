package com.lorridor.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.lorridor.R;
import com.lorridor.bean.PushInfo;
import com.lorridor.common.utils.GsonUtils;
import com.lorridor.utils.Logger;
import com.lorridor.common.utils.NotificationHelper;
import com.lorridor.common.utils.SpUtils;

/**
 * 继承 GTIntentService 接收来自个推的消息, 所有消息在线程中回调, 如果注册了该服务, 则务必要在 AndroidManifest中声明, 否则无法接受消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class SqbIntentService extends GTIntentService {

    public SqbIntentService() {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        Logger.d("push", "pushservice");
        if (msg != null) {
            // The task id and message id are copied into the notification extras and passed to the
            // feedback call below.
            byte[] payload = msg.getPayload();
            String taskId = msg.getTaskId();
            String messageId = msg.getMessageId();

            PushInfo info = null;
            if (payload != null) {
                try {
                    // Decodes the bytes with the platform default charset.
                    String data = new String(payload);
                    Logger.d("Got Payload:", data);
                    if (!TextUtils.isEmpty(data)) {
                        try {
                            // A parse failure is logged and leaves info null, so control falls to
                            // the "parse push info debug" branch.
                            info = GsonUtils.getInstance().getGson().fromJson(data, PushInfo.class);
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }

                    if (info != null && !info.isEmpty()) {
                        Logger.log("push info:" + info.toString());
                        String s;
						// Precedence is link, then type. The percent sign is escaped before the
						// others so the %-sequences added later are not escaped again: "50% &
						// more" becomes "50%25 %26 more". A null msg becomes the text "null"
						// through String.valueOf.
						if (!TextUtils.isEmpty(info.getLink())) {
							//兼容push web
							s = info.getLink();
						} else if (!TextUtils.isEmpty(info.getType())) {
                            //serverPush
							s = "sqb://push?alert=" + String.valueOf(info.getMsg()).replace("%", "%25").replace("&", "%26").replace("#", "%23").replace("+", "%2B");
						} else {
                            // With neither link nor type, the notification intent carries an empty
                            // URI.
                            s = "";
                        }
                        // The refresh check runs before any notification is built, and its return
                        // also skips the feedback call.
                        if (!TextUtils.isEmpty(info.getAction()) && info.getAction().equals("refresh_action")) {
                            //刷新动作
                            Intent indexRefresh = new Intent("refresh_index_list_action");
                            context.sendBroadcast(indexRefresh);
                            return;
						} else {
                            Intent intent = new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(s.toString()));
                            if ((!TextUtils.isEmpty(info.getLink()) && info.getLink().startsWith("xsj://")) || !TextUtils.isEmpty(info.getType())) {
                                intent.setPackage(context.getPackageName());
                            }
                            // The extras let the opened screen tell it was launched from a push
                            // and which task and message it came from.
                            Bundle b = new Bundle();
                            b.putBoolean("from_push", true);
                            b.putString("taskid", taskId);
                            b.putString("messageid", messageId);
                            intent.putExtras(b);

                            // The counter starts at 0x10e1 and is raised after each notification,
                            // for example 0x10e1 then 0x10e2. Distinct ids keep a new notification
                            // from replacing an earlier one.
                            int notifyId = SpUtils.getInt2("notify_id", 0x10e1);
                            NotificationHelper.getInstance(context).showActivityNotification(notifyId, info.getTitle(), info.getMsg(), intent, R.drawable.push);
                            SpUtils.putInt2("notify_id", notifyId + 1);
                        }

                        // Feedback is sent with action code 90001 only after the notification has
                        // been posted. Its boolean result is only logged.
                        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001);
                        Logger.log("push feed back result :" + result);
                    } else {
                        Logger.log("parse push info debug");
                    }
                    Logger.log("push task id:" + taskId + " ; messageId:" + messageId);

                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }
}
