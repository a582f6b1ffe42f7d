/*
 * Connects the views of ApplyRefundActivity's layout to its fields and later releases them. The
 * constructors look up each id under a root view and cast it to the field's type; by default that
 * root is the window's decor view. unbind nulls every field so the activity stops holding the
 * views, and a binding can be unbound only once.
 */
package com.velvovan.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect patchRedirect;

  private ApplyRefundActivity target;

  @UiThread
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    // Uses the decor view as the root, so the activity's content view must already be set. A
    // missing id makes findRequiredViewAsType throw, and the message names the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.sdvCoverImage = Utils.findRequiredViewAsType(source, R.id.sdv_cover_image, "field 'sdvCoverImage'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    // The id tv_price is fetched as an EditText, so the layout must put an editable field under
    // that id or the type check fails.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", EditText.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_shouhuo_status, "field 'llStatus'", LinearLayout.class);
    target.tvStatusChoose = Utils.findRequiredViewAsType(source, R.id.tv_status_choose, "field 'tvStatusChoose'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvBtnSave = Utils.findRequiredViewAsType(source, R.id.tv_btn_save, "field 'tvBtnSave'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.tvMaxMoney = Utils.findRequiredViewAsType(source, R.id.tv_max_money, "field 'tvMaxMoney'", TextView.class);
    target.editIns = Utils.findRequiredViewAsType(source, R.id.edit_ins, "field 'editIns'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // When a patch in patchRedirect handles this call, PatchProxy reports it as supported and the
    // body below is skipped; otherwise the normal clearing runs.
    if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5330, new Class[0], Void.TYPE).isSupported) {
      ApplyRefundActivity target = this.target;
      if (target != null) {
        // Clearing target before the fields means a second unbind finds null and reaches the
        // exception below.
        this.target = null;

        target.recyclerView = null;
        target.sdvCoverImage = null;
        target.tvTitle = null;
        target.tvSpec = null;
        target.tvSelect = null;
        target.tvPrice = null;
        target.llStatus = null;
        target.tvStatusChoose = null;
        target.tvStatus = null;
        target.tvBtnSave = null;
        target.llReason = null;
        target.tvMaxMoney = null;
        target.editIns = null;
        return;

      }
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
