/*
 * Binds the activity's common_recycler_view into its commonRecyclerView field at construction and
 * clears that field on unbind, following the ButterKnife Unbinder contract.
 */
package com.belrilin.modules.yfd.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;
import com.lorridor.uicomoponent.appcomponent.CommonRecyclerView;

public class ExpandGroupListActivity_ViewBinding implements Unbinder {
    public ExpandGroupListActivity target;

    @UiThread
    public ExpandGroupListActivity_ViewBinding(ExpandGroupListActivity target) {
        // Uses the window's decor view as the root in which the view is looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpandGroupListActivity_ViewBinding(ExpandGroupListActivity target, View source) {
        this.target = target;

        target.commonRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler_view, "field 'commonRecyclerView'", CommonRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpandGroupListActivity target = this.target;
        // unbind may run only once, because target is cleared on the first call and a second call
        // then throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonRecyclerView = null;
    }
}
