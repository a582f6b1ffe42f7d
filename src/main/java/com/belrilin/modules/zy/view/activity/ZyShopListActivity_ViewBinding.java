/*
 * Binds ZyShopListActivity's recycler view and pull-to-refresh frame by id, and clears both fields
 * in unbind. No listeners are bound, so unbind has nothing to detach. A second unbind throws
 * because target is already null.
 */
package com.belrilin.modules.zy.view.activity;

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

public class ZyShopListActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private ZyShopListActivity target;

    @UiThread
    public ZyShopListActivity_ViewBinding(ZyShopListActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZyShopListActivity_ViewBinding(ZyShopListActivity target, View source) {
        this.target = target;

        // Both lookups throw if the id is missing or the view has another type, naming the field
        // in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4604, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZyShopListActivity target = this.target;
        // Guard against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.ptrFrameLayout = null;
    }
}
