/*
 * Binds one product row (image, tag icon and title, prices, coupon, fee and shop) and turns its
 * two taps into network requests. bindItem fills the views that ButterKnife bound in the
 * constructor. It then attaches one listener to the share label and one to the whole row, each
 * built with this holder and the item. The share request shows a progress indicator and sends the
 * item and shop ids; onShareResponse hides that indicator and then either opens the share helper
 * or shows a toast. The row request fetches a link and opens it, unless the activity has been
 * destroyed by then.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.app.entity.SuningCouponLinkEntity;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.modules.coupon.entity.SuningItemEntity;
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

public class SuningCouponItemViewHolder extends BaseViewHolder {

    /**
     * Robust hot-patch hook: while a patch sets it, each PatchProxy.proxy guard below can run the
     * patched body and return early.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.sdv_status_tag)
    SimpleDraweeView sdvStatusTag;
    @BindView(R.id.iv_sale_empty)
    ImageView ivSaleEmpty;
    @BindView(R.id.tv_title)
    FlowSingleTextView tvTitle;
    @BindView(R.id.tv_price)
    DemiTextView tvPrice;
    @BindView(R.id.ll_title_bot)
    LinearLayout llTitleBot;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.sdv_shop_icon)
    SimpleDraweeView sdvShopIcon;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;

    public SuningCouponItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.coupon_vh_suning_item);
        // Fills every @BindView field from itemView, so it must run before bindItem touches any
        // view.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Each optional view handled here gets its visibility set in both branches, so a recycled row
     * does not keep the state of the item it showed before.
     */
    public void bindItem(SuningItemEntity item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 3242, new Class[]{SuningItemEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        FrescoUtils.loadImage(sdvImage, item.getCoverImage());
        tvPrice.setText(item.getPrice());
        tvTitle.setMaxLine(2);
        // Only the first tag is shown as the title's leading icon. Without tags the title gets an
        // empty icon.
        if (item.getTags() != null && item.getTags().size() > 0) {
            tvTitle.setLongIconAndText(item.getTags().get(0), item.getTitle());
        } else {
            tvTitle.setLongIconAndText("", item.getTitle());
        }
        // The share label is hidden only when the coupon price is a non-empty value other than "0"
        // and the goods source is 2. For example, coupon "5" with source 2 hides it, while coupon
        // "5" with source 1, or coupon "0" with any source, shows it.
        if (TextUtils.isEmpty(item.getCouponPrice()) || "0".equals(item.getCouponPrice()) || item.getGoodsSource() != 2) {
            tvShare.setVisibility(View.VISIBLE);
        } else {
            tvShare.setVisibility(View.GONE);
        }
        tvOriginPrice.setVisibility(TextUtils.isEmpty(item.getOriginPrice()) ? View.GONE : View.VISIBLE);
        // The text is formatted even when the original price is empty; in that case the view is
        // already gone, so nothing is seen.
        tvOriginPrice.setText(String.format(context.getString(R.string.origin_price_rmb_format), item.getOriginPrice()));
        // A coupon of "" or "0" counts as no coupon, which is the same test the share label uses
        // above.
        if (TextUtils.isEmpty(item.getCouponPrice()) || "0".equals(item.getCouponPrice())) {
            tvCouponPrice.setVisibility(View.GONE);
        } else {
            tvCouponPrice.setVisibility(View.VISIBLE);
            tvCouponPrice.setText(String.format(context.getString(R.string.coupon_text_with_num), item.getCouponPrice()));
        }
        if (TextUtils.isEmpty(item.getFeeText())) {
            tvFee.setVisibility(View.GONE);
        } else {
            tvFee.setVisibility(View.VISIBLE);
            tvFee.setText(item.getFeeText());
        }
        // Both listeners are replaced on every bind, so a recycled row acts on the item it
        // currently shows.
        tvShare.setOnClickListener(new SuningItemClickListener(this, item));
        itemView.setOnClickListener(new SuningItemActionClickListener(this, item));
        if (TextUtils.isEmpty(item.getShopIcon())) {
            sdvShopIcon.setVisibility(View.GONE);
        } else {
            sdvShopIcon.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(sdvShopIcon, item.getShopIcon());
        }
        if (TextUtils.isEmpty(item.getShopName())) {
            tvShopName.setVisibility(View.GONE);
        } else {
            tvShopName.setVisibility(View.VISIBLE);
            tvShopName.setText(item.getShopName());
        }
    }

    /**
     * Sharing needs a BaseActivity for its progress indicator and toast, so from any other context
     * the tap does nothing.
     */
    final void onShareClick(SuningItemEntity item, View v) {
        if (context instanceof BaseActivity) {
            requestShareInfo(context, item.getItemId(), item.getShopId());
        }
    }

    /**
     * Unlike onShareClick, this path has no context check; the response callback later casts
     * context to BaseActivity.
     */
    final void onItemClick(SuningItemEntity item, View v) {
        requestItemLink(context, item.getItemId(), item.getShopId());
    }

    /**
     * skuId and vendorId are sent as the itemId and shopId values. The progress shown here stays
     * up until onShareResponse hides it, on success or failure.
     */
    private void requestShareInfo(Context context, String skuId, String vendorId) {
        if (PatchProxy.proxy(new Object[]{context, skuId, vendorId}, this, changeQuickRedirect, false, 3243, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ((BaseActivity) context).showProgress();
        NameValue nameValue1 = new NameValue("itemId", skuId);
        NameValue nameValue2 = new NameValue("shopId", vendorId);
        NetworkClient.getInstance().get(633, ZoneShareEntity.class, new SuningShareResponseCallback(context), nameValue1, nameValue2);
    }


    /**
     * Being static, it works only through the context it is given and not through this holder's
     * views. On failure, the response object's text becomes the toast.
     */
    static final void onShareResponse(Context context, boolean isSuccess, Object object) {
        ((BaseActivity) context).hideProgress();
        if (isSuccess) {
            ZoneShareEntity zoneShareEntity = (ZoneShareEntity) object;
            // A successful but null payload closes the progress without sharing.
            if (zoneShareEntity != null) {
                ZoneShareHelper.create(context, zoneShareEntity).share("material");
            }
        } else {
            ((BaseActivity) context).showToast(object.toString());
        }
    }

    /**
     * Sends the same itemId and shopId pair as requestShareInfo, but shows no progress indicator,
     * and parses the reply as a link entity.
     */
    private void requestItemLink(final Context context, String skuId, String vendorId) {
        if (PatchProxy.proxy(new Object[]{context, skuId, vendorId}, this, changeQuickRedirect, false, 3244, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        NameValue nameValue1 = new NameValue("itemId", skuId);
        NameValue nameValue2 = new NameValue("shopId", vendorId);
        NetworkClient.getInstance().get(634, SuningCouponLinkEntity.class, new NetworkCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(boolean isSuccess, Object object) {
                if (PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0), object}, this, changeQuickRedirect, false, 3248, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The reply can arrive after the activity is gone. Returning here keeps it from
                // opening a page or showing a toast on a destroyed activity.
                if (((BaseActivity) context).isDestroyed()) {
                    return;
                }
                if (isSuccess) {
                    SuningCouponLinkEntity linkEntity = (SuningCouponLinkEntity) object;
                    // A missing entity or link ends the tap silently; a present link opens with no
                    // extra bundle.
                    if (linkEntity != null && linkEntity.getLink() != null) {
                        UiHelper.openUrlWithBundleSafely(context, linkEntity.getLink(), (Bundle) null);
                    }
                } else {
                    ((BaseActivity) context).showToast(object.toString());
                }

            }
        }, nameValue1, nameValue2);
    }
}
