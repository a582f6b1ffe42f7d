/*
 * ButterKnife view binding for AbSingleSearchResultFragment. The constructor finds the list and
 * the empty-state layout in the inflated view and writes them into the fragment's fields, and
 * unbind clears those fields again.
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

/**
 * 单品通用查询结果
 */
public class AbSingleSearchResultFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private AbSingleSearchResultFragment target;

    @UiThread
    public AbSingleSearchResultFragment_ViewBinding(AbSingleSearchResultFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout mismatch fails here at once instead of leaving a null field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2943, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 2943, new Class[0], Void.TYPE);
            return;
        }
        AbSingleSearchResultFragment target = this.target;
        // Clearing target below is what makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.llEmpty = null;
    }
}
