/*
 * Fills and clears the six bound views of ZyRedSelViewHolder for ButterKnife, among them the
 * RmbLayout amount view and the check icon. The constructor looks up each view by id and type in
 * the row. unbind nulls the six fields and the target, unless the PatchProxy hook reports the call
 * as supported and it returns early. Once the target is gone, a further unbind throws.
 */
package com.belrilin.modules.zy.view.viewhoder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.RmbLayout;

public class ZyRedSelViewHolder_ViewBinding implements Unbinder {
    /**
     * Static redirect handed to PatchProxy.proxy in unbind and shared by every instance of this
     * binder.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ZyRedSelViewHolder target;

    @UiThread
    public ZyRedSelViewHolder_ViewBinding(ZyRedSelViewHolder target, View source) {
        this.target = target;
        // The view with this id must be an RmbLayout, or the lookup throws; the same type check
        // applies to each lookup below.
        target.tvRmbText = Utils.findRequiredViewAsType(source, R.id.tv_rmb_text, "field 'tvRmbText'", RmbLayout.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDateLimit = Utils.findRequiredViewAsType(source, R.id.tv_date_limit, "field 'tvDateLimit'", TextView.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A supported proxy result ends unbind here, with every field still bound.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4908, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZyRedSelViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvRmbText = null;
        target.tvDesc = null;
        target.tvTitle = null;
        target.tvDateLimit = null;
        target.tvLimit = null;
        target.ivCheck = null;
    }
}
