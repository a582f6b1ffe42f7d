/*
 * Wires LifeCouponItemViewHolder's six view fields to the views under source, and later releases
 * them. The constructor assigns each field by id and casts it to the field's type. unbind clears
 * the fields once, and it throws if called again.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class LifeCouponItemViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * The holder being bound. It stays non-null until unbind, and unbind uses that to detect a
     * repeated call.
     */
    private LifeCouponItemViewHolder target;

    @UiThread
    public LifeCouponItemViewHolder_ViewBinding(LifeCouponItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view
        // has another class. Every one of the six ids must exist under source.
        target.sdvLogo = Utils.findRequiredViewAsType(source, R.id.sdv_logo, "field 'sdvLogo'", SimpleDraweeView.class);
        target.tvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3228, new Class[0], void.class).isSupported) {
            return;
        }
        LifeCouponItemViewHolder target = this.target;
        // The first call nulls target, so any later call throws "Bindings already cleared."
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdvLogo = null;
        target.tvGet = null;
        target.tvTitle = null;
        target.tvDiscount = null;
        target.tvDesc = null;
        target.rlMain = null;
    }
}
