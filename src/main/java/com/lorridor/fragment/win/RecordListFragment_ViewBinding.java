/*
 * Looks up four required views by id in an inflated layout, assigns them to a list fragment's
 * fields, and nulls them again on unbind. The constructor and unbind pair up: the kept fragment
 * reference is the only state, set once here and cleared on the first unbind.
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

public class RecordListFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RecordListFragment fragment;

    @UiThread
    public RecordListFragment_ViewBinding(RecordListFragment fragment, View source) {
        this.fragment = fragment;
        // Fails at bind time with IllegalStateException if source lacks this id or the view there
        // is not a PtrClassicFrameLayout; each lookup below behaves the same way.
        fragment.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        fragment.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        fragment.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // If a patch reports support for this method, the patched version has run and the
        // unbinding below is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9209, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RecordListFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared ahead of the fields so that a second unbind hits the null check and throws.
        this.fragment = null;
        fragment.ptrClassicFrameLayout = null;
        fragment.recyclerView = null;
        fragment.llEmpty = null;
        fragment.tvEmpty = null;
    }
}
