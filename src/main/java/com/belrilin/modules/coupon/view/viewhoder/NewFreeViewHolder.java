/*
 * Fills one row of a free-item list from a NewFreeItemEntity: up to two tag images, the cover,
 * title, an optional badge image, fee, sales and price texts, and a progress bar whose width
 * scales with the entity's progress. A tap does not navigate directly. It posts an EventReqIsValid
 * carrying the entity on the default EventBus, and whichever subscriber receives the event does
 * the check and any follow-up.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.coupon.entity.NewFreeItemEntity;
import com.belrilin.modules.coupon.entity.event.EventReqIsValid;
import com.belrilin.ui.DemiTextView;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.FrescoUtils;

import org.greenrobot.eventbus.EventBus;

public class NewFreeViewHolder extends BaseViewHolder {

    @BindView(R.id.ic_double11)
    SimpleDraweeView icDouble11;
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.sdv_flag)
    SimpleDraweeView sdvFlag;
    @BindView(R.id.sdv_flag1)
    SimpleDraweeView sdvFlag1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fee_info)
    TextView tvFeeInfo;
    @BindView(R.id.sdv_progress)
    SimpleDraweeView progress;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.tv_coupon_price)
    DemiTextView tvCouponPrice;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;


    public NewFreeViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.coupon_vh_new_free);
        ButterKnife.bind(this, itemView);
    }

    public void bindEntity(final NewFreeItemEntity entity) {
        if (entity == null) return;


        // Only the first two tags are shown. A list of three or more shows tags 0 and 1 and
        // ignores the rest, and a null or empty list hides both flags.
        if (entity.getTags()!= null && entity.getTags().size() > 0) {
            if (entity.getTags().size() == 1) {
                sdvFlag.setVisibility(View.VISIBLE);
                FrescoUtils.loadImage(sdvFlag, entity.getTags().get(0));
                sdvFlag1.setVisibility(View.GONE);
            } else {
                sdvFlag.setVisibility(View.VISIBLE);
                sdvFlag1.setVisibility(View.VISIBLE);
                FrescoUtils.loadImage(sdvFlag, entity.getTags().get(0));
                FrescoUtils.loadImage(sdvFlag1, entity.getTags().get(1));
            }
        } else {
            sdvFlag.setVisibility(View.GONE);
            sdvFlag1.setVisibility(View.GONE);
        }

        FrescoUtils.loadImage(sdvImage, entity.getCoverImage());
        tvTitle.setText(entity.getTitle());
        if (!TextUtils.isEmpty(entity.getTag())){
            icDouble11.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(icDouble11, entity.getTag());
        }else {
            icDouble11.setVisibility(View.GONE);
        }
        tvFeeInfo.setText(entity.getFeeInfo());
        tvSaleNum.setText(entity.getSaleText());
        // The original price is passed as the format argument of origin_coupon_price_rmb instead
        // of being set directly.
        tvOriginPrice.setText(String.format(context.getString(R.string.origin_coupon_price_rmb), entity.getOriginPrice()));
        tvCouponPrice.setText(entity.getPrice());

        // The width is taken from a 140dp full width in pixels, multiplied before dividing so
        // integer math keeps precision. With 420 px for 140dp and progress 50, the bar is 420 * 50
        // / 100 = 210 px. A negative progress leaves the previous width in place.
        if (entity.getProgress() >= 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progress.getLayoutParams();
            layoutParams.width = (DisplayUtils.getInstance(context).dp2px(140)) * entity.getProgress() / 100;
            progress.setLayoutParams(layoutParams);
        }
        itemView.setOnClickListener(v -> postIsValidEvent(entity, v));
    }


    /**
     * Posting the event is the whole click action; the holder takes no further step itself.
     */
    static final void postIsValidEvent(NewFreeItemEntity entity, View v) {
        EventBus.getDefault().post(new EventReqIsValid(entity));
    }


}
