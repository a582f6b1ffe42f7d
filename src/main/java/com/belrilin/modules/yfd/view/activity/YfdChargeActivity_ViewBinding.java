/*
 * Attaches YfdChargeActivity's seven @BindView fields to views found by id under a root view,
 * checking each view's type. unbind later clears them. The one-argument constructor uses the
 * window's decor view as the root, so it needs the activity's layout to be set already. Each
 * lookup is required, so a missing id or a wrong view type fails with an exception that names the
 * field.
 */
package com.belrilin.modules.yfd.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.uicomoponent.button.HsButton;

public class YfdChargeActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null from construction until unbind. The null state marks the bindings as cleared.
     */
    private YfdChargeActivity target;

    @UiThread
    public YfdChargeActivity_ViewBinding(YfdChargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YfdChargeActivity_ViewBinding(YfdChargeActivity target, View source) {
        this.target = target;

        // The fields are package-private, so this binder can assign them directly from the same
        // package.
        target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.rbGroup = Utils.findRequiredViewAsType(source, R.id.rb_group, "field 'rbGroup'", RadioGroup.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", HsButton.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Once a Robust patch handles unbind, the clearing below is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4068, new Class[0], void.class).isSupported) {
            return;
        }
        YfdChargeActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so later calls see the cleared state right away.
        this.target = null;

        target.tvReduce = null;
        target.tvNum = null;
        target.tvAdd = null;
        target.rbGroup = null;
        target.tvMoney = null;
        target.tvConfirm = null;
        target.tvTip = null;
    }
}
