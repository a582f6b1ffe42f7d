/*
 * Shows one ordered goods item and lets the user pick a whole or partial refund, then opens the
 * refund application screen with the goods, the order number and a refund type code. onCreate
 * registers a receiver that finishes the screen on a close broadcast and then reads the extras.
 * Only when both extras are present does it fill the views and wire the two rows. onDestroy
 * unregisters the receiver.
 */
package com.velvovan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvovan.bean.OrderGoodsBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

public class ChooseRefundTypeActivity extends VelvovanBaseActivity {
  public static ChangeQuickRedirect patchRedirect;

  @BindView(R.id.sdv_cover_image) SimpleDraweeView sdvCoverImage;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.tv_spec) TextView tvSpec;
  @BindView(R.id.rl_refund_all) RelativeLayout rlRefundAll;
  @BindView(R.id.rl_refund_part) RelativeLayout rlRefundPart;

  // Finishes this screen when the close broadcast arrives.
  class ChooseRefundReceiver extends BroadcastReceiver {
    public static ChangeQuickRedirect patchRedirect;
    @Override
    public void onReceive(Context context, Intent intent) {
      if (!PatchProxy.proxy(new Object[]{context, intent}, this, patchRedirect, false, 5336, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
        // Only the close_choose_refund_type_action broadcast finishes the screen; a null intent or
        // action is ignored rather than throwing.
        if (intent != null && intent.getAction() != null && intent.getAction().equals("close_choose_refund_type_action")) {
          ChooseRefundTypeActivity.this.finish();
        }
      }
    }
  }

  private OrderGoodsBean goods;
  private String orderNo;
  private ChooseRefundReceiver receiver;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 5331, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
      super.onCreate(savedInstanceState);
      setTextTitle("选择售后类型");
      this.receiver = new ChooseRefundReceiver();
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction("close_choose_refund_type_action");
      // Registered here and unregistered in onDestroy, so the two calls must stay paired;
      // unregistering a receiver that was never registered throws.
      registerReceiver(this.receiver, intentFilter);
      if (getIntent() != null) {
        this.goods = (OrderGoodsBean) getIntent().getSerializableExtra("goods");
        this.orderNo = getIntent().getStringExtra("orderNo");
        // Binding needs both a goods object and a non-empty orderNo. If either is missing, the
        // views stay empty and neither row gets a click listener.
        if (!(this.goods == null || TextUtils.isEmpty(this.orderNo))) {
          bindGoods();
        }
      }
    }
  }

  /**
   * No request is made on this screen; all of its data comes from the launching intent.
   */
  @Override
  public void initReqAction() {

  }

  private void bindGoods() {
    if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5332, new Class[0], Void.TYPE).isSupported) {
      FrescoUtils.loadImage(this.sdvCoverImage, this.goods.getImg());
      this.tvTitle.setText(this.goods.getTitle());
      this.tvSpec.setText(this.goods.getSku());
      // Both listeners share one bundle. Each click writes its own type into bundle_refund_type,
      // overwriting any earlier value before the screen opens.
      Bundle bundle = new Bundle();
      bundle.putSerializable("goods", this.goods);
      bundle.putString("orderNo", this.orderNo);
      this.rlRefundAll.setOnClickListener(view -> openRefundAll(bundle, view));
      this.rlRefundPart.setOnClickListener(view -> openRefundPart(bundle, view));
    }
  }

  final void openRefundPart(Bundle bundle, View view) {
    // A partial refund sends type 3, while openRefundAll sends 2.
    bundle.putInt("bundle_refund_type", 3);
    UiHelper.openSqbApplyRefund(getBaseContext(), bundle);
  }

  final void openRefundAll(Bundle bundle, View view) {
    bundle.putInt("bundle_refund_type", 2);
    UiHelper.openSqbApplyRefund(getBaseContext(), bundle);
  }

  @Override
  public void onDestroy() {
    if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5333, new Class[0], Void.TYPE).isSupported) {
      super.onDestroy();
      unregisterReceiver(this.receiver);
    }
  }

  @Override
  public int getLayoutResId() {
    return R.layout.velvovan_activity_refund_type;
  }
}
