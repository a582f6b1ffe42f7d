/*
 * Binding class in the ButterKnife generated style. It looks up the recycler view in the
 * activity's decor view and assigns it to the activity's field, and unbind clears that field once.
 */
package com.belrilin.modules.fx.v2.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;
import com.lorridor.uicomoponent.appcomponent.CommonRecyclerView;

public class ShareMaterialActivity_ViewBinding implements Unbinder {
  public ShareMaterialActivity target;

  @UiThread
  public ShareMaterialActivity_ViewBinding(ShareMaterialActivity target) {
    // This constructor binds against the whole window, so the layout must already be set on the
    // activity before it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareMaterialActivity_ViewBinding(ShareMaterialActivity target, View source) {
    this.target = target;

    target.commonRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler_view, "field 'commonRecyclerView'", CommonRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareMaterialActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonRecyclerView = null;
  }
}
