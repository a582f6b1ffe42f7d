/*
 * Fills the fragment's four annotated view fields from the inflated layout when constructed, and
 * clears them again in unbind. ButterKnife.bind in the fragment creates this object and returns it
 * as the Unbinder, which the fragment releases in onDestroy.
 */
package com.belrilin.modules.fx.view.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class FxOverViewItemFragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private FxOverViewItemFragment fragment;

  @UiThread
  public FxOverViewItemFragment_ViewBinding(FxOverViewItemFragment fragment, View source) {
    this.fragment = fragment;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type. The quoted text names the field in that error.
    fragment.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    fragment.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", DemiTextView.class);
    fragment.mineRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_recycler_view, "field 'mineRecyclerView'", RecyclerView.class);
    fragment.otherRecyclerView = Utils.findRequiredViewAsType(source, R.id.other_recycler_view, "field 'otherRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3853, new Class[0], Void.TYPE).isSupported) {
      FxOverViewItemFragment fragment = this.fragment;
      // A second unbind call throws instead of silently doing nothing.
      if (fragment == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      // The fragment reference is dropped before the fields are nulled, so any later call takes
      // the throwing branch above.
      this.fragment = null;

      fragment.tvKey = null;
      fragment.tvValue = null;
      fragment.mineRecyclerView = null;
      fragment.otherRecyclerView = null;
    }

  }
}
