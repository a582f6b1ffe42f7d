/*
 * View holder for one goods row on the share-material list. It inflates its layout and binds its
 * views through ButterKnife. bind then fills the image, title, fee text and tag text from a
 * ZoneSlideItemEntity. The width of the tag label is derived from the measured width of the fee
 * text. Tapping either the row or the buy button opens the entity's link through LinkRouter.
 */
package com.belrilin.modules.fx.v2.view.viewholder;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.app.entity.zone.ZoneSlideItemEntity;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.ui.widget.FlowSingleTextView;
import com.lorridor.uicomoponent.button.HsButton;

import com.lorridor.common.utils.DisplayUtils;
import app.common.router.LinkRouter;

public class ShareMaterialSingleViewHolder extends BaseViewHolder {
    @BindView(R.id.sdv_image)
    public SimpleDraweeView sdvImage;
    @BindView(R.id.tv_title)
    public FlowSingleTextView tvTitle;
    @BindView(R.id.tv_return_money)
    public TextView tvReturnMoney;
    @BindView(R.id.tv_coupon)
    public TextView tvCoupon;
    @BindView(R.id.tv_buy)
    public HsButton tvBuy;

    public ShareMaterialSingleViewHolder(Context context, ViewGroup container) {
        super(context, container, R.layout.fx_vh_share_material_single_item);

        // Assigns the annotated view fields from the inflated itemView; these fields are null
        // until this call runs.
        ButterKnife.bind(this, itemView);


    }


    public void bind(final ZoneSlideItemEntity entity) {
        // A null entity returns early. The views keep whatever a previous bind put in them, and no
        // click listeners are replaced.
        if (entity == null) {
            return;
        }

        if (!TextUtils.isEmpty(entity.getImage())) {
            FrescoUtils.loadImage(sdvImage, entity.getImage());
        } else {
            // The image is cleared explicitly so that a recycled holder does not keep showing the
            // previous row's picture.
            sdvImage.setImageURI((String) null);
        }

        if (!TextUtils.isEmpty(entity.getTitle())) {
            // The two-line limit is set only when a title is present. An empty title keeps
            // whatever max-line setting the view already had.
            tvTitle.setMaxLine(2);
            tvTitle.setIconAndText(entity.getIcon(), entity.getTitle());
        } else {
            tvTitle.setIconAndText(entity.getIcon(), "");
        }


        if (!TextUtils.isEmpty(entity.getFeeText())) {
            tvReturnMoney.setVisibility(View.VISIBLE);
            tvReturnMoney.setText(entity.getFeeText());
        } else {
            // INVISIBLE keeps the row's layout space. Clearing the text also makes the width check
            // below skip the coupon resize.
            tvReturnMoney.setVisibility(View.INVISIBLE);
            tvReturnMoney.setText("");
        }


        //优惠券宽度按返利文字宽度加 8dp 计算
        if (!TextUtils.isEmpty(entity.getTagText())) {
            tvCoupon.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(tvReturnMoney.getText())) {
                String text = tvReturnMoney.getText().toString();
                Rect bounds = new Rect();
                tvReturnMoney.getPaint().getTextBounds(text, 0, text.length(), bounds);
                int width = bounds.width();
                // Example: fee text measuring 60px, with 8dp equal to 16px at density 2, gives a
                // coupon label 76px wide.
                int finalWidth = width + DisplayUtils.getInstance(context).dpToPx(8);
                ViewGroup.LayoutParams layoutParams = tvCoupon.getLayoutParams();
                layoutParams.width = finalWidth;
                tvCoupon.setLayoutParams(layoutParams);
            }

            tvCoupon.setText(entity.getTagText());
        } else {
            tvCoupon.setVisibility(View.INVISIBLE);
        }


        // The row and the buy button share the same behaviour, and an empty link makes both taps
        // do nothing.
        itemView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(entity.getLink())) {
                LinkRouter.open(context, entity.getLink());
            }
        });

        tvBuy.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(entity.getLink())) {
                LinkRouter.open(context, entity.getLink());
            }
        });

    }

}
