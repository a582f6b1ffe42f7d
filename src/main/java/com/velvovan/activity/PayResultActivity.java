/*
 * Shows the outcome of a payment. It reads the order number and a wait time from the launching
 * intent and counts down while the result is being confirmed. It then asks the server for the
 * order's pay result and updates the icon, title, description and both buttons. The response's
 * phone flag, stored in isPhoneAction, decides both button labels and where each click leads.
 * onDestroy cancels the countdown so no query starts after the screen is gone.
 */
package com.velvovan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvovan.bean.PayResultBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.utils.UiHelper;

public class PayResultActivity extends BaseActivity {
  /**
   * Countdown length in seconds, taken from the waitTime extra, or 3 when the extra is absent.
   */
  int waitSeconds;
  
  @BindView(R.id.iv_result)
  ImageView ivResult;
  
  String orderNo;
  
  public static ChangeQuickRedirect patchRedirect;
  
  private CountDownTimer countDownTimer;
  
  @BindView(R.id.tv_btn)
  TextView tvBtn;
  
  @BindView(R.id.tv_desc)
  TextView tvDesc;
  
  @BindView(R.id.tv_show_order)
  TextView tvShowOrder;
  
  Unbinder unbinder;
  
  String subtitle;
  
  String title;
  
  String totalPrice;
  
  /**
   * Stays false until a successful response has isPhone equal to 1; clicks before that take the
   * non-phone routes.
   */
  private boolean isPhoneAction;
  
  public void onCreate(Bundle savedInstanceState) {
    if (!PatchProxy.proxy(new Object[] { savedInstanceState }, this, patchRedirect, false, 5570, new Class[] { Bundle.class }, void.class).isSupported) {
      super.onCreate(savedInstanceState);
      this.unbinder = ButterKnife.bind(this);
      Intent intent = getIntent();
      // When the activity has no intent, no countdown starts and the pay result is never queried.
      if (intent != null) {
        this.waitSeconds = intent.getIntExtra("waitTime", 3);
        this.orderNo = intent.getStringExtra("orderNo");
        this.totalPrice = intent.getStringExtra("totalPrice");
        // Runs after binding, because the countdown setup writes to the bound views.
        startPayCountdown();
      } 
    } 
  }
  
  public void initReqAction() {}
  
