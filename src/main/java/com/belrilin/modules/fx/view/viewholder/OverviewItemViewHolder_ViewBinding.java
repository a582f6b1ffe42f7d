/*
 * Fills and clears the three view fields of OverviewItemViewHolder. ButterKnife.bind finds this
 * class by the holder's name and runs the constructor, which looks each view up by id; unbind
 * releases them.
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

public class OverviewItemViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The holder being bound. It is null after unbind, so a repeated unbind can be detected.
     */
    private OverviewItemViewHolder target;

    @UiThread
    public OverviewItemViewHolder_ViewBinding(OverviewItemViewHolder target, View source) {
        this.target = target;

        // A lookup throws if the id is missing or has another view type, and names the quoted
        // field in its message.
        target.tvOrderKey = Utils.findRequiredViewAsType(source, R.id.tv_order_key, "field 'tvOrderKey'", TextView.class);
        target.tvOrderValue = Utils.findRequiredViewAsType(source, R.id.tv_order_value, "field 'tvOrderValue'", TextView.class);
        target.tvEffectValue = Utils.findRequiredViewAsType(source, R.id.tv_effect_value, "field 'tvEffectValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3901, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        OverviewItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvOrderKey = null;
        target.tvOrderValue = null;
        target.tvEffectValue = null;
    }
}
