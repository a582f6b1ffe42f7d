// Stand-in for the JVerification one-tap login SDK (not served by any registry). No carrier
// verification is available here: init, preLogin and loginAuth report failure (code -1) on the main
// thread, checkVerifyEnable answers false, and no login page is ever shown.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JVerificationInterface {
    private static final int CODE_UNAVAILABLE = -1;
    private static final String MSG_UNAVAILABLE = "one-tap login not available (JVerification stand-in)";

    private JVerificationInterface() {
    }

    public static void init(Context context, int timeoutMillis, RequestCallback<String> callback) {
        post(() -> callback.onResult(CODE_UNAVAILABLE, MSG_UNAVAILABLE));
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeoutMillis, PreLoginListener listener) {
        post(() -> listener.onResult(CODE_UNAVAILABLE, MSG_UNAVAILABLE));
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        post(() -> listener.onResult(CODE_UNAVAILABLE, MSG_UNAVAILABLE, null));
    }

    public static void clearPreLoginCache() {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
