/*
 * Binds the single RecyclerView of ExpressListActivity's layout to its field and clears it on
 * unbind, which may run only once per binding.
 */
package com.velvovan.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ExpressListActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect patchRedirect;

  private ExpressListActivity target;

  @UiThread
  public ExpressListActivity_ViewBinding(ExpressListActivity target) {
    // The decor view is the root, so the content view must be set before this runs or the required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressListActivity_ViewBinding(ExpressListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5345, new Class[0], Void.TYPE).isSupported) {
      ExpressListActivity target = this.target;
      if (target != null) {
        // Clearing target first sends a repeated unbind to the exception below.
        this.target = null;

        target.recyclerView = null;
        return;

      }
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
