/*
 * Renders a shop card from a ShopInfo: a rank badge image, the shop name, three score rows with
 * arrow icons and an optional go-to-shop button. setViewData forwards to setViewDataWithStyle with
 * a colour of 0. The style string picks the variant: "1" shows the button, "2" shows bare score
 * values instead of labelled ones, and "4" shrinks the badge height. Tapping the button calls
 * goToShop, which requests a ShopEntity over the network.
 * _lambda$getShopUrl$0$ItemDetailShopInfoView then either opens the returned shop URL or shows an
 * error toast.
 */
package com.belrilin.modules.coupon.view.ui;

import android.content.Context;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.app.view.ui.DetailTitleQuoteView;
import com.belrilin.modules.coupon.entity.ShopEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.ShopInfo;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

public class ItemDetailShopInfoView extends LinearLayout {
  public static ChangeQuickRedirect changeQuickRedirect;
  private SimpleDraweeView rankImageView;
  private DetailTitleQuoteView shopNameView;
  private TextView gotoShopView;
  private TextView descView1;
  private ImageView statusIcon1;
  private TextView descView2;
  private ImageView statusIcon2;
  private TextView descView3;
  private ImageView statusIcon3;
  private LinearLayout scoreLayout;
  private Context context;

  public ItemDetailShopInfoView(Context context) {
    this(context, null);
  }

