/*
 * Connects BigKillViewHolder's five view fields to the views in its inflated layout, and clears
 * them again on unbind. The constructor looks up each view by id and expected type; the field name
 * string is what a failed lookup reports. unbind nulls the same fields and works once per binding.
 */
package com.belrilin.modules.app.view.viewholder.newwelfare;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class BigKillViewHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  private BigKillViewHolder target;

  @UiThread
  public BigKillViewHolder_ViewBinding(BigKillViewHolder target, View source) {
    this.target = target;

    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", DemiTextView.class);
    target.mTvFullReduction = Utils.findRequiredViewAsType(source, R.id.tv_full_reduction, "field 'mTvFullReduction'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'mUse'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // target is set to null before the fields are cleared. A second call therefore finds it null
    // and throws IllegalStateException.
    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1484, new Class[0], Void.TYPE).isSupported) {
      BigKillViewHolder target = this.target;
      if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
      this.target = null;

      target.mTvPrice = null;
      target.mTvFullReduction = null;
      target.mTvTitle = null;
      target.mTvTime = null;
      target.mUse = null;
    }
  }
}
