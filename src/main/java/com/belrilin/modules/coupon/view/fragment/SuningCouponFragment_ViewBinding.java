/*
 * Binds SuningCouponFragment's list, empty-state view and pull-to-refresh container by id in the
 * constructor, and nulls those three fields in unbind. It attaches no listeners, so teardown only
 * clears fields. After the first unbind, target is null and any further call throws
 * IllegalStateException.
 */
package com.belrilin.modules.coupon.view.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SuningCouponFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private SuningCouponFragment target;

    @UiThread
    public SuningCouponFragment_ViewBinding(SuningCouponFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.llEmptyText = Utils.findRequiredViewAsType(source, R.id.ll_empty_text, "field 'llEmptyText'", LinearLayout.class);
        target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A supported proxy result skips the teardown and leaves the fragment's fields set.
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3125, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SuningCouponFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.recyclerView = null;
            target.llEmptyText = null;
            target.ptrClassicFrameLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
