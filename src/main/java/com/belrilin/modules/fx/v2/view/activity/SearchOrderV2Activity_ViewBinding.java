/*
 * View binder for SearchOrderV2Activity. The constructors look up the four search-bar views by id
 * in the given root, which is the window's decor view by default, and assign them to the
 * activity's fields; a missing view or one of the wrong type makes the lookup throw. unbind clears
 * those fields and the activity reference, and calling it a second time throws.
 */
package com.belrilin.modules.fx.v2.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class SearchOrderV2Activity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  private SearchOrderV2Activity activity;

  @UiThread
  public SearchOrderV2Activity_ViewBinding(SearchOrderV2Activity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SearchOrderV2Activity_ViewBinding(SearchOrderV2Activity activity, View rootView) {
    this.activity = activity;
    this.activity.ivBack = Utils.findRequiredViewAsType(rootView, R.id.iv_search_back, "field 'ivBack'",ImageView.class);
    this.activity.etSearch = Utils.findRequiredViewAsType(rootView, R.id.et_search_key, "field 'etSearch'",EditText.class);
    this.activity.ivSearchClean = Utils.findRequiredViewAsType(rootView, R.id.iv_search_clean, "field 'ivSearchClean'",ImageView.class);
    this.activity.tvSearch = Utils.findRequiredViewAsType(rootView, R.id.tv_search, "field 'tvSearch'",TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // When PatchProxy reports a redirect, it replaces the whole unbind body, including the
    // already-cleared check.
    if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 3516, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 3516, new Class[0], Void.TYPE);
      return;
    }
    SearchOrderV2Activity activity = this.activity;
    if((activity) == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.activity = null;
      activity.ivBack = null;
      activity.etSearch = null;
      activity.ivSearchClean = null;
      activity.tvSearch = null;
    }
  }
}
