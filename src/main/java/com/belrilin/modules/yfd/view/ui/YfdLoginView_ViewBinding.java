/*
 * Fills and clears YfdLoginView's three bound view fields for ButterKnife, which finds this class
 * by the target's class name plus _ViewBinding. The constructor looks up each id in the source
 * view and checks its type. unbind nulls the fields and may be called only once.
 */
package com.belrilin.modules.yfd.view.ui;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.uicomoponent.button.HsButton;

public class YfdLoginView_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private YfdLoginView target;

    @UiThread
    public YfdLoginView_ViewBinding(YfdLoginView target) {
        // The one-argument form uses the view itself as the place to search.
        this(target, target);
    }

    @UiThread
    public YfdLoginView_ViewBinding(YfdLoginView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", HsButton.class);
        target.tvLoginNotice = Utils.findRequiredViewAsType(source, R.id.tv_login_notice, "field 'tvLoginNotice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4121, new Class[0], Void.TYPE).isSupported) {
            YfdLoginView target = this.target;
            // A second unbind finds target already null and throws, so each binding must be
            // unbound exactly once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Cleared before the fields so this binding no longer holds the view.
            this.target = null;

            target.tvName = null;
            target.tvLogin = null;
            target.tvLoginNotice = null;
        }
    }
}
