/*
 * List row for a WphItemEntity. fillItem writes price, title, tags, discount, fee and shop data
 * into the bound views, then attaches WphShareClickListener to the share text and
 * WphItemClickListener to the whole row. Those listeners call back into onShareClicked and
 * onItemClicked, which ignore the click unless context is a BaseActivity and otherwise start a
 * network request with a progress indicator. Both requests share one loading flag, so while one is
 * in flight further share or open clicks are dropped; the response handlers hide progress and
 * clear the flag.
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
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.modules.coupon.entity.WphItemEntity;
import com.belrilin.ui.DemiTextView;
import com.belrilin.utils.share.ZoneShareHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.ui.widget.FlowSingleTextView;
import com.lorridor.utils.UiHelper;

public class WphSearchItemViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;

    @BindView(R.id.sdv_status_tag)
    SimpleDraweeView sdvStatusTag;

    @BindView(R.id.iv_sale_empty)
    ImageView ivSaleEmpty;

    @BindView(R.id.tv_title)
    FlowSingleTextView tvTitle;

    @BindView(R.id.tv_coupon_price)
    DemiTextView tvCouponPrice;

    @BindView(R.id.ll_title_bot)
    LinearLayout llTitleBot;

    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;

    @BindView(R.id.tv_discount)
    TextView tvDiscount;

    @BindView(R.id.tv_fee)
    TextView tvFee;

    @BindView(R.id.tv_share)
    TextView tvShare;

    @BindView(R.id.sdv_shop_icon)
    SimpleDraweeView sdvShopIcon;

    @BindView(R.id.tv_shop_name)
    TextView tvShopName;

    /**
     * Set by openGoods and requestShare just before a request goes out, and cleared in the
     * response handlers. While it is true, both methods return immediately, without a progress
     * indicator or a request.
     */
    private boolean loading;

    /**
     * Passes the coupon_vh_wph_item layout to BaseViewHolder, then binds the annotated fields
     * against itemView. fillItem and the click paths rely on this binding.
     */
    public WphSearchItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.coupon_vh_wph_item);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Fills the row from entity. Origin price, discount, fee, shop icon and shop name are hidden
     * when their text is empty, so a recycled row does not keep those parts from an earlier item.
     */
    public void fillItem(WphItemEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, patchRedirect, false, 3254, new Class[]{WphItemEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        FrescoUtils.loadImage(sdvImage, entity.getCoverImage());
        tvCouponPrice.setText(entity.getPrice());
        // The title is limited to two lines before its content is set.
        tvTitle.setMaxLine(2);
        // With a non-empty tag list the tags go before the title through setIcon2AndText.
        // Otherwise setIconAndText is called with an empty icon argument.
        if (entity.getTags() != null && entity.getTags().size() > 0) {
            tvTitle.setIcon2AndText(entity.getTags(), entity.getTitle());
        } else {
            tvTitle.setIconAndText("", entity.getTitle());
        }
        // Visibility depends on whether the origin price is empty. The formatted text is set in
        // both cases, but it is shown only when the price is present.
        tvOriginPrice.setVisibility(TextUtils.isEmpty(entity.getOriginPrice()) ? View.GONE :
                View.VISIBLE);
        tvOriginPrice.setText(String.format(context.getString(R.string.origin_price_format),
                entity.getOriginPrice()));

        if (TextUtils.isEmpty(entity.getDiscount())) {
            tvDiscount.setVisibility(View.GONE);
        } else {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(String.format(context.getString(R.string.str_discount), entity.getDiscount()));
        }

        if (TextUtils.isEmpty(entity.getFeeText())) {
            tvFee.setVisibility(View.GONE);
        } else {
            tvFee.setVisibility(View.VISIBLE);
            tvFee.setText(entity.getFeeText());
        }

        // New listeners are made on each fill, each capturing this entity, so a click acts on the
        // item from the latest fillItem call.
        tvShare.setOnClickListener(new WphShareClickListener(this, entity));

        itemView.setOnClickListener(new WphItemClickListener(this, entity));
        if (TextUtils.isEmpty(entity.getShopIcon())) {
            sdvShopIcon.setVisibility(View.GONE);
        } else {
            sdvShopIcon.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(sdvShopIcon, entity.getShopIcon());
        }
        if (TextUtils.isEmpty(entity.getShopName())) {
            tvShopName.setVisibility(View.GONE);
        } else {
            tvShopName.setVisibility(View.VISIBLE);
            tvShopName.setText(entity.getShopName());
        }
    }

    /**
     * Share path reached from WphShareClickListener. It is ignored unless context is a
     * BaseActivity, because requestShare and onShareResponse cast context to one.
     */
    final void onShareClicked(WphItemEntity entity, View source) {
        if (!(context instanceof BaseActivity)) {
            return;
        }
        requestShare(context, entity.getItemId());
    }

    /**
     * Open path reached from WphItemClickListener. It makes the same BaseActivity check, because
     * openGoods casts context to show and hide progress.
     */
    final void onItemClicked(WphItemEntity entity, View source) {
        if (!(context instanceof BaseActivity)) {
            return;
        }
        openGoods(context, entity.getItemId());
    }

    /**
     * Fetches fresh item data by goodsId as a WphItemEntity and navigates from the response rather
     * than from the row's entity. The request is skipped while loading is set.
     */
    private void openGoods(Context context, String id) {
        if (PatchProxy.proxy(new Object[]{context, id}, this, patchRedirect, false, 3255, new Class[]{Context.class,
                String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (loading) {
            return;
        }
        // Set before the request goes out, so a second tap during the round trip is dropped.
        loading = true;
        ((BaseActivity) context).showProgress();

        NameValue[] nameValues = new NameValue[]{
                new NameValue("goodsId", id)
        };

        // On success the payload is cast to WphItemEntity; on failure its toString text is shown
        // as a toast.
        NetworkClient.getInstance().get(635, WphItemEntity.class, new NetworkCallback() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onResponse(boolean ok, Object data) {
                if (PatchProxy.proxy(new Object[]{new Byte(ok ? (byte) 1 : (byte) 0), data}, this, patchRedirect,
                        false, 3260, new Class[]{boolean.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Once the activity is destroyed, the handler returns before any UI call on it.
                if (((BaseActivity) context).isDestroyed()) {
                    return;
                }
                ((BaseActivity) context).hideProgress();
                if (ok) {
                    // Shadows the row's entity: this is the freshly fetched item, whose link and
                    // item URL decide where to go.
                    final WphItemEntity entity = (WphItemEntity) data;
                    // use the vipshop app link when it can be handled, else the item page
                    if (UiHelper.canResolveUrl(context, "vipshop://") && !TextUtils.isEmpty(entity.getLink())) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(entity.getLink()));
                        context.startActivity(intent);
                    } else if (!TextUtils.isEmpty(entity.getItemUrl())) {
                        UiHelper.openUrlFromContext(context, entity.getItemUrl());
                    }
                } else {
                    ((BaseActivity) context).showToast(data.toString());
                }
                // Cleared after both the success and failure branches, so the row accepts clicks
                // again.
                loading = false;
            }
        }, nameValues);
    }

    /**
     * Fetches share content for the item. The response goes to onShareResponse through
     * WphShareResponseCallback.
     */
    private void requestShare(Context context, String id) {
        if (PatchProxy.proxy(new Object[]{context, id}, this, patchRedirect, false, 3256, new Class[]{Context.class,
                String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Shares the loading flag with openGoods, so a pending open request also blocks sharing.
        if (loading) {
            return;
        }
        loading = true;
        ((BaseActivity) context).showProgress();

        NameValue[] nameValues = new NameValue[]{
                new NameValue("itemId", id)
        };

        // Expects a ZoneShareEntity payload, which onShareResponse casts back.
        NetworkClient.getInstance().get(628, ZoneShareEntity.class, new WphShareResponseCallback(this, context),
                nameValues);
    }

    /**
     * Completes requestShare. It hides progress, and on success builds a ZoneShareHelper from the
     * payload and shares with the "material" argument, skipping a null payload. On failure it
     * toasts the payload's text. Finally it clears loading. context is cast without a check
     * because, in this class, requestShare is only called from onShareClicked after its
     * BaseActivity test.
     */
    final void onShareResponse(Context context, boolean ok, Object data) {
        ((BaseActivity) context).hideProgress();
        if (ok) {
            ZoneShareEntity zoneShareEntity = (ZoneShareEntity) data;
            if (zoneShareEntity != null) {
                ZoneShareHelper shareHelper = ZoneShareHelper.create(context, zoneShareEntity);
                shareHelper.share("material");
            }
        } else {
            ((BaseActivity) context).showToast(data.toString());
        }
        loading = false;
    }
}
