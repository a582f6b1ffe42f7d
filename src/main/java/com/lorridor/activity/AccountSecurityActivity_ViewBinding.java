/*
 * Binds AccountSecurityActivity's annotated fields and click handler for ButterKnife. The
 * constructor looks up each view under a root, by default the window's decor view, assigns it to
 * the activity, and routes clicks on the close-account and WeChat-auth views to the activity's
 * onClick through debouncing listeners. unbind nulls those fields, detaches the listeners and may
 * run only once.
 */
package com.lorridor.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorridor.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  private View viewCloseAccount;

  private View viewWechatAuth;

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // The decor view is used as the lookup root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing, with the quoted field name in the message.
    target.mLlCertifition = Utils.findRequiredViewAsType(source, R.id.ll_certification, "field 'mLlCertifition'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mImgRenZhen = Utils.findRequiredViewAsType(source, R.id.img_renzhen, "field 'mImgRenZhen'", ImageView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.wechatStatus = Utils.findRequiredViewAsType(source, R.id.tv_wechat_auth_status, "field 'wechatStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close_account, "field 'mTvColseAccount' and method 'onClick'");
    target.mTvColseAccount = Utils.castView(view, R.id.tv_close_account, "field 'mTvColseAccount'", TextView.class);
    viewCloseAccount = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not trigger
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The WeChat row has no field, only the click handler. The view is kept so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_wechat_auth, "method 'onClick'");
    viewWechatAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // target is cleared by the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlCertifition = null;
    target.mTvName = null;
    target.mImgRenZhen = null;
    target.mViewLine = null;
    target.llPhone = null;
    target.tvPhone = null;
    target.wechatStatus = null;
    target.mTvColseAccount = null;

    viewCloseAccount.setOnClickListener(null);
    viewCloseAccount = null;
    viewWechatAuth.setOnClickListener(null);
    viewWechatAuth = null;
  }
}
