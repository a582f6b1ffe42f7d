/*
 * Binds the two views of RefundHistoryActivity, the RecyclerView and the pull-to-refresh frame,
 * from a source view into the activity's fields, and unbind() nulls both. The one-argument form
 * searches the window's decor view; a missing or wrongly typed view throws. unbind() works once
 * and throws on a repeat call.
 */
package com.velvovan.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class RefundHistoryActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RefundHistoryActivity target;

    @UiThread
    public RefundHistoryActivity_ViewBinding(RefundHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundHistoryActivity_ViewBinding(RefundHistoryActivity target, View source) {
        // Kept first so unbind() can reach the same activity later.
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Skipped entirely when PatchProxy reports the call as supported.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5633, new Class[0], Void.TYPE).isSupported) {
            RefundHistoryActivity target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Cleared before the fields so a second unbind() throws instead of silently passing.
            this.target = null;
            target.recyclerView = null;
            target.ptrFrameLayout = null;
        }
    }
}