  public ItemDetailShopInfoView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ItemDetailShopInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    inflate(context, R.layout.coupon_view_item_detail_shop_info, this);
    rankImageView = findViewById(R.id.sdv_shop_rank);
    shopNameView = findViewById(R.id.tv_shop_name);
    scoreLayout = findViewById(R.id.ll_shop_score);
    descView1 = findViewById(R.id.tv_dec_01);
    statusIcon1 = findViewById(R.id.ic_status_01);
    descView2 = findViewById(R.id.tv_dec_02);
    statusIcon2 = findViewById(R.id.ic_status_02);
    descView3 = findViewById(R.id.tv_dec_03);
    statusIcon3 = findViewById(R.id.ic_status_03);
    gotoShopView = findViewById(R.id.tv_goto_shop);
  }

  public void setViewDataWithStyle(final ShopInfo shopInfo, String style, int bgcolor) {
    if (PatchProxy.proxy(
            new Object[] {shopInfo, style, new Integer(bgcolor)},
            this,
            changeQuickRedirect,
            false,
            3197,
            new Class[] {ShopInfo.class, String.class, int.class},
            void.class)
        .isSupported) return;
    // A null ShopInfo hides the whole card and stops here; no path in this method ever sets the
    // card itself back to VISIBLE.
    if (shopInfo == null) {
      setVisibility(GONE);
      return;
    }
    if ("1".equals(style)) {
      gotoShopView.setVisibility(VISIBLE);
      // The click listener is attached only when both the seller id and the shop name are present.
      // Otherwise the button is still shown, but this call sets no listener on it.
      if (!(TextUtils.isEmpty(shopInfo.getSellerId())
          || TextUtils.isEmpty(shopInfo.getShopName()))) {
        gotoShopView.setOnClickListener(
            new OnClickListener() {
              public static ChangeQuickRedirect changeQuickRedirect;

              @Override
              public void onClick(View v) {
                if (PatchProxy.proxy(
                        new Object[] {v}, this, changeQuickRedirect, false, 3202, new Class[] {View.class}, void.class)
                    .isSupported) return;
                goToShop(shopInfo.getSellerId(), shopInfo.getShopName());
              }
            });
      }
    } else {
      gotoShopView.setVisibility(GONE);
    }
    // When both the name and the badge are empty the card is hidden, yet the method keeps going
    // and still fills the score rows.
    if (TextUtils.isEmpty(shopInfo.getShopName())
        && TextUtils.isEmpty(shopInfo.getShopRankImage())) setVisibility(GONE);
    if (!TextUtils.isEmpty(shopInfo.getShopName())) {
      shopNameView.setTvText(shopInfo.getShopName());
      shopNameView.setTagViewColor(bgcolor);
    }
    if (!TextUtils.isEmpty(shopInfo.getShopRankImage())) {
      // Style "4" sets the badge height to 16dp converted to pixels through DisplayUtils, for
      // example 32px at a density of 2.
      if ("4".equals(style)) {
        RelativeLayout.LayoutParams params =
            (RelativeLayout.LayoutParams) rankImageView.getLayoutParams();
        params.height = DisplayUtils.getInstance(context).dp2px(16);
      }
      FrescoUtils.loadImage(rankImageView, shopInfo.getShopRankImage());
    }
    if (shopInfo.getDsrInfo() != null) {
      // An empty dm value hides the whole score block, but the texts and icons below are still
      // written.
      if (TextUtils.isEmpty(shopInfo.getDsrInfo().getDm().getV())) scoreLayout.setVisibility(GONE);
      if ("2".equals(style)) {
        descView1.setText(shopInfo.getDsrInfo().getDm().getV());
        descView2.setText(shopInfo.getDsrInfo().getSa().getV());
        descView3.setText(shopInfo.getDsrInfo().getDs().getV());
      } else {
        // Every style other than "2" prefixes each value with its label, so a dm value of "4.8"
        // becomes 宝贝描述4.8.
        descView1.setText(String.format("宝贝描述%s", shopInfo.getDsrInfo().getDm().getV()));
        descView2.setText(String.format("卖家服务%s", shopInfo.getDsrInfo().getSa().getV()));
        descView3.setText(String.format("物流服务%s", shopInfo.getDsrInfo().getDs().getV()));
      }
      // The c field of each score entry picks that row's arrow through setStatusIcon.
      setStatusIcon(statusIcon1, shopInfo.getDsrInfo().getDm().getC(), style);
      setStatusIcon(statusIcon2, shopInfo.getDsrInfo().getSa().getC(), style);
      setStatusIcon(statusIcon3, shopInfo.getDsrInfo().getDs().getC(), style);
    } else {
      scoreLayout.setVisibility(GONE);
    }
  }

  public void setViewData(final ShopInfo shopInfo, String style) {
    if (PatchProxy.proxy(
            new Object[] {shopInfo, style},
            this,
            changeQuickRedirect,
            false,
            3198,
            new Class[] {ShopInfo.class, String.class},
            void.class)
        .isSupported) return;
    setViewDataWithStyle(shopInfo, style, 0);
  }

  private void setStatusIcon(ImageView statusIcon, int status, String style) {
    if (PatchProxy.proxy(
            new Object[] {statusIcon, new Integer(status), style},
            this,
            changeQuickRedirect,
            false,
            3199,
            new Class[] {ImageView.class, int.class, String.class},
            void.class)
        .isSupported) return;
    // Only status 1 gets ic_low; 0, 2 or any other value falls to ic_high. The style argument is
    // received but plays no part in the choice.
    if (status == 1) statusIcon.setImageResource(R.drawable.ic_low);
    else statusIcon.setImageResource(R.drawable.ic_high);
  }

  private void goToShop(String seller_id, String shopTitle) {
    if (PatchProxy.proxy(
            new Object[] {seller_id, shopTitle},
            this,
            changeQuickRedirect,
            false,
            3200,
            new Class[] {String.class, String.class},
            void.class)
        .isSupported) return;
    // With a context that is not a BaseActivity nothing happens: no progress indicator and no
    // request.
    if (context instanceof BaseActivity) {
      ((BaseActivity) context).showProgress();
      NameValue[] values = {
        new NameValue("sellerId", seller_id), new NameValue("shopTitle", shopTitle)
      };
      // The progress indicator shown just above is hidden in the callback, which runs on both
      // success and failure.
      NetworkClient.getInstance()
          .get(
              648,
              ShopEntity.class,
              (success, result) -> _lambda$getShopUrl$0$ItemDetailShopInfoView(success, result),
              values);
    }
  }

  /**
   * On success with an empty shop URL, opening is skipped but the progress is still hidden. On
   * failure, result.toString() is shown as a toast. The casts to BaseActivity depend on goToShop
   * having already checked the context type before sending the request.
   */
  final void _lambda$getShopUrl$0$ItemDetailShopInfoView(boolean success, Object result) {
    if (success) {
      ShopEntity entity = (ShopEntity) result;
      if (!TextUtils.isEmpty(entity.getShopUrl())) {
        UiHelper.openUrlFromContext(context, entity.getShopUrl());
      }
    } else ((BaseActivity) context).showToast(result.toString());
    ((BaseActivity) context).hideProgress();
  }
}
