/*
 * Status listener for the Kepler open-app action that passes each status code and message,
 * together with the URL given at construction, to ItemDetailActivity.handleTypedUrl.
 */
package com.lorridor.activity;

import com.kepler.jd.Listener.OpenAppAction;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ItemDetailOpenAppAction implements OpenAppAction {
    public static ChangeQuickRedirect patchRedirect;
    private final ItemDetailActivity activity;
    private final String appUrl;

    ItemDetailOpenAppAction(ItemDetailActivity act, String url) {
        this.activity = act;
        this.appUrl = url;
    }

    @Override
    public void onStatus(int status, String msg) {
        // The int status is autoboxed to an Integer here, unlike the boolean callbacks, which wrap
        // their flag in a Byte.
        if (!PatchProxy.proxy(new Object[]{status, msg}, this, patchRedirect, false, 6510, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
            activity.handleTypedUrl(appUrl, status, msg);
        }
    }
}
