/*
 * Assigns a TuanAppayActivity's X5WebView, a LinearLayout and a TextView from its layout, and
 * unbind clears those fields exactly once. No click listeners are set, and both methods defer to
 * the Robust PatchProxy hook first.
 */
package com.lorridor.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.utils.X5WebView;

public class TuanAppayActivity_ViewBinding implements Unbinder {

    public static ChangeQuickRedirect changeQuickRedirect;
    private TuanAppayActivity target;


    @UiThread
    public TuanAppayActivity_ViewBinding(TuanAppayActivity target) {
        // Takes the decor view as root, so the ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TuanAppayActivity_ViewBinding(TuanAppayActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if the id is missing or the view is not an
        // X5WebView; the other two lookups behave the same way.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", X5WebView.class);
        target.llTui = Utils.findRequiredViewAsType(source, R.id.ll_tui, "field 'llTui'", LinearLayout.class);
        target.tvNoAgent = Utils.findRequiredViewAsType(source, R.id.tv_not_agent, "field 'tvNoAgent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7065, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TuanAppayActivity target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.webView = null;
            target.llTui = null;
            target.tvNoAgent = null;
        }
    }
}
