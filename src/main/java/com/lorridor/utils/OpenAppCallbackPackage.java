/*
 * Passes the open-app status callback on to UiHelper.handleCode. It adds the package name, context
 * and URL captured at construction, so the handler knows which target the status belongs to.
 */
package com.lorridor.utils;

import android.content.Context;

import com.kepler.jd.Listener.OpenAppAction;

public final class OpenAppCallbackPackage implements OpenAppAction {

    private final String packageName;
    private final Context context;
    private final String url;

    OpenAppCallbackPackage(String pkName, Context context, String url) {
        this.packageName = pkName;
        this.context = context;
        this.url = url;
    }

    @Override
    public void onStatus(final int status, String result) {
        UiHelper.handleCode(packageName, context, url, status, result);
    }
}
