/*
 * Passes the open-app status callback on to UiHelper.handleResultCode with the context and URL
 * captured at construction; unlike the package variant, it carries no package name.
 */
package com.lorridor.utils;

import android.content.Context;

import com.kepler.jd.Listener.OpenAppAction;

public final class OpenAppCallbackUrl implements OpenAppAction {

    private final Context context;
    private final String url;

    OpenAppCallbackUrl(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onStatus(final int status, String result) {
        UiHelper.handleResultCode(context, url, status, result);
    }

}
