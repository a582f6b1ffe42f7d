/*
 * Binds the settings screen's views to a UserInfoSettingActivity: the constructor looks up views
 * under a root view, writes six of them into the activity's fields and gives six clickable views a
 * debounced listener that forwards to the activity's onClick, while unbind later clears those
 * fields and listeners. The constructor must run once before unbind, and unbind may run only once.
 * Every listener body and unbind first hand the call to PatchProxy, and skip their own work when
 * the result reports isSupported.
 */
package com.lorridor.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class UserInfoSettingActivity_ViewBinding implements Unbinder {
  /**
   * Static, so one value serves every instance; it is passed to the PatchProxy.proxy call in
   * unbind.
   */
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Kept so unbind can null the activity's fields; becoming null is how a second unbind is
   * detected.
   */
  private UserInfoSettingActivity target;
  /**
   * These views are held only so unbind can detach their listeners; tv_history, tv_push,
   * tv_address, ll_account_security and tv_secret get no field on the activity.
   */
  private View llWechatView;
  private View tvHistoryView;
  private View tvPushView;
  private View tvAddressView;
  private View llAccountSecurityView;
  private View tvSecretView;

  @UiThread
  public UserInfoSettingActivity_ViewBinding(UserInfoSettingActivity paramUserInfoSettingActivity) {
    // The window's decor view is the search root, so the ids are looked up across the whole
    // activity window.
    this(paramUserInfoSettingActivity, paramUserInfoSettingActivity.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoSettingActivity_ViewBinding(final UserInfoSettingActivity target, View paramView) {
    this.target = target;
    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvLogout = Utils.findRequiredViewAsType(paramView, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    target.mTvWechat = Utils.findRequiredViewAsType(paramView, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
    // ll_wechat is both a field and a click target, so it is found once, cast for the field and
    // the same view kept for unbind.
    View view = Utils.findRequiredView(paramView, R.id.ll_wechat, "field 'mLlWeChat' and method 'onClick'");
    target.mLlWeChat = Utils.castView(view, R.id.ll_wechat, "field 'mLlWeChat'", LinearLayout.class);
    this.llWechatView = view;
    // The debouncing listener ignores further clicks until its re-enable runs, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect quickRedirect;
    
      @Override
      public void doClick(View param1View) {
        // The clicked view is passed on so onClick can tell the six views apart; each listener
        // hands PatchProxy its own constant.
        if (!PatchProxy.proxy(new Object[] { param1View }, this, quickRedirect, false, 7125, new Class[] { View.class }, void.class).isSupported)
          target.onClick(param1View); 
      }
    });
    target.llTime = Utils.findRequiredViewAsType(paramView, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvTimeDesc = Utils.findRequiredViewAsType(paramView, R.id.tv_time_desc, "field 'tvTimeDesc'", TextView.class);
    target.tvTimeFormat = Utils.findRequiredViewAsType(paramView, R.id.tv_time_format, "field 'tvTimeFormat'", TextView.class);
    // Bound for clicks only; the description string therefore mentions just the method.
    view = Utils.findRequiredView(paramView, R.id.tv_history, "method 'onClick'");
    this.tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect quickRedirect;
    
      @Override
      public void doClick(View param1View) {
        if (!PatchProxy.proxy(new Object[] { param1View }, this, quickRedirect, false, 7126, new Class[] { View.class }, void.class).isSupported)
          target.onClick(param1View); 
      }
    });
    view = Utils.findRequiredView(paramView, R.id.tv_push, "method 'onClick'");
    this.tvPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect quickRedirect;
    
      @Override
      public void doClick(View param1View) {
        if (!PatchProxy.proxy(new Object[] { param1View }, this, quickRedirect, false, 7127, new Class[] { View.class }, void.class).isSupported)
          target.onClick(param1View); 
      }
    });
    view = Utils.findRequiredView(paramView, R.id.tv_address, "method 'onClick'");
    this.tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect quickRedirect;
    
      @Override
      public void doClick(View param1View) {
        if (!PatchProxy.proxy(new Object[] { param1View }, this, quickRedirect, false, 7128, new Class[] { View.class }, void.class).isSupported)
          target.onClick(param1View); 
      }
    });
    view = Utils.findRequiredView(paramView, R.id.ll_account_security, "method 'onClick'");
    this.llAccountSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect quickRedirect;
    
      @Override
      public void doClick(View param1View) {
        if (!PatchProxy.proxy(new Object[] { param1View }, this, quickRedirect, false, 7129, new Class[] { View.class }, void.class).isSupported)
          target.onClick(param1View); 
      }
    });
    view = Utils.findRequiredView(paramView, R.id.tv_secret, "method 'onClick'");
    this.tvSecretView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect quickRedirect;
    
      @Override
      public void doClick(View param1View) {
        if (!PatchProxy.proxy(new Object[] { param1View }, this, quickRedirect, false, 7130, new Class[] { View.class }, void.class).isSupported)
          target.onClick(param1View); 
      }
    });
  }
  
  @Override
  @CallSuper
  public void unbind() {
    // When a patch reports isSupported, the patched code has handled unbind and nothing here is
    // cleared.
    if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 7124, new Class[0], void.class).isSupported)
      return; 
    UserInfoSettingActivity userInfoSettingActivity = this.target;
    // A null target means unbind already ran.
    if (userInfoSettingActivity != null) {
      this.target = null;
      userInfoSettingActivity.tvLogout = null;
      userInfoSettingActivity.mTvWechat = null;
      userInfoSettingActivity.mLlWeChat = null;
      userInfoSettingActivity.llTime = null;
      userInfoSettingActivity.tvTimeDesc = null;
      userInfoSettingActivity.tvTimeFormat = null;
      // Each listener captures the activity, so removing them stops these views from keeping it
      // reachable.
      this.llWechatView.setOnClickListener(null);
      this.llWechatView = null;
      this.tvHistoryView.setOnClickListener(null);
      this.tvHistoryView = null;
      this.tvPushView.setOnClickListener(null);
      this.tvPushView = null;
      this.tvAddressView.setOnClickListener(null);
      this.tvAddressView = null;
      this.llAccountSecurityView.setOnClickListener(null);
      this.llAccountSecurityView = null;
      this.tvSecretView.setOnClickListener(null);
      this.tvSecretView = null;
      return;
    } 
    // A second unbind, or one after a failed clear, throws here.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
