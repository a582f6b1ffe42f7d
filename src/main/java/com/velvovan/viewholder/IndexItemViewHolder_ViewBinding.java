/*
 * Binds and releases the view fields of an IndexItemViewHolder. The constructor looks up each view
 * in source by id and casts it to the field's type, failing when a view is missing or has another
 * type. unbind nulls the same fields so the holder drops its references to the views. Only one
 * unbind is allowed per binding: a second call finds target null and throws.
 */
package com.velvovan.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.uicomoponent.weight.FlowLayout;

public class IndexItemViewHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Held until unbind and null afterwards; this is how a repeated unbind is detected.
   */
  private IndexItemViewHolder target;
  
  /**
   * Writes straight into the holder's package-private fields, so the field names here and in
   * IndexItemViewHolder must match.
   */
  @UiThread
  public IndexItemViewHolder_ViewBinding(IndexItemViewHolder target, View source)
  {
    this.target = target;
    // The description string names the field in the error raised when the id is missing or the
    // view has the wrong type.
    target.sdvLogo = ((SimpleDraweeView)Utils.findRequiredViewAsType(source, R.id.sdv_logo, "field 'sdvLogo'", SimpleDraweeView.class));
    target.sdv1 = ((SimpleDraweeView)Utils.findRequiredViewAsType(source, R.id.sdv1, "field 'sdv1'", SimpleDraweeView.class));
    target.sdv2 = ((SimpleDraweeView)Utils.findRequiredViewAsType(source, R.id.sdv2, "field 'sdv2'", SimpleDraweeView.class));
    target.sdv3 = ((SimpleDraweeView)Utils.findRequiredViewAsType(source, R.id.sdv3, "field 'sdv3'", SimpleDraweeView.class));
    target.sdv4 = ((SimpleDraweeView)Utils.findRequiredViewAsType(source, R.id.sdv4, "field 'sdv4'", SimpleDraweeView.class));
    target.sdv5 = ((SimpleDraweeView)Utils.findRequiredViewAsType(source, R.id.sdv5, "field 'sdv5'", SimpleDraweeView.class));
    target.llIcon = ((LinearLayout)Utils.findRequiredViewAsType(source, R.id.ll_icon, "field 'llIcon'", LinearLayout.class));
    target.flowView = ((FlowLayout)Utils.findRequiredViewAsType(source, R.id.flow_view, "field 'flowView'", FlowLayout.class));
    target.recyclerView = ((RecyclerView)Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class));
    target.tvDay = ((TextView)Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class));
    target.tvHour = ((TextView)Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class));
    target.tvMin = ((TextView)Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class));
    target.tvJumpToBuy = ((ImageView)Utils.findRequiredViewAsType(source, R.id.tv_jump_to_buy, "field 'tvJumpToBuy'", ImageView.class));
    target.tvTitle = ((TextView)Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class));
    target.tvMonthSales = ((TextView)Utils.findRequiredViewAsType(source, R.id.tv_month_Sales, "field 'tvMonthSales'", TextView.class));
    target.tvTimeDesc = ((TextView)Utils.findRequiredViewAsType(source, R.id.tv_time_desc, "field 'tvTimeDesc'", TextView.class));
    target.llBaseInfo = ((LinearLayout)Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class));
    target.tvPreText = ((TextView)Utils.findRequiredViewAsType(source, R.id.tv_pre_text, "field 'tvPreText'", TextView.class));
    target.mLlPre = ((LinearLayout)Utils.findRequiredViewAsType(source, R.id.ll_pre, "field 'mLlPre'", LinearLayout.class));
    target.mLlPanicBuying = ((LinearLayout)Utils.findRequiredViewAsType(source, R.id.ll_panic_buying, "field 'mLlPanicBuying'", LinearLayout.class));
    target.mTvBelriLinFactory = ((TextView)Utils.findRequiredViewAsType(source, R.id.tv_belrilin_factory, "field 'mTvBelriLinFactory'", TextView.class));
    target.mNoReason = ((TextView)Utils.findRequiredViewAsType(source, R.id.tv_no_reason, "field 'mNoReason'", TextView.class));
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    // The clearing runs only when PatchProxy reports that it does not handle this call.
    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5951, new Class[0], Void.TYPE).isSupported) {
      IndexItemViewHolder target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      // target is cleared before the fields so that a second unbind throws instead of clearing
      // again.
      this.target = null;
      // Each field assigned in the constructor is nulled here, in the same order, dropping the
      // holder's references to the bound views.
      target.sdvLogo = null;
      target.sdv1 = null;
      target.sdv2 = null;
      target.sdv3 = null;
      target.sdv4 = null;
      target.sdv5 = null;
      target.llIcon = null;
      target.flowView = null;
      target.recyclerView = null;
      target.tvDay = null;
      target.tvHour = null;
      target.tvMin = null;
      target.tvJumpToBuy = null;
      target.tvTitle = null;
      target.tvMonthSales = null;
      target.tvTimeDesc = null;
      target.llBaseInfo = null;
      target.tvPreText = null;
      target.mLlPre = null;
      target.mLlPanicBuying = null;
      target.mTvBelriLinFactory = null;
      target.mNoReason = null;
    }
  }
}
