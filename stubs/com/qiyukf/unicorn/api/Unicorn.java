// Stand-in for the NetEase Qiyu customer-service SDK (com.qiyukf.unicorn, not served by any
// registry). There is no remote service behind it: the service is never available, no chat
// screen opens, user info is kept locally only and reported as not sent, and the unread count
// stays 0.
package com.qiyukf.unicorn.api;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Unicorn {

    /** Code passed to RequestCallback.onFailed: no customer service behind the stand-in. */
    public static final int CODE_SERVICE_NOT_AVAILABLE = -1;

    private static final List<UnreadCountChangeListener> unreadListeners = new CopyOnWriteArrayList<>();
    private static volatile YSFUserInfo userInfo;
    private static volatile boolean notificationOn = true;

    private Unicorn() {
    }

    public static void toggleNotification(boolean on) {
        notificationOn = on;
    }

    /** Keeps the user info locally; nothing is sent. Returns false: the service did not take it. */
    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return false;
    }

    public static boolean setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        userInfo = info;
        if (callback != null) {
            callback.onFailed(CODE_SERVICE_NOT_AVAILABLE);
        }
        return false;
    }

    public static int getUnreadCount() {
        return 0;
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (listener == null) {
            return;
        }
        if (add) {
            if (!unreadListeners.contains(listener)) {
                unreadListeners.add(listener);
            }
        } else {
            unreadListeners.remove(listener);
        }
    }

    public static boolean isServiceAvailable() {
        return false;
    }

    public static void logout() {
        userInfo = null;
    }

    /** Opens nothing: there is no customer-service screen behind the stand-in. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }
}
