/*
 * Handles the user's tap on a push notification, then closes itself. It reads a JSON payload from
 * one of two places: the "bundle_jupsh_message" extra set by
 * PushMessageReceiver.onNotifyMessageOpened, or else the intent's data URI or its "JMessageExtra"
 * extra. Only the second path reports the open to JPush. Both paths pull the "ex_message" string
 * out of the payload and pass it to routePushInfo. That method parses it into a PushInfo and
 * either opens a route URL or sends an in-app broadcast.
 */
package com.obsalor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.lorridor.bean.PushInfo;
import com.lorridor.common.utils.GsonUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.utils.UiHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no layout of its own; all of its work happens in onCreate.
 */
public class OpenClickActivity extends AppCompatActivity {
    private static final String LOG_TAG = "OpenClickActivity";
    /**
     * Keys read from the payload on the data-URI / "JMessageExtra" path only.
     */
    private static final String KEY_MSG_ID = "msg_id";
    private static final String KEY_ROM_TYPE = "rom_type";
    private static final String KEY_N_TITLE = "n_title";
    private static final String KEY_N_CONTENT = "n_content";
    private static final String KEY_N_EXTRAS = "n_extras";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleOpenClick();
    }

    private void handleOpenClick() {
        LogUtils.logVerbose(LOG_TAG, "用户点击打开了通知");

        if (getIntent() != null) {
            // notification extras forwarded by PushMessageReceiver
            String bundle_jupsh_message = getIntent().getStringExtra("bundle_jupsh_message");
            try {
                // This path's value is the notification extras JSON, and its "ex_message" field
                // holds the PushInfo JSON; no open report is sent here.
                if (!TextUtils.isEmpty(bundle_jupsh_message)) {
                    JSONObject object = new JSONObject(bundle_jupsh_message);
                    String n_extras = object.optString("ex_message");
                    routePushInfo(this, n_extras);
                } else {
                    // The data URI string is tried first, and the "JMessageExtra" extra is read
                    // only when that is empty. Either one must be JSON object text, or parsing
                    // throws a JSONException.
                    String string = null;
                    if (getIntent().getData() != null) {
                        Uri uri = getIntent().getData();
                        string = uri.toString();
                    }
                    if (TextUtils.isEmpty(string)) {
                        if (getIntent().getExtras() != null) {
                            string = getIntent().getExtras().getString("JMessageExtra");
                        }
                    }
                    if (!TextUtils.isEmpty(string)) {
                        LogUtils.logTrace(LOG_TAG, "msg content is " + string);
                        JSONObject contentJson = new JSONObject(string);

                        String msgId = contentJson.optString(KEY_MSG_ID);
                        // A missing "rom_type" gives 0, which getPlatformName turns into "jpush";
                        // the value is narrowed to a byte for the report call.
                        byte romType = (byte) contentJson.optInt(KEY_ROM_TYPE);
                        String n_title = contentJson.optString(KEY_N_TITLE);
                        String n_content = contentJson.optString(KEY_N_CONTENT);
                        String n_extras = contentJson.optString(KEY_N_EXTRAS);
                        //极光用户点击了通知上报
                        JPushInterface.reportNotificationOpened(this, msgId, romType);
                        if (!TextUtils.isEmpty(n_extras)) {
                            JSONObject object = new JSONObject(n_extras);
                            String msg = object.optString("ex_message");
                            routePushInfo(this, msg);
                        }
                        // Built only for the log line below.
                        StringBuilder showMsg = new StringBuilder()
                                .append("msgId:" + String.valueOf(msgId)).append("\n")
                                .append("title:" + String.valueOf(n_title)).append("\n")
                                .append("content:" + String.valueOf(n_content)).append("\n")
                                .append("extras:" + String.valueOf(n_extras)).append("\n")
                                .append("platform:" + getPlatformName(romType));
                        Log.i(LOG_TAG, "handleOpenClick: " + showMsg.toString());
                    }
                }
            } catch (JSONException ex) {
                // Catches malformed JSON at any stage; routing that already ran before the failure
                // is not undone.
                Log.w(LOG_TAG, "parse notification error");
            }
        }
        // Reached after handling, also when the intent has no payload or the JSON fails to parse.
        this.finish();
    }

    /**
     * Turns the numeric source code into a name for logging. Codes not listed, such as 6, 7 or 9,
     * fall through to "jpush".
     */
    private String getPlatformName(byte romType) {
        String platform;
        switch (romType) {
            case 0:
                platform = "jpush";
                break;
            case 1:
                platform = "xiaomi";
                break;
            case 2:
                platform = "huawei";
                break;
            case 3:
                platform = "meizu";
                break;
            case 4:
                platform = "oppo";
                break;
            case 5:
                platform = "vivo";
                break;
            case 8:
                platform = "fcm";
                break;
            default:
                platform = "jpush";
        }
        return platform;
    }

    /**
     * Does nothing for an empty string. Gson parse errors are not caught here, so they propagate
     * to onCreate.
     */
    private void routePushInfo(Context context, String jpush) {
        if (!TextUtils.isEmpty(jpush)){
            PushInfo pushInfo = GsonUtils
                    .getInstance()
                    .getGson()
                    .fromJson(jpush, PushInfo.class);
            if (pushInfo != null && !pushInfo.isEmpty()) {
                LogUtils.logInfo(LOG_TAG , "jpush info:" + pushInfo.toString());
                Bundle bundle = new Bundle();
                String routeUrl;
                PushInfo.MessageInfoBean messageInfo = pushInfo.getMessageInfo();
                // Message info takes precedence, and link, type and action are ignored when it is
                // present.
                if (messageInfo != null) {
                    bundle.putSerializable("messageinfo", messageInfo);
                    routeUrl = "sqb://start";
                    UiHelper.openUrlWithBundle(context, routeUrl, bundle);
                } else {
                    String realUrl;
                    if (!TextUtils.isEmpty(pushInfo.getLink())) {
                        realUrl = pushInfo.getLink();
                    } else if (!TextUtils.isEmpty(pushInfo.getType())) {
                        realUrl = "sqb://push?alert=" + Uri.encode(pushInfo.getMsg());
                    } else {
                        realUrl = "";
                    }
                    // Only the two known actions send a broadcast, and in that case realUrl goes
                    // unused. Any other action, or no action, opens realUrl, which may be "".
                    if (!TextUtils.isEmpty(pushInfo.getAction())) {
                        if (pushInfo.getAction().equals("refresh_action")) {
                            context.sendBroadcast(new Intent("refresh_index_list_action"));
                        } else if (pushInfo.getAction().equals("load_fix_hot_action")) {
                            Intent intent = new Intent("load_hox_fix");
                            // Limits delivery to receivers inside this app's package.
                            intent.setPackage(context.getPackageName());
                            intent.putExtra("hotfix", pushInfo);
                            context.sendBroadcast(intent);
                        } else {
                            UiHelper.openUrlFromContext(this, realUrl);
                        }
                    } else {
                        UiHelper.openUrlFromContext(this, realUrl);
                    }
                }
            }
        }
    }
}
