/*
 * Receives status callbacks from the Kepler openAppWebViewPage call made in
 * CommodityDialog.openActivityUrl and hands them to CommodityDialog.onOpenAppStatus together with
 * the short URL captured at creation.
 */
package com.lorridor.ui.widget;

import com.kepler.jd.Listener.OpenAppAction;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OpenAppStatusListener implements OpenAppAction {
    public static ChangeQuickRedirect patchRedirect;

    private final CommodityDialog dialog;

    /**
     * Holds the shortUrl argument from openActivityUrl; it is passed as the data argument to
     * onOpenAppStatus, which opens it only for status 3 and non-empty text.
     */
    private final String source;

    OpenAppStatusListener(CommodityDialog dialog, String source) {
        this.dialog = dialog;
        this.source = source;
    }

    @Override
    public void onStatus(int status, String msg) {
        if (patchRedirect != null
                && PatchProxy.isSupport(new Object[] { status, msg }, this,
                        patchRedirect, false, 9964, new Class[] { int.class,
                                String.class }, void.class)) {
            PatchProxy.accessDispatchVoid(new Object[] { status, msg }, this,
                    patchRedirect, false, 9964, new Class[] { int.class,
                            String.class }, void.class);
        } else {
            dialog.onOpenAppStatus(source, status, msg);
        }
    }
}
