/*
 * ButterKnife binding that fills TopCashResultActivity's tvNum and tvBack from the source view and
 * clears them in unbind. No listeners are attached here, so unbind only nulls fields, and a second
 * unbind throws because target is nulled by the first.
 */
package com.belrilin.modules.fx.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class TopCashResultActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private TopCashResultActivity target;

    @UiThread
    public TopCashResultActivity_ViewBinding(TopCashResultActivity target) {
        // Searches from the window's decor view, which needs the content view to be set
        // beforehand.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopCashResultActivity_ViewBinding(TopCashResultActivity target, View source) {
        this.target = target;
        // Throws IllegalStateException if either id is absent from the layout or refers to a view
        // of another type.
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3790, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TopCashResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields are cleared, so a repeated call fails at the check above.
        this.target = null;
        target.tvNum = null;
        target.tvBack = null;

    }
}
