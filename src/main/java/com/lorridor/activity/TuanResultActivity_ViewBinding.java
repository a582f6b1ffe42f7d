/*
 * Looks up four views in a TuanResultActivity's layout, three LinearLayouts and a TextView, and
 * stores them in the activity's fields. unbind nulls those fields and the stored activity, and
 * throws if it is run again. Neither method installs listeners, and each checks the Robust
 * PatchProxy hook before running its own body.
 */
package com.lorridor.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class TuanResultActivity_ViewBinding implements Unbinder {

    public static ChangeQuickRedirect changeQuickRedirect;
    private TuanResultActivity target;


    @UiThread
    public TuanResultActivity_ViewBinding(TuanResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TuanResultActivity_ViewBinding(TuanResultActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is absent or has
        // another type, so all four views must exist in the layout.
        target.llWait = Utils.findRequiredViewAsType(source, R.id.ll_wait, "field 'llWait'", LinearLayout.class);
        target.llFail = Utils.findRequiredViewAsType(source, R.id.ll_fail, "field 'llFail'", LinearLayout.class);
        target.tvApplyAgain = Utils.findRequiredViewAsType(source, R.id.tv_apply_again, "field 'tvApplyAgain'", TextView.class);
        // The field llInvited is filled from the id ll_invite.
        target.llInvited = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvited'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When a patch claims the call, the clearing below is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7074, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TuanResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.llWait = null;
            target.llFail = null;
            target.tvApplyAgain = null;
            target.llInvited = null;
        }
    }
}
