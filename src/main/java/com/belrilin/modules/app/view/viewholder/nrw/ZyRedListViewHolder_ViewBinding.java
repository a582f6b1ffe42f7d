/*
 * Ties the eight view fields of a ZyRedListViewHolder to the views in its item layout and clears
 * them on unbind. The constructor looks up each id under source and fails with a message naming
 * the field when a view is missing or has the wrong type. unbind nulls the fields and the target
 * reference, so calling it a second time throws.
 */
package com.belrilin.modules.app.view.viewholder.nrw;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ZyRedListViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null from construction until the first unbind.
     */
    private ZyRedListViewHolder target;

    /**
     * source is the itemView passed to ButterKnife.bind; lookups read the view hierarchy, hence
     * the UI thread.
     */
    @UiThread
    public ZyRedListViewHolder_ViewBinding(ZyRedListViewHolder target, View source) {
        this.target = target;

        target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", DemiTextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", DemiTextView.class);
        // tv_got_status is a required lookup, so the layout must contain it or binding fails here.
        target.tvGotStatus = Utils.findRequiredViewAsType(source, R.id.tv_got_status, "field 'tvGotStatus'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvOverTime = Utils.findRequiredViewAsType(source, R.id.tv_over_time, "field 'tvOverTime'", TextView.class);
        target.tvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", TextView.class);
        target.rlZyReadMain = Utils.findRequiredViewAsType(source, R.id.rl_zy_read_main, "field 'rlZyReadMain'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When the Robust redirect takes the call (index 1521), nothing is cleared and no
        // exception is thrown.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1521, new Class[0], Void.TYPE).isSupported) {
            ZyRedListViewHolder target = this.target;
            if (target != null) {
                // target is nulled first, so a repeated call reaches the throw below.
                this.target = null;
                target.tvRmb = null;
                target.tvAmount = null;
                target.tvGotStatus = null;
                target.tvContent = null;
                target.tvDesc = null;
                target.tvOverTime = null;
                target.tvGet = null;
                target.rlZyReadMain = null;
                return;
            }
            // Reached only on a second unbind.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
