/*
 * Connects the cover image, title, spec and the two refund-choice rows of ChooseRefundTypeActivity
 * to its fields, and nulls them again on unbind. Each binding can be unbound once.
 */
package com.velvovan.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ChooseRefundTypeActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect patchRedirect;

  private ChooseRefundTypeActivity target;

  @UiThread
  public ChooseRefundTypeActivity_ViewBinding(ChooseRefundTypeActivity target) {
    // Defaults the lookup root to the window's decor view, so the content view must be set first
    // or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseRefundTypeActivity_ViewBinding(ChooseRefundTypeActivity target, View source) {
    this.target = target;

    target.sdvCoverImage = Utils.findRequiredViewAsType(source, R.id.sdv_cover_image, "field 'sdvCoverImage'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    // The rows are RelativeLayouts; the activity attaches its click listeners to these two fields.
    target.rlRefundAll = Utils.findRequiredViewAsType(source, R.id.rl_refund_all, "field 'rlRefundAll'", RelativeLayout.class);
    target.rlRefundPart = Utils.findRequiredViewAsType(source, R.id.rl_refund_part, "field 'rlRefundPart'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Skipped when a patch in patchRedirect reports the call as handled.
    if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5337, new Class[0], Void.TYPE).isSupported) {
      ChooseRefundTypeActivity target = this.target;
      if (target != null) {
        // Nulling target first makes any later unbind fall through to the exception, which flags a
        // double unbind.
        this.target = null;

        target.sdvCoverImage = null;
        target.tvTitle = null;
        target.tvSpec = null;
        target.rlRefundAll = null;
        target.rlRefundPart = null;
        return;

      }
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
