/*
 * Connects the eleven view fields of a NormalRedViewHolder to the views in its item layout and
 * later clears them again. The constructor looks up each id under source and fails with a message
 * naming the field when a view is missing or has the wrong type. unbind nulls the same fields
 * together with its own target reference, so a second call throws instead of clearing twice.
 * ButterKnife.bind(this, itemView) in the holder's constructor is what creates this object.
 */
package com.belrilin.modules.app.view.viewholder.nrw;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class NormalRedViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null from construction until the first unbind; null marks the bindings as already
     * cleared.
     */
    private NormalRedViewHolder target;

    /**
     * Reads the view hierarchy, so it belongs on the UI thread; source is the itemView handed to
     * ButterKnife.bind.
     */
    @UiThread
    public NormalRedViewHolder_ViewBinding(NormalRedViewHolder target, View source) {
        this.target = target;

        // Each lookup is independent, so their order has no effect; any one failing aborts the
        // whole binding.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", DemiTextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvOverTime = Utils.findRequiredViewAsType(source, R.id.tv_over_time, "field 'tvOverTime'", TextView.class);
        target.tvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", TextView.class);
        target.tvInviteOverview = Utils.findRequiredViewAsType(source, R.id.tv_invite_overview, "field 'tvInviteOverview'", TextView.class);
        target.recyclerInvite = Utils.findRequiredViewAsType(source, R.id.recycler_invite, "field 'recyclerInvite'", RecyclerView.class);
        target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
        target.tvDescText = Utils.findRequiredViewAsType(source, R.id.tv_desc_text, "field 'tvDescText'", TextView.class);
        target.rlRedItem = Utils.findRequiredViewAsType(source, R.id.rl_red_item, "field 'rlRedItem'", RelativeLayout.class);
        target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", DemiTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When the Robust redirect takes the call (index 1512), nothing is cleared and no
        // exception is thrown.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1512, new Class[0], Void.TYPE).isSupported) {
            NormalRedViewHolder target = this.target;
            if (target != null) {
                // target is nulled before the fields, so a repeated call finds it null and reaches
                // the throw below.
                this.target = null;
                target.tvTitle = null;
                target.tvAmount = null;
                target.tvContent = null;
                target.tvOverTime = null;
                target.tvGet = null;
                target.tvInviteOverview = null;
                target.recyclerInvite = null;
                target.llInvite = null;
                target.tvDescText = null;
                target.rlRedItem = null;
                target.tvRmb = null;
                return;
            }
            // Reached only when unbind runs again after a successful clear.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
