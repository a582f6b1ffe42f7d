/*
 * Binds a pull-to-refresh frame, a RecyclerView, an empty-state container and a text view from an
 * inflated layout onto a fragment's fields, and clears them on unbind. The stored fragment
 * reference marks whether the bindings are live, so unbind must come after the constructor and
 * only once.
 */
package com.lorridor.fragment.win;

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

public class MyWInListFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MyWInListFragment fragment;

    @UiThread
    public MyWInListFragment_ViewBinding(MyWInListFragment fragment, View source) {
        this.fragment = fragment;
        // A missing id or a wrong view type throws IllegalStateException here, naming the field in
        // the message; the same holds for each lookup below.
        fragment.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        fragment.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        fragment.tvWin = Utils.findRequiredViewAsType(source, R.id.tv_win, "field 'tvWin'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // A supported PatchProxy result means patched code handled the call, so nothing below
        // runs.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9194, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyWInListFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling this first makes a repeated unbind throw instead of silently succeeding.
        this.fragment = null;
        fragment.ptrClassicFrameLayout = null;
        fragment.recyclerView = null;
        fragment.llEmpty = null;
        fragment.tvWin = null;
    }
}
