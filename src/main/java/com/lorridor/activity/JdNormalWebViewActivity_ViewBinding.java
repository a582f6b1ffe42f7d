/*
 * Sets JdNormalWebViewActivity's two view fields to views found by id under a root view, and
 * clears them again. The one-argument constructor uses the window's decor view as that root.
 * unbind nulls both fields and rejects a second call.
 */
package com.lorridor.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsds.jsbridge.BridgeWebView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class JdNormalWebViewActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private JdNormalWebViewActivity activity;

    @UiThread
    public JdNormalWebViewActivity_ViewBinding(JdNormalWebViewActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public JdNormalWebViewActivity_ViewBinding(JdNormalWebViewActivity activity, View source) {
        this.activity = activity;

        // Each lookup fails if the id is missing or the view is not of the given type; the string
        // names the field in that error.
        activity.rlBottomMenu = Utils.findRequiredViewAsType(source,
                R.id.rl_bottom_menu, "field 'rlBottomMenu'", RelativeLayout.class);
        activity.webView = Utils.findRequiredViewAsType(source,
                R.id.web_view, "field 'webView'", BridgeWebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6548, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        JdNormalWebViewActivity activity = this.activity;
        // The activity reference marks the binding as live; null means unbind already ran.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.rlBottomMenu = null;
        activity.webView = null;
    }
}
