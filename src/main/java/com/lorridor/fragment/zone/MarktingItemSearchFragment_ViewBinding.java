/*
 * Binds the three views of MarktingItemSearchFragment by id, using ButterKnife's
 * findRequiredViewAsType, which fails when a view is missing or has the wrong type, and unbind
 * sets those fields back to null.
 */
package com.lorridor.fragment.zone;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;

public class MarktingItemSearchFragment_ViewBinding implements Unbinder {
    private MarktingItemSearchFragment target;

    @UiThread
    public MarktingItemSearchFragment_ViewBinding(MarktingItemSearchFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_to_top, "field 'ivTop'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MarktingItemSearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind call throws instead of
        // running again.
        this.target = null;

        target.recyclerView = null;
        target.llEmpty = null;
        target.ivTop = null;
    }
}
