/*
 * Binds TopItemViewHolder's six view fields, including the LinearLayout that hosts subtitle and
 * tag views, to the views in its layout. unbind nulls them again. Each lookup checks both the id
 * and the expected class, and names the field so a failure identifies which view was wrong.
 */
package com.belrilin.modules.app.view.viewholder.newwelfare;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class TopItemViewHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  private TopItemViewHolder target;

  @UiThread
  public TopItemViewHolder_ViewBinding(TopItemViewHolder target, View source) {
    this.target = target;

    target.mTvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'mTvRmb'", TextView.class);
    target.mLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'mLeftTitle'", TextView.class);
    target.mLeftSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_subtitle, "field 'mLeftSubTitle'", TextView.class);
    target.mRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'mRightTitle'", TextView.class);
    target.mLlRightSubTitle = Utils.findRequiredViewAsType(source, R.id.ll_right_subtitle, "field 'mLlRightSubTitle'", LinearLayout.class);
    target.mUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'mUse'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Reading target into a local and nulling the field before clearing views means the second and
    // later calls throw IllegalStateException.
    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1490, new Class[0], Void.TYPE).isSupported) {
      TopItemViewHolder target = this.target;
      if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
      this.target = null;

      target.mTvRmb = null;
      target.mLeftTitle = null;
      target.mLeftSubTitle = null;
      target.mRightTitle = null;
      target.mLlRightSubTitle = null;
      target.mUse = null;
    }
  }
}
