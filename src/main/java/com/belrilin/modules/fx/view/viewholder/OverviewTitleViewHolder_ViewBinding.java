/*
 * Fills and clears the two title fields of OverviewTitleViewHolder. ButterKnife.bind finds this
 * class by the holder's name and calls the constructor; unbind sets both fields back to null.
 */
package com.belrilin.modules.fx.view.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class OverviewTitleViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The holder being bound, set to null by unbind to mark the bindings as released.
     */
    private OverviewTitleViewHolder target;

    @UiThread
    public OverviewTitleViewHolder_ViewBinding(OverviewTitleViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or is not a TextView, quoting the field name.
        target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
        target.tvIncomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_income_title, "field 'tvIncomeTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3903, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        OverviewTitleViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvOrderTitle = null;
        target.tvIncomeTitle = null;
    }
}