  private void startPayCountdown() {
    if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5571, new Class[0], void.class).isSupported) {
      setTextTitle("支付确认中");
      this.ivResult.setImageResource(R.drawable.ic_win_result_right);
      this.tvBtn.setOnClickListener(view -> onSecondaryClick(view));
      this.tvShowOrder.setOnClickListener(view -> onPrimaryClick(view));
      // Total time is waitSeconds * 1000 ms with a tick every second; for the default 3 that is
      // 3000 ms, giving a few ticks before onFinish.
      this.countDownTimer = new CountDownTimer(this.waitSeconds * 1000, 1000L) {
          public static ChangeQuickRedirect patchRedirect;
          
          public void onTick(long millisUntilFinished) {
            if (!PatchProxy.proxy(new Object[] { new Long(millisUntilFinished) }, this, patchRedirect, false, 5576, new Class[] { long.class }, void.class).isSupported) {
              // Integer division truncates, so 2400 ms remaining shows as 2s.
              PayResultActivity.this.tvDesc.setText("支付结果确认中，请耐心等待 " + millisUntilFinished / 1000L + "s");
              // View.INVISIBLE hides the button but keeps its space in the layout.
              PayResultActivity.this.tvShowOrder.setVisibility(View.INVISIBLE);
            } 
          }
          
          public void onFinish() {
            if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5577, new Class[0], void.class).isSupported) {
              // The title switches to the success text before the server has answered; a failed
              // result in queryPayResult overwrites it.
              PayResultActivity.this.setTextTitle("支付成功");
              PayResultActivity.this.tvShowOrder.setVisibility(View.VISIBLE);
              PayResultActivity.this.queryPayResult();
            } 
          }
        };
      this.countDownTimer.start();
    } 
  }
  
  /**
   * Opens one of two in-app routes without finishing this screen; the non-phone route passes
   * position 2 in a bundle.
   */
  final void onSecondaryClick(View view) {
    if (this.isPhoneAction) {
      UiHelper.openUrlFromContext(getBaseContext(), "xsj://action_mine");
      return;
    } 
    Bundle bundle = new Bundle();
    bundle.putInt("position", 2);
    UiHelper.openUrlWithBundle(getBaseContext(), "xsj://index", bundle);
  }
  
  final void onPrimaryClick(View view) {
    if (this.isPhoneAction) {
      UiHelper.openUrlFromContext(this, "xsj://app/phone/call");
    } else {
      UiHelper.openSqbOrderListAt(getBaseContext(), 0);
    } 
    // Unlike the secondary button, the primary one closes this screen after navigating.
    finish();
  }
  
  private void queryPayResult() {
    if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5572, new Class[0], void.class).isSupported) {
      // The progress indicator is hidden only inside the callback, and only while the activity is
      // alive.
      showProgress();
      NetworkClient.getInstance().get(496, PayResultBean.class, new NetworkCallback() {
            public static ChangeQuickRedirect patchRedirect;
            
            public void onResponse(boolean success, Object result) {
              // The boolean argument is boxed as a Byte, 1 or 0, for the patch proxy's argument
              // array.
              if (!PatchProxy.proxy(new Object[] { new Byte(success ? (byte) 1 : (byte) 0), result }, this, patchRedirect, false, 5578, new Class[] { boolean.class, Object.class }, void.class).isSupported)
                if (!PayResultActivity.this.mIsDestroy) {
                  if (success) {
                    PayResultBean payResultBean = (PayResultBean)result;
                    // success is reused: any isSuccess value other than 1 counts as a failed
                    // payment.
                    if (payResultBean.getIsSuccess() == 1) {
                      success = true;
                    } else {
                      success = false;
                    } 
                    if (success) {
                      PayResultActivity.this.tvDesc.setText("支付¥" + payResultBean.getTitle());
                    } else {
                      // With GONE the description takes no space on failure.
                      PayResultActivity.this.tvDesc.setVisibility(View.GONE);
                      PayResultActivity.this.setTextTitle("支付失败");
                      PayResultActivity.this.ivResult.setImageResource(R.drawable.ic_win_result_fail);
                    } 
                    // The order button is shown for both outcomes once a response has been parsed.
                    PayResultActivity.this.tvShowOrder.setVisibility(View.VISIBLE);
                    if (payResultBean.getIsPhone() == 1) {
                      success = true;
                    } else {
                      success = false;
                    } 
                    PayResultActivity.this.isPhoneAction = success;
                    if (PayResultActivity.this.isPhoneAction) {
                      PayResultActivity.this.tvBtn.setText("查看我的佣金");
                      PayResultActivity.this.tvShowOrder.setText("立即打电话");
                    } else {
                      PayResultActivity.this.tvBtn.setText("去大牌秒杀首页逛逛");
                      PayResultActivity.this.tvShowOrder.setText("查看订单详情");
                    } 
                  } else {
                    // A failed request shows result.toString() as a toast, so the callback must
                    // pass a non-null result here.
                    PayResultActivity.this.showToast(result.toString());
                  } 
                  PayResultActivity.this.hideProgress();
                }  
            }
          }, new NameValue("orderNo", this.orderNo));
    } 
  }
  
  public BaseActivity.BackButtonStyle getBackButton() {
    return BaseActivity.BackButtonStyle.DACKNEW;
  }
  
  public int getLayoutResId() {
    return R.layout.velvovan_activity_pay_result;
  }
  
  public boolean isWhiteToolBar() {
    return true;
  }
  
  public void onDestroy() {
    if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5573, new Class[0], void.class).isSupported) {
      super.onDestroy();
      if (this.unbinder != null)
        this.unbinder.unbind(); 
      // The timer is cancelled so onFinish, and with it queryPayResult, cannot run after
      // destruction.
      if (this.countDownTimer != null)
        this.countDownTimer.cancel(); 
    } 
  }
}
