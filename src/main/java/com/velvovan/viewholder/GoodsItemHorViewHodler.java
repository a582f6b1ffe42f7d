/*
 * Binds one goods item into a card with a cover, prices, a label and share and upgrade earning
 * rows, and routes taps to detail, share or upgrade pages. bindItem sizes the cover from the
 * screen width, fills text and images from the ItemBean and attaches listeners. It calls
 * updateEarnViews last, so that method's visibility choices, drawn from XsjApp's user and role
 * state, decide which earning row shows. Sold-out cards get a shared default listener, and other
 * cards get a listener built with an id Bundle. The earning rows lead to openEarnPage or
 * shareGoods.
 */
package com.velvovan.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvovan.bean.ItemBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

public class GoodsItemHorViewHodler extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.iv_sale_empty)
    ImageView ivSaleEmpty;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.ll_share)
    RelativeLayout llShare;
    @BindView(R.id.ll_earn_and_share)
    LinearLayout llShareAndEarn;
    @BindView(R.id.rl_cover_image)
    RelativeLayout rlCoverImage;
    @BindView(R.id.rl_share_and_earn_ly)
    RelativeLayout rlShareAndEarnLayout;
    @BindView(R.id.rl_share_earn)
    RelativeLayout rlShareEarn;
    @BindView(R.id.ll_upgrade)
    RelativeLayout rlUpgrade;
    @BindView(R.id.rl_upgrade_earn)
    RelativeLayout rlUpradeEarn;
    @BindView(R.id.sdv_cover_image)
    SimpleDraweeView sdvCoverImage;
    @BindView(R.id.sdv_status_tag)
    SimpleDraweeView sdvStatusTag;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_only_share_earn)
    TextView tvOnlyShareEarn;
    @BindView(R.id.tv_only_upgrade_earn)
    TextView tvOnlyUpgradeEarn;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_rmb)
    TextView tvRmb;
    @BindView(R.id.tv_share)
    TextView tvShareMoney;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_upgrade_earn)
    TextView tvUpgradeMoney;

    public GoodsItemHorViewHodler(Context context, ViewGroup parent) {
        super(context, parent, R.layout.velvovan_vh_recycle_item_hor);
        ButterKnife.bind(this, this.itemView);
    }

    public void bindItem(final ItemBean itemBean) {
        // A null item leaves the holder untouched. So does a call that PatchProxy reports as
        // supported.
        if (!PatchProxy.proxy(new Object[]{itemBean}, this, changeQuickRedirect, false, 5923, new Class[]{ItemBean.class}, Void.TYPE).isSupported && itemBean != null) {
            DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
            // The 5dp offset is computed in int arithmetic before the double subtraction. With
            // widthPixels 1080 and densityDpi 480, 480*5/160 is 15 and 1080-15 is 1065. The int
            // halving then gives 532, which becomes the cover height.
            int coverWidth = (int) ((double) dm.widthPixels - dm.densityDpi * 5 / 160) / 2;
            // The cast requires rl_cover_image to sit directly inside a LinearLayout. Layout
            // params of any other kind would throw a ClassCastException here.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.rlCoverImage.getLayoutParams();
            lp.height = coverWidth;
            this.rlCoverImage.setLayoutParams(lp);
            FrescoUtils.loadImage(this.sdvCoverImage, itemBean.getCoverImage());
            // This Bundle only feeds the card's tap listener. shareGoods builds its own Bundle
            // with different keys.
            Bundle args = new Bundle();
            args.putString("activity_id", itemBean.getActivityId());
            args.putString("goods_id", itemBean.getGoodsId());
            // A sale status of 1 shows the sold-out overlay and gives the card the shared default
            // listener in place of the Bundle one. Every other status hides the overlay.
            if (itemBean.getSaleStatus() == 1) {
                this.ivSaleEmpty.setVisibility(View.VISIBLE);
                this.llMain.setOnClickListener(GoodsItemHorDefaultClickListener.INSTANCE);
            } else {
                this.ivSaleEmpty.setVisibility(View.GONE);
                this.llMain.setOnClickListener(new GoodsItemHorBundleClickListener(this, args));
            }
            // Only the first label is shown, loaded as an image. A null or empty label list, or an
            // empty first entry, hides the tag.
            if (itemBean.getLabels() == null || itemBean.getLabels().size() <= 0 || TextUtils.isEmpty(itemBean.getLabels().get(0))) {
                this.sdvStatusTag.setVisibility(View.GONE);
            } else {
                this.sdvStatusTag.setVisibility(View.VISIBLE);
                FrescoUtils.loadImage(this.sdvStatusTag, itemBean.getLabels().get(0));
            }
            // The original price goes through the product_price format string. The discount view
            // shows only for a non-empty discount, with 折 appended.
            this.tvOriginPrice.setText(String.format(this.context.getString(R.string.product_price), itemBean.getOriginPrice()));
            if (TextUtils.isEmpty(itemBean.getDiscount())) {
                this.tvDiscount.setVisibility(View.GONE);
            } else {
                this.tvDiscount.setVisibility(View.VISIBLE);
                this.tvDiscount.setText(itemBean.getDiscount() + "折");
            }
            this.tvPrice.setText(itemBean.getPrice());
            this.tvTitle.setText(itemBean.getTitle());
            // A null upgrade fee or share fee leaves these TextViews with the text they already
            // held. On a reused holder, that is the previous item's amount.
            if (itemBean.getUpFee() != null) {
                String price = String.format(this.context.getString(R.string.ziying_money_format), itemBean.getUpFee());
                this.tvOnlyUpgradeEarn.setText(price);
                this.tvUpgradeMoney.setText(price);
            }
            if (itemBean.getFee() != null) {
                String fee = String.format(this.context.getString(R.string.ziying_money_format), itemBean.getFee());
                this.tvShareMoney.setText(fee);
                this.tvOnlyShareEarn.setText(fee);
            }
            this.llShare.setOnClickListener(new GoodsItemHorItemClickListener(this, itemBean));
            // Both upgrade rows lead to openEarnPage, while rlShareEarn shares the item captured
            // here. These listeners are rebuilt on every bind, so they always hold the current
            // item.
            this.rlUpgrade.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5930, new Class[]{View.class}, Void.TYPE).isSupported) {
                        GoodsItemHorViewHodler.this.openEarnPage();
                    }
                }
            });
            this.rlUpradeEarn.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5931, new Class[]{View.class}, Void.TYPE).isSupported) {
                        GoodsItemHorViewHodler.this.openEarnPage();
                    }
                }
            });
            this.rlShareEarn.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5932, new Class[]{View.class}, Void.TYPE).isSupported) {
                        GoodsItemHorViewHodler.this.shareGoods(itemBean);
                    }
                }
            });
            // Runs after all text is set, so it can override visibility and, for some users, the
            // share-only text.
            updateEarnViews(itemBean);
        }
    }

    // Sold-out items consume the click without doing anything.
    static final void ignoreClick(View v) {
    }

    /**
     * Opens the item detail page with the given Bundle through UiHelper, using the holder's
     * context.
     */
    final void openGoods(final Bundle args, View v) {
        UiHelper.openSqbItemDetail(this.context, args);
    }

    /**
     * Leads to shareGoods, the same as a tap on the share-earn row.
     */
    final void onShareClick(final ItemBean itemBean, View v) {
        shareGoods(itemBean);
    }

    /**
     * Without user info, nothing is changed. With upgrade off, members get share-only and everyone
     * else gets upgrade-only. With upgrade on, non-members get upgrade-only, top-role members get
     * share-only, and other members get the combined share-and-earn row. For those last two, an
     * empty fee hides the row.
     */
    private void updateEarnViews(final ItemBean item) {
        // Without user info no visibility is touched, so a reused holder keeps the earning layout
        // from its previous bind.
        if (!PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 5924, new Class[]{ItemBean.class}, Void.TYPE).isSupported && XsjApp.getInstance().getUserInfo() != null) {
            if (!XsjApp.getInstance().isUpgradeEnabled()) {
                if (XsjApp.getInstance().isMember()) {
                    this.rlShareAndEarnLayout.setVisibility(View.VISIBLE);
                    this.llShareAndEarn.setVisibility(View.GONE);
                    // In this branch tvOnlyShareEarn is always overwritten, whatever bindItem set
                    // earlier from its own null check on the fee.
                    String fee = String.format(this.context.getResources().getString(R.string.ziying_money_format), item.getFee());
                    this.tvOnlyShareEarn.setText(fee);
                    this.rlShareEarn.setVisibility(View.VISIBLE);
                    this.rlUpradeEarn.setVisibility(View.GONE);
                } else {
                    this.rlShareAndEarnLayout.setVisibility(View.VISIBLE);
                    this.llShareAndEarn.setVisibility(View.GONE);
                    this.rlShareEarn.setVisibility(View.GONE);
                    this.rlUpradeEarn.setVisibility(View.VISIBLE);
                }
            } else if (!XsjApp.getInstance().isMember()) {
                this.rlShareAndEarnLayout.setVisibility(View.VISIBLE);
                this.llShareAndEarn.setVisibility(View.GONE);
                this.rlShareEarn.setVisibility(View.GONE);
                this.rlUpradeEarn.setVisibility(View.VISIBLE);
            } else if (XsjApp.getInstance().isTopRole()) {
                if (!TextUtils.isEmpty(item.getFee())) {
                    this.rlShareAndEarnLayout.setVisibility(View.VISIBLE);
                    this.llShareAndEarn.setVisibility(View.GONE);
                    String fee = String.format(this.context.getResources().getString(R.string.ziying_money_format), item.getFee());
                    this.tvOnlyShareEarn.setText(fee);
                    this.rlShareEarn.setVisibility(View.VISIBLE);
                    this.rlUpradeEarn.setVisibility(View.GONE);
                } else {
                    this.rlShareAndEarnLayout.setVisibility(View.GONE);
                }
            } else if (!TextUtils.isEmpty(item.getFee())) {
                this.rlShareAndEarnLayout.setVisibility(View.VISIBLE);
                this.llShareAndEarn.setVisibility(View.VISIBLE);
                String fee = String.format(this.context.getResources().getString(R.string.ziying_money_format), item.getFee());
                this.tvShareMoney.setText(fee);
                this.rlShareEarn.setVisibility(View.GONE);
                this.rlUpradeEarn.setVisibility(View.GONE);
            } else {
                this.rlShareAndEarnLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Chooses the destination from XsjApp state. With upgrade off it opens the income link. With
     * upgrade on, a member goes to the equity page at XsjApp's equity URL and a non-member goes to
     * the role-update link.
     */
    private void openEarnPage() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5925, new Class[0], Void.TYPE).isSupported) {
            if (!XsjApp.getInstance().isUpgradeEnabled()) {
                UiHelper.openUrlFromContext(this.context, "xsj://income");
            } else if (XsjApp.getInstance().isMember()) {
                UiHelper.openEquity(this.context, XsjApp.getInstance().getEquityUrl());
            } else {
                UiHelper.openUrlFromContext(this.context, "xsj://hs_scheme/hs_fx/update_role");
            }
        }
    }

    /**
     * Sends the activity and goods ids, plus a fixed api value of 477, to the share link through
     * UiHelper. The item is read without a null check, so callers must pass a non-null one.
     */
    private void shareGoods(ItemBean item) {
        if (!PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 5926, new Class[]{ItemBean.class}, Void.TYPE).isSupported) {
            Bundle bundle = new Bundle();
            bundle.putString("activityId", item.getActivityId());
            bundle.putString("goodsId", item.getGoodsId());
            bundle.putInt("api", 477);
            UiHelper.openUrlWithBundle(this.context, "xsj://sqb_share", bundle);
        }
    }
}
