/*
 * Handles push broadcasts that carry a pass-through payload. The bytes are decoded and parsed with
 * Gson into a PushInfo, turned into an ACTION_VIEW intent, and shown as a notification whose id is
 * kept in SpUtils. A feedback message is then sent through PushManager with the broadcast's task
 * and message ids. Exceptions are logged and swallowed, so a bad payload yields no notification.
 */
package com.lorridor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.lorridor.R;
import com.lorridor.bean.PushInfo;
import com.lorridor.common.utils.GsonUtils;
import com.lorridor.utils.Logger;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.NotificationHelper;
import com.lorridor.common.utils.SpUtils;

/**
 * 个推透传消息接收器
 */
public class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            Logger.info("PushReceiver onReceive action=" + bundle.getInt("action"));
            // Only action 10001 is handled; other actions are ignored, as is an intent with no
            // extras.
            switch (bundle.getInt("action")) {
                case 10001:
                    // 获取透传数据
                    byte[] payload = bundle.getByteArray("payload");

                    String taskid = bundle.getString("taskid");
                    String messageid = bundle.getString("messageid");
                    PushInfo pushInfo = null;

                    if (payload != null) {
                        try {
                            // Decodes with the platform default charset.
                            String data = new String(payload);
                            LogUtils.logDebug("Got Payload:", data);
                            if (!TextUtils.isEmpty(data)) {
                                try {
                                    pushInfo = GsonUtils.getInstance().getGson().fromJson(data, PushInfo.class);
                                } catch (Exception e) {
                                    Logger.error(e);
                                }
                            }
                            // A null result (empty data or parse error) or an empty PushInfo skips
                            // both the notification and the feedback call.
                            if (pushInfo != null && !pushInfo.isEmpty()) {
                                Logger.info("push info:" + pushInfo.toString());

                                String url = "";
                                if (!TextUtils.isEmpty(pushInfo.getLink())) {
                                    url = pushInfo.getLink();
                                } else if (!TextUtils.isEmpty(pushInfo.getType())) {
                                    // % is escaped first so the %25, %26, %23 and %2B added later
                                    // are not escaped again: "50% & more" becomes "50%25 %26
                                    // more". A null message becomes the text "null".
                                    url = "sqb://push?alert="+String.valueOf(pushInfo.getMsg()).replace("%", "%25").replace("&", "%26").replace("#", "%23").replace("+", "%2B");
                                }
                                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                if ((!TextUtils.isEmpty(pushInfo.getLink()) && pushInfo.getLink().startsWith("xsj://"))||!TextUtils.isEmpty(pushInfo.getType())) {
                                    intent1.setPackage(context.getPackageName());
                                }
                                Bundle data1 = new Bundle();
                                data1.putBoolean("from_push",true);
                                data1.putString("taskid",taskid);
                                data1.putString("messageid",messageid);
                                intent1.putExtras(data1);
                                // Id comes from the "notify_id" preference (4321 when unset) and
                                // is stored incremented afterwards, so the next push gets the next
                                // number.
                                int requestCode = SpUtils.getInt2("notify_id",4321);

                                NotificationHelper.getInstance(context).showActivityNotification(requestCode,pushInfo.getTitle(),pushInfo.getMsg(),intent1,R.drawable.push);
                                requestCode ++;
                                SpUtils.putInt2("notify_id",requestCode);

                                // Uses the ids from this broadcast and the fixed code 90001; the
                                // returned flag is only logged.
                                boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
                                Logger.info("push feed back result :" + result);

                            } else {
                                Logger.info("parse push info debug");
                            }


                            Logger.info("push task id:" + taskid + " ; messageId:" + messageid);
                        } catch (Exception e) {
                            Logger.error(e);
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }
}
