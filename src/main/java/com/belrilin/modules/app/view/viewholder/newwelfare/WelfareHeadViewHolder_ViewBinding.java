/*
 * Attaches WelfareHeadViewHolder's image and name fields to their views by id and type. The
 * SimpleDraweeView check makes img_head fail early if the layout uses another class. unbind
 * releases both fields.
 */
package com.belrilin.modules.app.view.viewholder.newwelfare;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class WelfareHeadViewHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  private WelfareHeadViewHolder target;

  @UiThread
  public WelfareHeadViewHolder_ViewBinding(WelfareHeadViewHolder target, View source) {
    this.target = target;

    target.mImageHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImageHead'", SimpleDraweeView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The null target check guards against a repeated unbind: after the first call, target is null
    // and the next call throws IllegalStateException.
    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1492, new Class[0], Void.TYPE).isSupported) {
      WelfareHeadViewHolder target = this.target;
      if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
      this.target = null;

      target.mImageHead = null;
      target.mTvName = null;
    }
  }
}
