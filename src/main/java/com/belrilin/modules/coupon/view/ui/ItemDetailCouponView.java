/*
 * Coupon strip inflated from coupon_view_item_detail_coupon_view that shows a whole-number price
 * and a validity text, and reports taps to a caller-set ClickCouponCallBack. The constructors
 * chain down to the three-argument one. It inflates the layout, looks up the views and attaches
 * one shared listener to both the get-coupon text and the container. setCouponData fills the texts
 * at any time after construction.
 */
package com.belrilin.modules.coupon.view.ui;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ItemDetailCouponView extends FrameLayout {
  public static ChangeQuickRedirect changeQuickRedirect;
  private ItemDetailCouponView.ClickCouponCallBack clickCouponCallBack;

  public void setClickCouponCallBack(ItemDetailCouponView.ClickCouponCallBack clickCouponCallBack) {
    this.clickCouponCallBack = clickCouponCallBack;
  }

  public interface ClickCouponCallBack {
    void onCouponClick();
  }

  private TextView priceView;
  private TextView limitDateView;
  private TextView getCouponView;
  private RelativeLayout couponContainer;

  public ItemDetailCouponView(@NonNull Context context) {
    this(context, null);
  }

  public ItemDetailCouponView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ItemDetailCouponView(
      @NonNull final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(context, R.layout.coupon_view_item_detail_coupon_view, this);
    couponContainer = findViewById(R.id.rl_coupon_view);
    priceView = findViewById(R.id.tv_coupon_price);
    limitDateView = findViewById(R.id.tv_limit_date);
    getCouponView = findViewById(R.id.tv_get_coupon);
    // The listener reads the callback field at click time, so a callback set after construction
    // still takes effect; with no callback set, taps do nothing.
    View.OnClickListener couponClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (clickCouponCallBack != null) {
          clickCouponCallBack.onCouponClick();
        }
      }
    };
    getCouponView.setOnClickListener(couponClickListener);
    couponContainer.setOnClickListener(couponClickListener);
  }

  public void setCouponData(String price, String dataLimit) {
    if (PatchProxy.proxy(
            new Object[] {price, dataLimit},
            this,
            changeQuickRedirect,
            false,
            3193,
            new Class[] {String.class, String.class},
            void.class)
        .isSupported) {
      return;
    }
    // A null or empty price leaves the previous price text untouched. Otherwise every 元 is removed
    // and the rest is parsed. For example, "12.9元" parses to 12.9 and is shown as "12", because
    // the int cast truncates. Text that still fails to parse throws NumberFormatException.
    if (!TextUtils.isEmpty(price)) {
      price = price.replace("元", "");
      double p = Double.parseDouble(price);
      priceView.setText("" + (int) p);
    }
    limitDateView.setText(dataLimit);
  }
}
