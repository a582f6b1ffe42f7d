/*
 * Binds three views of DefaultWebViewActivity onto its fields and clears them again on unbind. The
 * one-argument constructor searches the activity's window decor view, while the two-argument one
 * searches any given root view. A missing view id makes the lookup throw.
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

public class DefaultWebViewActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private DefaultWebViewActivity target;

    @UiThread
    public DefaultWebViewActivity_ViewBinding(DefaultWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DefaultWebViewActivity_ViewBinding(DefaultWebViewActivity target, View source) {
        this.target = target;

        target.llTui = Utils.findRequiredViewAsType(source, R.id.ll_tui, "field 'llTui'", LinearLayout.class);
        target.showList = Utils.findRequiredViewAsType(source, R.id.show_income_list, "field 'showList'", TextView.class);
        target.applyAgent = Utils.findRequiredViewAsType(source, R.id.tv_apply_agent, "field 'applyAgent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6354, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // unbind may run only once per binding: it drops the target reference first, so a second
        // call finds null and throws, and the three fields are nulled so the activity no longer
        // holds the views.
        DefaultWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTui = null;
        target.showList = null;
        target.applyAgent = null;
    }
}
