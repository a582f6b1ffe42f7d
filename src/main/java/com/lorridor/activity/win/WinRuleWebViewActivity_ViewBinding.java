/*
 * Connects the X5WebView and share text view of WinRuleWebViewActivity's layout to its fields and
 * releases them. The constructor stores the activity and assigns both views found by ID under a
 * root view. unbind() nulls the stored activity and both fields, throwing if the bindings were
 * already cleared.
 */
package com.lorridor.activity.win;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.utils.X5WebView;

public class WinRuleWebViewActivity_ViewBinding implements Unbinder {
    /**
     * Static patch slot passed to PatchProxy.proxy in unbind().
     */
    public static ChangeQuickRedirect quickRedirect;
    private WinRuleWebViewActivity winRuleWebViewActivity;

    @UiThread
    public WinRuleWebViewActivity_ViewBinding(WinRuleWebViewActivity winRuleWebViewActivity) {
        // Binding against the decor view searches the entire window for web_view and tv_share.
        this(winRuleWebViewActivity, winRuleWebViewActivity.getWindow().getDecorView());
    }

    @UiThread
    public WinRuleWebViewActivity_ViewBinding(WinRuleWebViewActivity winRuleWebViewActivity, View view) {
        this.winRuleWebViewActivity = winRuleWebViewActivity;
        winRuleWebViewActivity.webView = Utils.findRequiredViewAsType(view, R.id.web_view, "field 'webView'", X5WebView.class);
        winRuleWebViewActivity.tvShare = Utils.findRequiredViewAsType(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 7635, new Class[0], Void.TYPE).isSupported) {
            WinRuleWebViewActivity winRuleWebViewActivity = this.winRuleWebViewActivity;
            if (winRuleWebViewActivity == null) {
                // Reached on a second unbind(), since the first one set the stored activity to
                // null.
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.winRuleWebViewActivity = null;
            winRuleWebViewActivity.webView = null;
            winRuleWebViewActivity.tvShare = null;
        }
    }
}
