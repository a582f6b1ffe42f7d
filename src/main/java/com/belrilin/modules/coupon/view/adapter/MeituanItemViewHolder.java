/*
 * Binds one list entry to a row: cover image, title, star rating, region and category, distance,
 * current and struck-through original price, and optional coupon and fee labels. The constructor
 * inflates the row layout through the base class and then fills the annotated view fields with
 * ButterKnife.bind, so those fields are usable only after construction. bindEntity runs on every
 * bind, including for recycled rows, and installs a fresh click listener that carries the entity.
 * onItemClick posts a detail event on the default EventBus, but only when the login check passes.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.coupon.entity.MeituanDetailEvent;
import com.belrilin.modules.coupon.entity.meituan.MeituanItemEntity;
import com.belrilin.ui.DemiTextView;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;

import org.greenrobot.eventbus.EventBus;

public class MeituanItemViewHolder extends BaseViewHolder {
    /**
     * Static redirect read by the PatchProxy checks in this class; when a check reports
     * isSupported, the patched code has handled the call and the method returns at once.
     */
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.sdv_cover_image)
    SimpleDraweeView sdvCoverImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rat_bar)
    RatingBar ratBar;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_price)
    DemiTextView tvPrice;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.tv_coupon_tip)
    TextView tvCouponTip;
    @BindView(R.id.tv_fee_text)
    TextView tvFeeText;

    public MeituanItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.coupon_vh_meituan_item);
        // Binding must follow super, because the views are looked up inside the itemView that
        // super has just inflated.
        ButterKnife.bind(this, itemView);
    }

    public void bindEntity(MeituanItemEntity entity, boolean showDistance) {
        // The boolean reaches the proxy boxed as a Byte of 1 or 0, alongside the entity.
        if (PatchProxy.proxy(new Object[]{entity, new Byte(showDistance ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 2879,
                new Class[]{MeituanItemEntity.class, boolean.class}, void.class).isSupported) {
            return;
        }
        // A null entity returns before any view is touched, so the row keeps whatever its previous
        // bind showed.
        if (entity == null) {
            return;
        }

        FrescoUtils.loadImage(sdvCoverImage, entity.getCoverImage());
        tvTitle.setText(entity.getTitle());
        // The stored star value is in tenths: 45 becomes 4.5f, which goes to the rating bar and is
        // shown as "4.5" followed by a fixed suffix.
        float star = entity.getStar() / 10f;
        ratBar.setRating(star);
        tvStar.setText(String.format("%s分", star));
        tvDistrict.setText(String.format("%s %s", entity.getRegionName(), entity.getCateName()));
        // Only the visibility depends on showDistance; the distance text is set in either case.
        tvDistance.setVisibility(showDistance ? View.VISIBLE : View.GONE);
        tvDistance.setText(entity.getDistance());
        tvPrice.setText(entity.getPrice());
        tvOriginPrice.setText(entity.getOriginPrice());
        // Strike-through is added to the paint's existing flag set, keeping the other flags.
        tvOriginPrice.getPaint().setFlags(tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Null or empty text hides the label. The else branch must set VISIBLE again, because a
        // recycled row may have been hidden by an earlier bind.
        if (TextUtils.isEmpty(entity.getCouponText())) {
            tvCouponTip.setVisibility(View.GONE);
        } else {
            tvCouponTip.setVisibility(View.VISIBLE);
            tvCouponTip.setText(entity.getCouponText());
        }
        if (TextUtils.isEmpty(entity.getFeeText())) {
            tvFeeText.setVisibility(View.GONE);
        } else {
            tvFeeText.setVisibility(View.VISIBLE);
            tvFeeText.setText(entity.getFeeText());
        }

        // A new listener is made on each bind so that it holds this bind's entity and not one from
        // an earlier use of the recycled row.
        itemView.setOnClickListener(new MeituanItemClickListener(this, entity));
    }

    /**
     * Posts the event with the entity's id, shop id and fee only when AppHelper.ensureLoggedIn
     * returns true; otherwise nothing is posted. The view argument is not used.
     */
    final void onItemClick(MeituanItemEntity entity, View view) {
        if (AppHelper.ensureLoggedIn(context)) {
            EventBus.getDefault().post(new MeituanDetailEvent(entity.getId(), entity.getShopId(), entity.getFee()));
        }
    }
}
