/*
 * Butter Knife binding that fills the recycler view and pull-to-refresh frame fields from the
 * activity's view tree and nulls them on unbind.
 */
package com.belrilin.modules.app.view.activity;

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

public class GenerationPrivilegeActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private GenerationPrivilegeActivity target;

    @UiThread
    public GenerationPrivilegeActivity_ViewBinding(GenerationPrivilegeActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GenerationPrivilegeActivity_ViewBinding(GenerationPrivilegeActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // Throws if the view is missing or is not a PtrClassicFrameLayout, naming the field in the
        // message.
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1125, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        GenerationPrivilegeActivity target = this.target;
        // A second unbind throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.ptrFrameLayout = null;
    }
}
