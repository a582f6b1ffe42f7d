/*
 * Binds one search-result product entity into a list row and opens the item's page when the row is
 * tapped. bindData fills every view from the entity, choosing per field whether to show or hide
 * it. The requesting flag is shared by shareItem and jumpToGoods: each sets it before a network
 * request and clears it in the callback, so only one request runs at a time per holder. Both cast
 * the context to BaseActivity for progress and toast display.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.annotation.aspectj.point.search.searchresultpage.SearchResultItemClick;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.modules.coupon.entity.WphItemEntity;
import com.belrilin.ui.DemiTextView;
import com.belrilin.utils.share.ZoneShareManager;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.ui.widget.FlowSingleTextView;

import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import app.common.router.LinkRouter;

public class VipSearchItemViewHolder extends BaseViewHolder {

    @BindView(R.id.sdv_image)
    public SimpleDraweeView sdvImage;
    @BindView(R.id.sdv_status_tag)
    public SimpleDraweeView sdvStatusTag;
    @BindView(R.id.iv_sale_empty)
    public ImageView ivSaleEmpty;
    @BindView(R.id.tv_title)
    public FlowSingleTextView tvTitle;
    @BindView(R.id.tv_coupon_price)
    public DemiTextView tvCouponPrice;
    @BindView(R.id.ll_title_bot)
    public LinearLayout llTitleBot;
    @BindView(R.id.tv_origin_price)
    public TextView tvOriginPrice;
    @BindView(R.id.tv_discount)
    public TextView tvDiscount;
    @BindView(R.id.tv_fee)
    public TextView tvFee;
    @BindView(R.id.tv_share)
    public TextView tvShare;
    @BindView(R.id.sdv_shop_icon)
    public SimpleDraweeView sdvShopIcon;
    @BindView(R.id.tv_shop_name)
    public TextView tvShopName;
    @BindView(R.id.tv_amount)
    public TextView tvAmount;

    /**
     * Set while a share or goods request is in flight and cleared by its callback; checked first
     * in shareItem and jumpToGoods, so taps during a request are ignored.
     */
    public boolean requesting;

    public VipSearchItemViewHolder(Context context, ViewGroup parent) {
        // The superclass inflates the layout, so itemView exists only after this call, and binding
        // must come second.
        super(context, parent, R.layout.coupon_vh_wph_item);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(final WphItemEntity itemEntity) {
        FrescoUtils.loadImage(sdvImage, itemEntity.getCoverImage());
        tvCouponPrice.setText(itemEntity.getPrice());
        // The line limit is set before the text so that the icon-and-text call below lays out
        // within two lines.
        tvTitle.setMaxLine(2);
        // A non-empty tag list uses the multi-icon variant; a null or empty list falls back to the
        // single-icon call with an empty icon.
        if (itemEntity.getTags() != null && itemEntity.getTags().size() > 0) {
            tvTitle.setIcon2AndText(itemEntity.getTags(), itemEntity.getTitle());
        } else {
            tvTitle.setIconAndText("", itemEntity.getTitle());
        }
        // Visibility depends only on emptiness; the formatted text is still set on the next line
        // even when the view is hidden.
        tvOriginPrice.setVisibility(TextUtils.isEmpty(itemEntity.getOriginPrice()) ? View.GONE : View.VISIBLE);
        tvOriginPrice.setText(String.format(context.getString(R.string.origin_price_format), itemEntity.getOriginPrice()));
        // A coupon amount takes precedence over the discount: with amount "10" the row shows
        // "10元券" and the discount stays hidden whatever its value.
        if (!TextUtils.isEmpty(itemEntity.getAmount())) {
            tvAmount.setText(String.format("%s元券", itemEntity.getAmount()));
            tvAmount.setVisibility(View.VISIBLE);
            tvDiscount.setVisibility(View.GONE);
        } else {
            tvAmount.setVisibility(View.GONE);
            if (TextUtils.isEmpty(itemEntity.getDiscount())) {
                tvDiscount.setVisibility(View.GONE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(String.format(context.getString(R.string.str_discount), itemEntity.getDiscount()));
            }
        }
        if (TextUtils.isEmpty(itemEntity.getFeeText())) {
            tvFee.setVisibility(View.GONE);
        } else {
            tvFee.setVisibility(View.VISIBLE);
            tvFee.setText(itemEntity.getFeeText());
        }
        // Holders are reused, so the listener is replaced on every bind; the lambda captures this
        // bind's entity, not an earlier one.
        itemView.setOnClickListener(view -> onItemClick(itemEntity));

        if (TextUtils.isEmpty(itemEntity.getShopIcon())) {
            sdvShopIcon.setVisibility(View.GONE);
        } else {
            sdvShopIcon.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(sdvShopIcon, itemEntity.getShopIcon());
        }
        if (TextUtils.isEmpty(itemEntity.getShopName())) {
            tvShopName.setVisibility(View.GONE);
        } else {
            tvShopName.setVisibility(View.VISIBLE);
            tvShopName.setText(itemEntity.getShopName());
        }
    }

    @SearchResultItemClick(5)
    public void onItemClick(WphItemEntity info) {
        // Routes by item id only; the other two arguments are fixed.
        LinkRouter.jumpToItem(context, info.getItemId(), "4", "");
    }

    private void shareItem(Context context, String goodsId) {
        if (requesting) {
            return;
        }
        requesting = true;
        ((BaseActivity) context).showProgress();
        // The callback runs after the request completes: it hides the progress shown above, shows
        // the share dialog on success with a non-null entity, and otherwise toasts the result
        // text.
        NetworkClient.getInstance().request(628, ZoneShareEntity.class, (success, result) -> {
            ((BaseActivity) context).hideProgress();
            if (success) {
                ZoneShareEntity shareEntity = (ZoneShareEntity) result;
                if (shareEntity != null) {
                    ZoneShareManager.getInstance(context, shareEntity)
                            .showShareImageDialog("material");
                }
            } else {
                ((BaseActivity) context).showToast(result.toString());
            }
            // Cleared only after handling, so a new share or goods request is accepted once this
            // one is done.
            requesting = false;
        }, new NameValue("itemId", goodsId));
    }

    /**
     * 跳转商品详情
     */
    private void jumpToGoods(Context context, String goodsId) {
        if (requesting) {
            return;
        }
        requesting = true;
        ((BaseActivity) context).showProgress();
        NetworkClient.getInstance().request(635, WphItemEntity.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object result) {
                // Returns before any UI work once the activity is destroyed; in that case the
                // progress is not hidden and requesting is not cleared.
                if (((BaseActivity) context).isDestroyed()) {
                    return;
                }
                ((BaseActivity) context).hideProgress();
                if (success) {
                    WphItemEntity info = (WphItemEntity) result;
                    // The web URL is the fallback when the scheme cannot be opened or the link is
                    // empty; if the web URL is empty too, nothing opens.
                    if (!LinkRouter.canOpenScheme(context, "vipshop://") || TextUtils.isEmpty(info.getLink())) {
                        if (!TextUtils.isEmpty(info.getItemUrl())) {
                            LinkRouter.openUrl(context, info.getItemUrl());
                        }
                    } else {
                        // An ACTION_VIEW intent on the link hands it to whatever app handles that
                        // scheme, which the check above confirmed can be opened.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(info.getLink()));
                        context.startActivity(intent);
                    }
                } else {
                    ((BaseActivity) context).showToast(result.toString());
                }
                requesting = false;
            }
        }, new NameValue("goodsId", goodsId));
    }

}
