/*
 * Binds the activity's webView field to the required view with id web_view, found in the given
 * source view or, by default, in the window's decor view. unbind nulls both the field and the
 * target, so it works once; a second call throws IllegalStateException.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsds.tbsjsbridges.BridgeWebView;
import com.lorridor.R;

public class LiveChannelWebActivity_ViewBinding implements Unbinder {
    public LiveChannelWebActivity target;

    @UiThread
    public LiveChannelWebActivity_ViewBinding(LiveChannelWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveChannelWebActivity_ViewBinding(LiveChannelWebActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", BridgeWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveChannelWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
