// Stand-in for the JD Kepler SDK (com.kepler.jd, not served by any registry): opening JD pages in
// the JD app. Without the SDK the JD app cannot be reached, so every request is answered with the
// "JD app not installed" status (3), on which the callers fall back to their own web page.
package com.kepler.jd.login;

import android.content.Context;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {

    /** Status the callers read as "the JD app is not installed". */
    public static final int STATUS_APP_NOT_INSTALLED = 3;

    private static final KeplerApiManager INSTANCE = new KeplerApiManager();

    private KeplerApiManager() {
    }

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter,
                                   OpenAppAction action) {
        if (action != null) {
            action.onStatus(STATUS_APP_NOT_INSTALLED, "JD app is not available");
        }
    }
}
