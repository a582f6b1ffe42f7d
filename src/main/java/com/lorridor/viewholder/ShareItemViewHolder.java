/*
 * Binds one shared-item row of recycler_item_share_list_item: cover, one-line title, fee, creation
 * time and order count, with a click that opens the item's link.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.ShareItemInfo;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.ui.widget.FlowTextView;
import com.lorridor.utils.UiHelper;

public class ShareItemViewHolder extends BaseViewHolder {
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.tv_title)
    FlowTextView tvTitle;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_order_created_time)
    TextView tvOrderCreatedTime;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;

    public ShareItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.recycler_item_share_list_item);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(final ShareItemInfo info){
        // A null or empty cover skips loading and sets an empty URI on the image view instead.
        if (!TextUtils.isEmpty(info.getCoverImage())) {
            FrescoUtils.loadImage(sdvImage, info.getCoverImage());
        } else {
            sdvImage.setImageURI("");
        }
        tvTitle.setMaxLine(1);
        tvTitle.setTextSize(14);

        // The listener is replaced on every bind and captures this info, so a recycled row opens
        // the link of the item it currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiHelper.openUrlFromContext(context, info.getLink());
            }
        });
        tvCouponPrice.setText(info.getFee());
        tvOrderCreatedTime.setText(info.getCreatedTime());
        // The count is inserted into the order_count format string.
        tvOrderCount.setText(String.format(context.getString(R.string.order_count), info.getCount()));
    }
}
