/*
 * Binds the five views of the search result layout to the activity's fields and clears them again
 * on unbind. The constructor looks up each id under the given root view, which by default is the
 * window's decor view. It also stores the activity so that unbind can null the same fields later.
 * unbind may run only once, because a second call finds target already cleared and throws.
 */
package com.belrilin.modules.zy.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ZySearchShopResultActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  private ZySearchShopResultActivity target;

  @UiThread
  public ZySearchShopResultActivity_ViewBinding(ZySearchShopResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZySearchShopResultActivity_ViewBinding(ZySearchShopResultActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout and the fields must stay in step.
    target.btnSearchBack = Utils.findRequiredViewAsType(source, R.id.iv_search_back, "field 'btnSearchBack'", ImageView.class);
    target.etSearchKey = Utils.findRequiredViewAsType(source, R.id.et_search_key, "field 'etSearchKey'", EditText.class);
    target.ivSearchClean = Utils.findRequiredViewAsType(source, R.id.iv_search_clean, "field 'ivSearchClean'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // When the patch proxy reports this call as handled, unbind returns here and none of the
    // fields below are cleared.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4532, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    ZySearchShopResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call hits the exception above.
    this.target = null;

    target.btnSearchBack = null;
    target.etSearchKey = null;
    target.ivSearchClean = null;
    target.tvSearch = null;
    target.recyclerView = null;
  }
}
