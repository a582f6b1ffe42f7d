/*
 * ButterKnife binding for ZyUseListActivity. The constructor looks up three views under a root
 * view and writes them into the activity's fields, and unbind clears those fields again. Because
 * each lookup demands an id and a type, a missing or mismatched view fails when binding rather
 * than at first use.
 */
package com.belrilin.modules.zy.view.activity;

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

public class ZyUseListActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ZyUseListActivity target;

    @UiThread
    public ZyUseListActivity_ViewBinding(ZyUseListActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZyUseListActivity_ViewBinding(ZyUseListActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if the id is absent or the view is of
        // another type.
        target.tvNotUse = Utils.findRequiredViewAsType(source, R.id.tv_not_use, "field 'tvNotUse'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4621, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZyUseListActivity target = this.target;
        // target is cleared right after this check, so a second unbind fails here instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the bound views.
        target.tvNotUse = null;
        target.recyclerView = null;
        target.llEmpty = null;
    }
}
