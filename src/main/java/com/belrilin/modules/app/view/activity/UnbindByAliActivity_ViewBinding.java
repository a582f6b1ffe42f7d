/*
 * Connects UnbindByAliActivity's account field and next button to its layout and clears them on
 * unbind. Lookups go under the decor view by default and throw when an id is missing or has
 * another type. unbind sets the target and both fields to null and throws on a second call.
 */
package com.belrilin.modules.app.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class UnbindByAliActivity_ViewBinding implements Unbinder {
   public static ChangeQuickRedirect patchRedirect;
  private UnbindByAliActivity target;

  @UiThread
  public UnbindByAliActivity_ViewBinding(UnbindByAliActivity target) {
    // The decor view is used as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnbindByAliActivity_ViewBinding(UnbindByAliActivity target, View source) {
    this.target = target;

    // Binding throws here when either id is missing or has another type, naming the field.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1208, new Class[0], Void.TYPE).isSupported)
      return;
    UnbindByAliActivity target = this.target;
    // target is set to null right after this check, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.tvNext = null;
  }
}
