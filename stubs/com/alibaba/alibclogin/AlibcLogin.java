// Stand-in for the Alibaba Baichuan login SDK, newer generation (not served by any registry):
// Taobao authorisation. Without the SDK nobody is ever logged in: there is no session, and login
// and logout report a failure.
package com.alibaba.alibclogin;

import com.ali.auth.third.core.model.Session;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

public class AlibcLogin {

    /** Failure code reported when the Taobao login SDK is absent. */
    public static final int ERROR_SDK_NOT_AVAILABLE = -1;

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private AlibcLogin() {
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    /** The current Taobao session, or null when nobody is logged in (always, here). */
    public Session getSession() {
        return null;
    }

    public void showLogin(AlibcLoginCallback callback) {
        if (callback != null) {
            callback.onFailure(ERROR_SDK_NOT_AVAILABLE, "Taobao login is not available: not authorised");
        }
    }

    public void logout(AlibcLoginCallback callback) {
        if (callback != null) {
            callback.onFailure(ERROR_SDK_NOT_AVAILABLE, "Taobao login is not available: not logged in");
        }
    }
}
