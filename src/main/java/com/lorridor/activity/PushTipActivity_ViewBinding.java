/*
 * Binds PushTipActivity's notification switch and forwards its checked changes to the activity's
 * onCheckedChanged. unbind clears the field and removes the listener, so the switch no longer
 * refers to the activity.
 */
package com.lorridor.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class PushTipActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private PushTipActivity target;
    private View viewPushSetting;

    @UiThread
    public PushTipActivity_ViewBinding(PushTipActivity target) {
        // Roots lookups at the decor view, so cb_push_setting must be in the activity's inflated
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PushTipActivity_ViewBinding(final PushTipActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cb_push_setting,
                "field 'cbPushSetting' and method 'onCheckedChanged'");
        target.cbPushSetting =
                Utils.castView(view, R.id.cb_push_setting, "field 'cbPushSetting'", SwitchCompat.class);
        viewPushSetting = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // The activity's handler runs only when no installed Robust patch takes the call.
                // This is the same test the other methods make, written as a negated condition.
                if (!PatchProxy.proxy(new Object[]{button, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6762, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    target.onCheckedChanged(button, isChecked);
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6761, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        PushTipActivity target = this.target;
        // Calling unbind twice fails here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbPushSetting = null;

        ((CompoundButton) viewPushSetting).setOnCheckedChangeListener(null);
        viewPushSetting = null;
    }
}
