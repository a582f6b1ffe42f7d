// Stand-in for the Getui push SDK (not served by any registry). Push is not present: there is no
// client id (null), tags are not set (result -1) and no feedback is sent (false).
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public String getClientid(Context context) {
        return null;
    }

    public int setTag(Context context, Tag[] tags, String sn) {
        return -1;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
