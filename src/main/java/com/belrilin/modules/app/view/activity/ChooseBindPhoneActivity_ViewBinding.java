/*
 * Binds ChooseBindPhoneActivity's two TextViews by id from the window root at construction, and
 * nulls them on unbind. No click listeners are set here; the activity attaches its own. A second
 * unbind throws, and unbind's body is skipped when PatchProxy.proxy reports the call as supported.
 */
package com.belrilin.modules.app.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ChooseBindPhoneActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private ChooseBindPhoneActivity activity;

    @UiThread
    public ChooseBindPhoneActivity_ViewBinding(ChooseBindPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseBindPhoneActivity_ViewBinding(ChooseBindPhoneActivity target, View source) {
        this.activity = target;
        // Throws if either id is missing or is not a TextView. The quoted text names the field in
        // the error.
        target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
        target.tvBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'tvBindPhone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1017, new Class[0], Void.TYPE).isSupported) {
            ChooseBindPhoneActivity target = this.activity;
            // activity is null only after an earlier unbind, so the bindings can be cleared once.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.activity = null;
                target.tvPhoneNum = null;
                target.tvBindPhone = null;
            }
        }
    }
}
