/*
 * Connects the pay-order screen's layout views to fields on a PayOrderActivity and wires three of
 * them to the activity's single onClick handler. The constructor looks up each view under a root
 * view and assigns it to the matching activity field. For the change-address, pay and select-list
 * views it also keeps the view here and installs a debouncing click listener. unbind reverses all
 * of this: it nulls every field it set, detaches the three listeners and clears target, so it can
 * succeed only once per binding.
 */
package com.velvovan.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class PayOrderActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect patchRedirect;
  
  /**
   * Set by the constructor and nulled by unbind; a null value is how a second unbind call is
   * detected.
   */
  private PayOrderActivity target;
  
  /**
   * The three clickable views are held here only so unbind can remove their listeners.
   */
  private View changeAddressView;
  
  private View payView;
  
  private View selectListView;
  
  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity paramPayOrderActivity) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(paramPayOrderActivity, paramPayOrderActivity.getWindow().getDecorView());
  }
  
  @UiThread
  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View paramView) {
    this.target = target;
    // Each required lookup throws if the id is absent under the root or the view is not the
    // requested type; the quoted text names the field in that error message.
    target.tvAddAddress = Utils.findRequiredViewAsType(paramView, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(paramView, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(paramView, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(paramView, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Views that carry a click handler are found first and cast separately, so the same View
    // reference can be stored in the field, kept for unbind and given a listener.
    View view = Utils.findRequiredView(paramView, R.id.tv_change_address, "field 'tvChangeAddress' and method 'onClick'");
    target.tvChangeAddress = Utils.castView(view, R.id.tv_change_address, "field 'tvChangeAddress'", RelativeLayout.class);
    this.changeAddressView = view;
    // The debouncing listener ignores clicks that arrive before the main thread has finished
    // handling the previous one, so a fast double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
          public static ChangeQuickRedirect patchRedirect;
          
          public void doClick(View param1View) {
            // If a Robust patch has taken over doClick, the proxy reports it as supported and the
            // activity's onClick is not reached.
            if (!PatchProxy.proxy(new Object[] { param1View }, this, patchRedirect, false, 5567, new Class[] { View.class }, void.class).isSupported)
              target.onClick(param1View); 
          }
        });
    target.sdvCoverImage = Utils.findRequiredViewAsType(paramView, R.id.sdv_cover_image, "field 'sdvCoverImage'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(paramView, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvParams = Utils.findRequiredViewAsType(paramView, R.id.tv_params, "field 'tvParams'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(paramView, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(paramView, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCheckWechat = Utils.findRequiredViewAsType(paramView, R.id.tv_check_wechat, "field 'tvCheckWechat'", ImageView.class);
    target.rlCheckWechat = Utils.findRequiredViewAsType(paramView, R.id.rl_check_wechat, "field 'rlCheckWechat'", RelativeLayout.class);
    target.tvCheckAli = Utils.findRequiredViewAsType(paramView, R.id.tv_check_ali, "field 'tvCheckAli'", ImageView.class);
    target.rlCheckAli = Utils.findRequiredViewAsType(paramView, R.id.rl_check_ali, "field 'rlCheckAli'", RelativeLayout.class);
    target.tvWarn = Utils.findRequiredViewAsType(paramView, R.id.tv_warn, "field 'tvWarn'", TextView.class);
    view = Utils.findRequiredView(paramView, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    this.payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public static ChangeQuickRedirect patchRedirect;
          
          public void doClick(View param1View) {
            if (!PatchProxy.proxy(new Object[] { param1View }, this, patchRedirect, false, 5568, new Class[] { View.class }, void.class).isSupported)
              target.onClick(param1View); 
          }
        });
    target.tvPayPrice = Utils.findRequiredViewAsType(paramView, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvRmb = Utils.findRequiredViewAsType(paramView, R.id.tv_rmb, "field 'tvRmb'", TextView.class);
    // shadView is bound as a plain View, so no type check is made on it.
    target.shadView = Utils.findRequiredView(paramView, R.id.shd_view, "field 'shadView'");
    target.recyclerView = Utils.findRequiredViewAsType(paramView, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The layout id and the field name differ here, so search by ed_buy_remark when changing the
    // layout.
    target.etRemak = Utils.findRequiredViewAsType(paramView, R.id.ed_buy_remark, "field 'etRemak'", EditText.class);
    view = Utils.findRequiredView(paramView, R.id.rl_select_list, "field 'rlSelectList' and method 'onClick'");
    target.rlSelectList = Utils.castView(view, R.id.rl_select_list, "field 'rlSelectList'", RelativeLayout.class);
    this.selectListView = view;
    // All three listeners call the same target.onClick, so that method has to tell the views
    // apart, for example by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
          public static ChangeQuickRedirect patchRedirect;
          
          public void doClick(View param1View) {
            if (!PatchProxy.proxy(new Object[] { param1View }, this, patchRedirect, false, 5569, new Class[] { View.class }, void.class).isSupported)
              target.onClick(param1View); 
          }
        });
    target.tvRedStatus = Utils.findRequiredViewAsType(paramView, R.id.tv_red_status, "field 'tvRedStatus'", TextView.class);
  }
  
  @CallSuper
  public void unbind() {
    // When the proxy reports a Robust patch for unbind as supported, the whole body below is
    // skipped.
    if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5566, new Class[0], void.class).isSupported) {
      PayOrderActivity payOrderActivity = this.target;
      if (payOrderActivity != null) {
        // target is cleared before the fields, so a repeated call falls through to the exception
        // below.
        this.target = null;
        payOrderActivity.tvAddAddress = null;
        payOrderActivity.tvPhone = null;
        payOrderActivity.tvName = null;
        payOrderActivity.tvAddress = null;
        payOrderActivity.tvChangeAddress = null;
        payOrderActivity.sdvCoverImage = null;
        payOrderActivity.tvTitle = null;
        payOrderActivity.tvParams = null;
        payOrderActivity.tvBuyNum = null;
        payOrderActivity.tvPrice = null;
        payOrderActivity.tvCheckWechat = null;
        payOrderActivity.rlCheckWechat = null;
        payOrderActivity.tvCheckAli = null;
        payOrderActivity.rlCheckAli = null;
        payOrderActivity.tvWarn = null;
        payOrderActivity.tvPay = null;
        payOrderActivity.tvPayPrice = null;
        payOrderActivity.tvRmb = null;
        payOrderActivity.shadView = null;
        payOrderActivity.recyclerView = null;
        payOrderActivity.etRemak = null;
        payOrderActivity.rlSelectList = null;
        payOrderActivity.tvRedStatus = null;
        // Detaching the listeners drops the views' references to the anonymous listeners, each of
        // which captures the activity.
        this.changeAddressView.setOnClickListener(null);
        this.changeAddressView = null;
        this.payView.setOnClickListener(null);
        this.payView = null;
        this.selectListView.setOnClickListener(null);
        this.selectListView = null;
        return;
      } 
      throw new IllegalStateException("Bindings already cleared.");
    } 
  }
}
