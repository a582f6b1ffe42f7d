/*
 * Looks up ten child views of a ZyRedViewHolder by resource id and assigns them to the holder's
 * fields, then clears those fields on unbind. The constructor uses Butter Knife's
 * findRequiredViewAsType, so a layout missing any id, or holding a view of another type, fails at
 * bind time rather than later. unbind nulls the same ten fields and the stored target, and it may
 * run only once.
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

public class ZyRedViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stays non-null from construction until unbind; a null value here marks that bindings were
     * already cleared.
     */
    private ZyRedViewHolder target;

    @UiThread
    public ZyRedViewHolder_ViewBinding(ZyRedViewHolder target, View source) {
        this.target = target;

        // The quoted field description appears only in the exception message when the lookup
        // fails.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tvRmb and tvAmount must be DemiTextView in the layout; a plain TextView under these ids
        // fails the type check.
        target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", DemiTextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", DemiTextView.class);
        target.tvGotStatus = Utils.findRequiredViewAsType(source, R.id.tv_got_status, "field 'tvGotStatus'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvOverTime = Utils.findRequiredViewAsType(source, R.id.tv_over_time, "field 'tvOverTime'", TextView.class);
        target.tvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", TextView.class);
        target.rlZyReadMain = Utils.findRequiredViewAsType(source, R.id.rl_zy_read_main, "field 'rlZyReadMain'", RelativeLayout.class);
        target.tvDescText = Utils.findRequiredViewAsType(source, R.id.tv_desc_text, "field 'tvDescText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // If a redirect supports unbind, the fields stay bound.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1525, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZyRedViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped before the fields, so the holder's fields are cleared
        // even though this binding no longer refers to it.
        this.target = null;

        // Nulling every bound field lets the holder stop keeping the views alive after unbinding.
        target.tvTitle = null;
        target.tvRmb = null;
        target.tvAmount = null;
        target.tvGotStatus = null;
        target.tvContent = null;
        target.tvDesc = null;
        target.tvOverTime = null;
        target.tvGet = null;
        target.rlZyReadMain = null;
        target.tvDescText = null;
    }
}
