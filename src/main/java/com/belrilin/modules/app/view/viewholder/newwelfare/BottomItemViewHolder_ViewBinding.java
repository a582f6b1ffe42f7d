/*
 * Links BottomItemViewHolder's two view fields to the views with ids tv_red and tv_tip. unbind
 * releases them, and it can succeed only once.
 */
package com.belrilin.modules.app.view.viewholder.newwelfare;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class BottomItemViewHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  private BottomItemViewHolder target;

  @UiThread
  public BottomItemViewHolder_ViewBinding(BottomItemViewHolder target, View source) {
    this.target = target;

    target.mTvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'mTvRed'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind throw IllegalStateException instead of running
    // again.
    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1487, new Class[0], Void.TYPE).isSupported) {
      BottomItemViewHolder target = this.target;
      if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
      this.target = null;

      target.mTvRed = null;
      target.mTvTip = null;
    }
  }
}
