/*
 * Binds views for SecretSetActivity in the ButterKnife style. The constructor looks up the two
 * switches by id in the given view, which is the window's decor view by default, and assigns them
 * to the activity's fields; unbind clears them again. A lookup fails with an error naming the
 * field if the view is missing or of another type. unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.lorridor.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class SecretSetActivity_ViewBinding implements Unbinder {
    private SecretSetActivity target;

    @UiThread
    public SecretSetActivity_ViewBinding(SecretSetActivity target) {
        // The decor view is used so that the lookups cover the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecretSetActivity_ViewBinding(SecretSetActivity target, View source) {
        this.target = target;

        target.sContact = Utils.findRequiredViewAsType(source, R.id.sc_contact, "field 'sContact'", SwitchCompat.class);
        target.goodsPushSetting = Utils.findRequiredViewAsType(source, R.id.goods_push_setting, "field 'goodsPushSetting'", SwitchCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6800,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        SecretSetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind hit the check above instead of nulling the
        // fields again.
        this.target = null;

        // Nulling the fields drops the activity's references to the views so they can be released
        // along with the layout.
        target.sContact = null;
        target.goodsPushSetting = null;
    }
    
    public static ChangeQuickRedirect changeQuickRedirect;
}
