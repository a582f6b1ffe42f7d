/*
 * Wires FxTopCashActivity's three view fields to views found by id, and clears them again on
 * unbind. Binding fails when any of the three ids is missing from the layout. unbind may run only
 * once, because it clears the target first, so a second call throws.
 */
package com.belrilin.modules.fx.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FxTopCashActivity_ViewBinding implements Unbinder {
    private FxTopCashActivity target;

    @UiThread
    public FxTopCashActivity_ViewBinding(FxTopCashActivity target) {
        // Uses the window's decor view as the search root, so the content layout must be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FxTopCashActivity_ViewBinding(FxTopCashActivity target, View source) {
        this.target = target;

        target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FxTopCashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ptrClassicFrameLayout = null;
        target.recyclerView = null;
        target.emptyView = null;
    }
}
