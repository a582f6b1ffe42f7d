/*
 * Binds the list and its pull-to-refresh container in WinActivity's layout to the activity's
 * fields, then releases them. Construction finds the RecyclerView and PtrClassicFrameLayout by ID
 * under a root view and stores them. unbind() clears the same two fields and the kept activity,
 * and throws if it is called again.
 */
package com.lorridor.activity.win;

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

public class WinActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect quickRedirect;
    private WinActivity winActivity;

    @UiThread
    public WinActivity_ViewBinding(WinActivity winActivity) {
        // With no root given, the window's decor view is searched, so both IDs must exist
        // somewhere in the activity's window.
        this(winActivity, winActivity.getWindow().getDecorView());
    }

    @UiThread
    public WinActivity_ViewBinding(WinActivity winActivity, View view) {
        this.winActivity = winActivity;
        winActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        winActivity.ptrFrameLayout = Utils.findRequiredViewAsType(view, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A patch supported through quickRedirect replaces this body; otherwise the fields are
        // cleared here.
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 7575, new Class[0], Void.TYPE).isSupported) {
            WinActivity winActivity = this.winActivity;
            if (winActivity == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.winActivity = null;
            winActivity.recyclerView = null;
            winActivity.ptrFrameLayout = null;
        }
    }
}
