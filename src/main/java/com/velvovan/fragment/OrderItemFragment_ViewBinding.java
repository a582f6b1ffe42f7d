/*
 * Connects layout views to OrderItemFragment's fields and later disconnects them, through the
 * Unbinder contract. The constructor looks up each view by resource id inside the given root view
 * and assigns it straight into the fragment, casting where a specific widget type is needed.
 * unbind then nulls those same fields and drops the fragment reference. It must be called after
 * construction and at most once.
 */
package com.velvovan.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class OrderItemFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null from construction until unbind, and unbind relies on that to detect a second call.
     */
    private OrderItemFragment fragment;

    @UiThread
    public OrderItemFragment_ViewBinding(OrderItemFragment orderItemFragment, View view) {
        this.fragment = orderItemFragment;
        // Each lookup is a required one: Butter Knife's Utils throws if the id is absent from the
        // view, naming the field in its message.
        orderItemFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        orderItemFragment.ptrFrameLayout = Utils.findRequiredViewAsType(view, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrClassicFrameLayout.class);
        // shdView keeps the plain View type, so no cast is applied.
        orderItemFragment.shdView = Utils.findRequiredView(view, R.id.shd_view, "field 'shdView'");
        orderItemFragment.rlTop = Utils.findRequiredViewAsType(view, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        orderItemFragment.llEmpty = Utils.findRequiredViewAsType(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Defer to a Robust hot-fix patch when one is installed.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5917, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        OrderItemFragment orderItemFragment = this.fragment;
        // A null reference means unbind already ran, so a repeated call fails instead of silently
        // doing nothing.
        if (orderItemFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this first guarantees that any later unbind call hits the exception above.
        this.fragment = null;
        orderItemFragment.recyclerView = null;
        orderItemFragment.ptrFrameLayout = null;
        orderItemFragment.shdView = null;
        orderItemFragment.rlTop = null;
        orderItemFragment.llEmpty = null;
    }
}
