/*
 * Binds the account and money TextViews of an IncomeItemTopViewHolder from source. unbind clears
 * them again and drops the binding's own target reference.
 */
package com.lorridor.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class IncomeItemTopViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private IncomeItemTopViewHolder target;

    @UiThread
    public IncomeItemTopViewHolder_ViewBinding(IncomeItemTopViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view is not a TextView. The description
        // string names the field in that error.
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // When the patch hook reports isSupported, unbind returns early and leaves target and both
        // fields set.
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 11036, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        IncomeItemTopViewHolder target = this.target;
        // Because target is nulled just below, a repeated unbind throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvAccount = null;
        target.tvMoney = null;
    }
}
