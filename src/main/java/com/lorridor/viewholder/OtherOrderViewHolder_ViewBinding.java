/*
 * Connects the three view fields of an OtherOrderViewHolder to views found by id in the source
 * view, and nulls them again in unbind. The first unbind also clears target, so a second unbind
 * call throws IllegalStateException.
 */
package com.lorridor.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class OtherOrderViewHolder_ViewBinding implements Unbinder {

  private OtherOrderViewHolder target;

  @UiThread
  public OtherOrderViewHolder_ViewBinding(OtherOrderViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when a required id is missing or the view
    // has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvCorrect = Utils.findRequiredViewAsType(source, R.id.iv_correct, "field 'mIvCorrect'", ImageView.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  @CallSuper
  public void unbind() {
    // A patch that claims this call replaces the whole release step, including the cleared-state
    // check.
    if (!PatchProxy.proxy(new Object[0], this, OtherOrderViewHolder_ViewBinding.changeQuickRedirect, false, 11071, new Class[0], Void.TYPE).isSupported) {
      OtherOrderViewHolder target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        // target is cleared before the fields, and that null is what the check above uses to
        // reject a repeated unbind.
        this.target = null;
        target.mTvTitle = null;
        target.mIvCorrect = null;
        target.mLlMain = null;
      }
    }
  }
}
