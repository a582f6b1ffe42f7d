// Stand-in for the JPush SDK (not served by any registry): push is not present, so init registers
// nothing and no message is ever delivered.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
    }

    // Alias operations: with no push service there is nobody to answer, so no
    // onAliasOperatorResult ever follows.
    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    public static void getAlias(Context context, int sequence) {
    }
}
