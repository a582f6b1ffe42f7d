/*
 * Binds the list, the pull-to-refresh frame, the empty layout and its text view into the
 * activity's fields, and nulls them again in unbind. No click listeners are set, so unbind only
 * clears fields, and it may run once.
 */
package com.belrilin.modules.coupon.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SuperHotActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private SuperHotActivity target;

    @UiThread
    public SuperHotActivity_ViewBinding(SuperHotActivity target) {
        // Uses the window's decor view as the lookup root, so the whole activity layout is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuperHotActivity_ViewBinding(SuperHotActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from source or if the view found there is not of
        // the given type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrClassicFrameLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2784, new Class[0], Void.TYPE).isSupported) {
            SuperHotActivity target = this.target;
            // Target is nulled on the first unbind, so a repeat call fails here.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.target = null;
                target.mRecyclerView = null;
                target.ptrFrameLayout = null;
                target.llEmpty = null;
                target.tvText = null;
            }
        }
    }
}
