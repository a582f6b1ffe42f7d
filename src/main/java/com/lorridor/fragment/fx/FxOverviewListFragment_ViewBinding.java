/*
 * Connects the fragment's recyclerView field to the view with id recycler_view in the inflated
 * layout, and clears the field again on unbind.
 */
package com.lorridor.fragment.fx;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;

public class FxOverviewListFragment_ViewBinding implements Unbinder {
    private FxOverviewListFragment target;

    @UiThread
    public FxOverviewListFragment_ViewBinding(FxOverviewListFragment target, View source) {
        this.target = target;

        // Throws an exception naming the field if the layout lacks that view or the view is not a
        // RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FxOverviewListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is cleared first, a second unbind fails with the exception above.
        this.target = null;

        target.recyclerView = null;
    }
}
