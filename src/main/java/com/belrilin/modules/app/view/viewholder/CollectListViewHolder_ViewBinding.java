package com.belrilin.modules.app.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.ui.widget.NewFlowDetailTextView;

public class CollectListViewHolder_ViewBinding implements Unbinder {
  private CollectListViewHolder target;

  @UiThread
  public CollectListViewHolder_ViewBinding(CollectListViewHolder target, View source) {
    this.target = target;

    target.itemContainer = Utils.findRequiredView(source, R.id.rl_item, "field 'itemContainer'");
    target.sdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvCover'", SimpleDraweeView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", NewFlowDetailTextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_price_label, "field 'tvPriceLabel'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.inStockView = Utils.findRequiredView(source, R.id.ll_in_stock, "field 'inStockView'");
    target.soldOutView = Utils.findRequiredView(source, R.id.ll_sold_out, "field 'soldOutView'");
    target.findSimilarView = Utils.findRequiredView(source, R.id.tv_find_similar, "field 'findSimilarView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemContainer = null;
    target.sdvCover = null;
    target.ivSelect = null;
    target.tvTitle = null;
    target.tvShopName = null;
    target.tvFee = null;
    target.tvCoupon = null;
    target.tvPriceLabel = null;
    target.tvPrice = null;
    target.tvOriginalPrice = null;
    target.inStockView = null;
    target.soldOutView = null;
    target.findSimilarView = null;
  }
}
